/*
 * A country's name and calling code; the country sheet replaces a null code with a default.
 */
package com.velrivel.android.consumer.model.countrieslist;

public class Country {

    private String name;
    private String phone_country_code;

    public String getName() {
        return name;
    }

    public String getPhone_country_code() {
        return phone_country_code;
    }
}
