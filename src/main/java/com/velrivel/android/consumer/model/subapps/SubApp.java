package com.velrivel.android.consumer.model.subapps;

import java.io.Serializable;

/**
 * The app chosen in the store selector, handed to MainActivity as an extra.
 */
public class SubApp implements Serializable {

    private String name;

    public String getName() {
        return name;
    }
}
