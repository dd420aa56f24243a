/*
 * Wrapper holding a list of subscription lists, which starts as an empty list.
 */
package com.velrivel.android.consumer.model.subscription.list;

import java.util.ArrayList;
import java.util.List;

public class SubscriptionLists {

    private List<SubscriptionList> items = new ArrayList<>();

    public List<SubscriptionList> getItems() {
        return items;
    }
}
