/*
 * Wraps list entries; the list starts empty and stays so when the answer has no items.
 */
package com.velrivel.android.consumer.model.shopping.listitems;

import java.util.ArrayList;
import java.util.List;

public class ShoppingListItems {

    private List<ShoppingListItem> items = new ArrayList<>();

    public List<ShoppingListItem> getItems() {
        return items;
    }
}
