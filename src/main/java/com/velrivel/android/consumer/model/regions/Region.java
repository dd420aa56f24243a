/*
 * A state or region with its name and abbreviation, as listed by the states sheet.
 */
package com.velrivel.android.consumer.model.regions;

public class Region {

    private String name;
    private String abbreviation;

    public String getName() {
        return name;
    }

    public String getAbbreviation() {
        return abbreviation;
    }
}
