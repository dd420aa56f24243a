package com.velrivel.android.consumer.api.services;

import android.content.Context;

import com.google.gson.JsonObject;
import com.velrivel.android.consumer.model.store.Stores;
import com.velrivel.android.consumer.model.subscription.list.SubscriptionLists;

import java.util.HashMap;

import rx.Observable;

public class VelrivelServiceStores {

    /** The store with this id, as a list of one (empty when there is none). */
    public static Observable<Stores> getStoreById(Context context, String id) {
        HashMap<String, String> params = new HashMap<>();
        params.put("id", id);
        return VelrivelService.api(context).getStores(VelrivelService.params(context, params));
    }

    /** The stores a user may choose. */
    public static Observable<Stores> getSelectableStores(Context context) {
        return VelrivelService.api(context).getSelectableStores(VelrivelService.params(context));
    }

    /** The stores a user may choose near this location, nearest first. */
    public static Observable<Stores> getSelectableStoresListByLoc(Context context, String latitude, String longitude) {
        HashMap<String, String> params = new HashMap<>();
        params.put("lat", latitude);
        params.put("lng", longitude);
        return VelrivelService.api(context).getSelectableStores(VelrivelService.params(context, params));
    }

    /** The store's configuration, as Preferences.setStoreConfiguration keeps it. */
    public static Observable<JsonObject> getStoreConfiguration(Context context, String storeId) {
        return VelrivelService.api(context).getStoreConfiguration(storeId, VelrivelService.params(context));
    }

    /** The store's mailing lists. */
    public static Observable<SubscriptionLists> getSubscriptionLists(Context context, String storeId) {
        return VelrivelService.api(context).getSubscriptionLists(storeId, VelrivelService.params(context));
    }
}
