/*
 * Wrapper holding the list of custom attributes, which starts as an empty list.
 */
package com.velrivel.android.consumer.model.usercustomattributes;

import java.util.ArrayList;
import java.util.List;

public class UserCustomAttributes {

    private List<UserCustomAttribute> items = new ArrayList<>();

    public List<UserCustomAttribute> getItems() {
        return items;
    }
}
