package com.velrivel.android.consumer.model.usersubscriptions;

import com.google.gson.annotations.SerializedName;

/**
 * The user's subscription to one mailing list, with its status.
 */
public class UserSubscription {

    @SerializedName("subscription_list_id")
    private String subscriptionListId;
    @SerializedName("status_id")
    private String statusId;

    public String getSubscriptionListId() {
        return subscriptionListId;
    }

    public String getStatusId() {
        return statusId;
    }
}
