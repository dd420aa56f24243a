/*
 * Read-only id and name pair for one substitution type.
 */
package com.velrivel.android.consumer.model.substitutiontypes;

public class SubstitutionType {

    private String id;
    private String name;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }
}
