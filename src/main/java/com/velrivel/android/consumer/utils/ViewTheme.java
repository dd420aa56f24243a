package com.velrivel.android.consumer.utils;

/**
 * A screen whose views are themed from the store's configuration.
 */
public interface ViewTheme {

    void prepareViewTheme();

    void hideSoftKeyboard();
}
