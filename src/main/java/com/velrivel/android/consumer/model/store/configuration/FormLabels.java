/*
 * Read-only holder of one phone label string, with no setter.
 */
package com.velrivel.android.consumer.model.store.configuration;

public class FormLabels {

    private String phone;

    public String getPhone() {
        return phone;
    }
}
