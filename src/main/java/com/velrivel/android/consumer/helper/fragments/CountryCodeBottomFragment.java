/*
 * Shows countries as bottom-sheet rows labelled with name and calling code, using a caller-given
 * default code where a country has none. The tapped country goes to the sign-up or user-settings
 * screen. The factory fills both fields, and labels() and onPick() then walk the same list in the
 * same order, so a row index is also an index into countries.
 */
package com.velrivel.android.consumer.helper.fragments;

import android.app.Activity;

import com.velrivel.android.consumer.EditUserSettingsActivity;
import com.velrivel.android.consumer.SignUpActivity;
import com.velrivel.android.consumer.model.countrieslist.CountriesList;
import com.velrivel.android.consumer.model.countrieslist.Country;

import java.util.ArrayList;
import java.util.List;

/**
 * The countries with their calling codes (the default code for one without); the pick goes to
 * the screen's setCountryCodeSelection.
 */
public class CountryCodeBottomFragment extends ListBottomFragment {

    /**
     * Package-private so the alternate-phone subclass can fill and read it.
     */
    List<Country> countries = new ArrayList<>();
    String defaultPhoneCountryCode;

    public static CountryCodeBottomFragment newInstance(Activity activity, CountriesList countriesList, String defaultPhoneCountryCode) {
        CountryCodeBottomFragment fragment = new CountryCodeBottomFragment();
        // countriesList must not be null here, unlike the null-checked lists of the states and
        // store sheets.
        fragment.countries = countriesList.getItems();
        fragment.defaultPhoneCountryCode = defaultPhoneCountryCode;
        return fragment;
    }

    @Override
    List<String> labels() {
        List<String> labels = new ArrayList<>();
        for (Country country : countries) {
            // E.g. a country named "Canada" with a null code and a default of "+1" gives "Canada
            // (+1)".
            labels.add(country.getName() + " (" + (country.getPhone_country_code() != null ? country.getPhone_country_code() : defaultPhoneCountryCode) + ")");
        }
        return labels;
    }

    @Override
    void onPick(int position) {
        if (getActivity() instanceof SignUpActivity) {
            ((SignUpActivity) getActivity()).setCountryCodeSelection(countries.get(position));
        } else if (getActivity() instanceof EditUserSettingsActivity) {
            ((EditUserSettingsActivity) getActivity()).setCountryCodeSelection(countries.get(position));
        }
    }
}
