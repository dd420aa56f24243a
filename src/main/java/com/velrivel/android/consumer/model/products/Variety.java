package com.velrivel.android.consumer.model.products;

import java.util.List;

/**
 * A choice a product offers (e.g. colour) with its options.
 */
public class Variety {

    private String identifier;
    private String label;
    private List<VarietyOption> options;

    public String getIdentifier() {
        return identifier;
    }

    public String getLabel() {
        return label;
    }

    public List<VarietyOption> getOptions() {
        return options;
    }
}
