/*
 * Fetches a store's regions from the API client, passing the store id as its own argument beside
 * the common parameters from VelrivelService.params.
 */
package com.velrivel.android.consumer.api.services;

import android.content.Context;

import com.velrivel.android.consumer.model.regions.Regions;

import rx.Observable;

public class VelrivelServiceRegions {

    /** The states or regions of the store's country. */
    public static Observable<Regions> getRegions(Context context, String storeId) {
        return VelrivelService.api(context).getRegions(storeId, VelrivelService.params(context));
    }
}
