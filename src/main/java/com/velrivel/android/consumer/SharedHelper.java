package com.velrivel.android.consumer;

import android.graphics.drawable.GradientDrawable;

/**
 * Helpers shared by screens and adapters.
 */
public class SharedHelper {

    /**
     * Fills an element's shape background with the given colour.
     */
    public static void setElementBackground(GradientDrawable background, int color) {
        background.setColor(color);
    }
}
