/*
 * One option of a product variety, as a value paired with its label.
 */
package com.velrivel.android.consumer.model.products;

public class VarietyOption {

    private String value;
    private String label;

    public String getValue() {
        return value;
    }

    public String getLabel() {
        return label;
    }
}
