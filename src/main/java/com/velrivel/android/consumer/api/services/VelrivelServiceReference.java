/*
 * Requests the reference country list through the shared "default" client; the query carries only
 * app_key and the stored token, each left out when null.
 */
package com.velrivel.android.consumer.api.services;

import android.content.Context;

import com.velrivel.android.consumer.model.countrieslist.CountriesList;

import rx.Observable;

public class VelrivelServiceReference {

    /** The countries with their phone calling codes. */
    public static Observable<CountriesList> getPhoneCountriesCode(Context context) {
        return VelrivelService.api(context).getPhoneCountriesCode(VelrivelService.params(context));
    }
}
