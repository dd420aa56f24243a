package com.velrivel.android.consumer.utils;

import android.content.Context;

import java.util.HashMap;

/**
 * Request parameters. Each service call adds app_key and token itself.
 */
public class Params<K, V> extends HashMap<K, V> {

    public Params(Context context) {
        super();
    }
}
