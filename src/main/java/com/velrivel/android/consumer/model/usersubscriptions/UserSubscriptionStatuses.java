/*
 * Subscription statuses that can only be read through findByIdentifier, since items has no getter.
 */
package com.velrivel.android.consumer.model.usersubscriptions;

import java.util.ArrayList;
import java.util.List;

public class UserSubscriptionStatuses {

    private List<UserSubscriptionStatus> items = new ArrayList<>();

    /** The status with this identifier (e.g. "subscribed"), or null. */
    public UserSubscriptionStatus findByIdentifier(String identifier) {
        if (items != null) {
            for (UserSubscriptionStatus status : items) {
                // The argument is the receiver of equals, so a null identifier throws
                // NullPointerException once items is non-empty.
                if (identifier.equals(status.getIdentifier())) {
                    return status;
                }
            }
        }
        return null;
    }
}
