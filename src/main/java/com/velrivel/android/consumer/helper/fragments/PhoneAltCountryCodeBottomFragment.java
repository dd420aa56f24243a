/*
 * Same country rows as CountryCodeBottomFragment, whose labels() it inherits. The tapped country
 * goes to the alternate-phone setter of the sign-up or user-settings screen.
 */
package com.velrivel.android.consumer.helper.fragments;

import android.app.Activity;

import com.velrivel.android.consumer.EditUserSettingsActivity;
import com.velrivel.android.consumer.SignUpActivity;
import com.velrivel.android.consumer.model.countrieslist.CountriesList;

/**
 * For the alternate phone number: the countries as in CountryCodeBottomFragment; the pick goes to
 * the screen's setPhoneAltCountryCodeSelection.
 */
public class PhoneAltCountryCodeBottomFragment extends CountryCodeBottomFragment {

    /**
     * Fills the inherited fields directly; as in the parent, countriesList must not be null.
     */
    public static PhoneAltCountryCodeBottomFragment newInstance(Activity activity, CountriesList countriesList, String defaultPhoneCountryCode) {
        PhoneAltCountryCodeBottomFragment fragment = new PhoneAltCountryCodeBottomFragment();
        fragment.countries = countriesList.getItems();
        fragment.defaultPhoneCountryCode = defaultPhoneCountryCode;
        return fragment;
    }

    @Override
    void onPick(int position) {
        // On any other screen the tap does nothing beyond closing the sheet.
        if (getActivity() instanceof SignUpActivity) {
            ((SignUpActivity) getActivity()).setPhoneAltCountryCodeSelection(countries.get(position));
        } else if (getActivity() instanceof EditUserSettingsActivity) {
            ((EditUserSettingsActivity) getActivity()).setPhoneAltCountryCodeSelection(countries.get(position));
        }
    }
}
