/*
 * Wrapper holding a list of substitution types, which starts as an empty list.
 */
package com.velrivel.android.consumer.model.substitutiontypes;

import java.util.ArrayList;
import java.util.List;

public class SubstitutionTypes {

    private List<SubstitutionType> items = new ArrayList<>();

    public List<SubstitutionType> getItems() {
        return items;
    }
}
