/*
 * Holds the app's colours as mutable static ints that start from fixed defaults and can be
 * overwritten from a store configuration's raw JSON. It also has two small view helpers.
 * updateApplicationColors must run before views read the colours, because nothing here repaints
 * views already drawn, and setRoundBackgroundForText reads primaryColor at call time.
 */
package com.velrivel.android.consumer.utils;

import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.view.View;

import com.google.gson.JsonObject;
import com.velrivel.android.consumer.model.store.configuration.Configuration;

/**
 * The app's colour palette; a store's configuration may change it.
 */
public class Theme {

    /**
     * Public and mutable, so any code can assign them. Assigned values last until the process ends
     * and reset to these defaults on the next start.
     */
    public static int primaryColor = Color.parseColor("#C62828");
    public static int primaryDarkColor = Color.parseColor("#8E0000");
    public static int navBarColor = Color.parseColor("#C62828");
    public static int secondaryColor = Color.parseColor("#2E7D32");
    public static int saleColor = Color.parseColor("#D84315");
    public static int grayDarkerColor = Color.parseColor("#424242");
    public static int favoriteColor = Color.parseColor("#E91E63");

    public static int getPrimaryColor() {
        return primaryColor;
    }

    public static void hudDismiss(ProgressHud hud) {
        // Dismisses only when showing, so a null or already hidden hud is ignored.
        if (hud != null && hud.isShowing()) {
            hud.dismiss();
        }
    }

    /**
     * Takes the colours of the store configuration's "colors" object, where it gives them.
     */
    public static void updateApplicationColors(Configuration configuration) {
        JsonObject json = configuration != null ? configuration.getJson() : null;
        // With no configuration, no stored JSON or no colors key, every colour stays unchanged.
        if (json == null || !json.has("colors")) {
            return;
        }
        JsonObject colors = json.getAsJsonObject("colors");
        // grayDarkerColor is not among these keys, so it always keeps its default.
        primaryColor = color(colors, "primary", primaryColor);
        primaryDarkColor = color(colors, "primary_dark", primaryDarkColor);
        navBarColor = color(colors, "nav_bar", navBarColor);
        secondaryColor = color(colors, "secondary", secondaryColor);
        saleColor = color(colors, "sale", saleColor);
        favoriteColor = color(colors, "favorite", favoriteColor);
    }

    private static int color(JsonObject colors, String key, int fallback) {
        // Color.parseColor accepts forms such as #RRGGBB and #AARRGGBB. It throws
        // IllegalArgumentException on text it cannot parse, which stops updateApplicationColors
        // partway with earlier colours already replaced.
        return colors.has(key) ? Color.parseColor(colors.get(key).getAsString()) : fallback;
    }

    /**
     * Gives a quantity its round pill: filled with the primary colour while there is a quantity,
     * only outlined at zero.
     */
    public static void setRoundBackgroundForText(View view, Double qty) {
        GradientDrawable pill = new GradientDrawable();
        // A 16dp radius, so at density 3.0 the corners are 48 px.
        pill.setCornerRadius(view.getResources().getDisplayMetrics().density * 16);
        // A null, zero or negative qty takes the outlined branch.
        if (qty != null && qty > 0) {
            pill.setColor(primaryColor);
        } else {
            // The stroke is 1dp rounded to pixels, so density 2.625 gives 3 px. No fill is set in
            // this branch.
            pill.setStroke(Math.round(view.getResources().getDisplayMetrics().density), primaryColor);
        }
        view.setBackground(pill);
    }
}
