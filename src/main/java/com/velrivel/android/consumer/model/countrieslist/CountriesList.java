/*
 * Wraps the API's country list, which starts empty and stays so when the answer has no items.
 */
package com.velrivel.android.consumer.model.countrieslist;

import java.util.ArrayList;
import java.util.List;

public class CountriesList {

    private List<Country> items = new ArrayList<>();

    public List<Country> getItems() {
        return items;
    }
}
