/*
 * The user's subscriptions, readable only through findBySubscriptionListId, which returns the
 * first entry whose list id equals the argument.
 */
package com.velrivel.android.consumer.model.usersubscriptions;

import java.util.ArrayList;
import java.util.List;

public class UserSubscriptions {

    private List<UserSubscription> items = new ArrayList<>();

    /** The user's subscription to this list, or null. */
    public UserSubscription findBySubscriptionListId(String subscriptionListId) {
        if (items != null) {
            for (UserSubscription subscription : items) {
                // Entries with a null list id are skipped, and because equals is called on the
                // entry's id, a null argument matches nothing.
                if (subscription.getSubscriptionListId() != null && subscription.getSubscriptionListId().equals(subscriptionListId)) {
                    return subscription;
                }
            }
        }
        return null;
    }
}
