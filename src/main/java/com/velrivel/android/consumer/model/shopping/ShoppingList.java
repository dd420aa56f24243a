/*
 * Shopping-list summary. The crossed count is a primitive int that reads 0 when absent, so its
 * Integer getter never yields null.
 */
package com.velrivel.android.consumer.model.shopping;

import com.google.gson.annotations.SerializedName;

public class ShoppingList {

    @SerializedName("total_crossed_item_quantity")
    private int totalCrossedItemQuantity;

    public Integer getTotalCrossedItemQuantity() {
        return totalCrossedItemQuantity;
    }
}
