/*
 * Wraps the store list, which starts empty and stays so without items.
 */
package com.velrivel.android.consumer.model.store;

import java.util.ArrayList;
import java.util.List;

public class Stores {

    private List<Store> items = new ArrayList<>();

    public List<Store> getItems() {
        return items;
    }
}
