/*
 * Read-only status entry pairing an id with the text identifier that lookups match on.
 */
package com.velrivel.android.consumer.model.usersubscriptions;

public class UserSubscriptionStatus {

    private String id;
    private String identifier;

    public String getId() {
        return id;
    }

    public String getIdentifier() {
        return identifier;
    }
}
