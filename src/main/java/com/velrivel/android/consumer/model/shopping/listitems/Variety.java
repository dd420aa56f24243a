package com.velrivel.android.consumer.model.shopping.listitems;

/**
 * A variety chosen for a list item; the label holds the chosen option's value.
 */
public class Variety {

    private String identifier;
    private String label;

    public String getIdentifier() {
        return identifier;
    }

    public String getLabel() {
        return label;
    }
}
