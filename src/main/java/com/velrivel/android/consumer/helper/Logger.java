/*
 * Writes debug messages to the Android log under one fixed tag.
 */
package com.velrivel.android.consumer.helper;

import android.util.Log;

public class Logger {

    private static final String TAG = "Velrivel";

    public static void d(String message) {
        Log.d(TAG, String.valueOf(message));
    }
}
