/*
 * Static pass-through that returns AppProperties.appKey for the given context and URI type,
 * unchanged.
 */
package com.velrivel.android.consumer.utils;

import android.content.Context;

import com.velrivel.android.consumer.api.utils.AppProperties;

public class Config {

    public static String appKey(Context context, AppProperties.VelrivelURIType velrivelURIType) {
        return AppProperties.appKey(context, velrivelURIType);
    }
}
