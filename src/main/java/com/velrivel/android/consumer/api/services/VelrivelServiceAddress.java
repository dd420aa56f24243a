/*
 * Sends an address update for the given id through the shared "default" client, with the caller's
 * fields merged over app_key and the stored token and null values dropped.
 */
package com.velrivel.android.consumer.api.services;

import android.content.Context;

import com.velrivel.android.consumer.model.useraddress.UserAddress;

import java.util.HashMap;

import rx.Observable;

public class VelrivelServiceAddress {

    public static Observable<UserAddress> updateAddress(Context context, String addressId, HashMap<String, String> params) {
        return VelrivelService.api(context).updateAddress(addressId, VelrivelService.params(context, params));
    }
}
