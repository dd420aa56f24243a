package com.velrivel.android.consumer.model.store.configuration;

import com.google.gson.JsonObject;
import com.google.gson.annotations.SerializedName;

/**
 * The store's configuration. The raw JSON is kept for the members read by key.
 */
public class Configuration {

    private transient JsonObject json;

    public JsonObject getJson() {
        return json;
    }

    public void setJson(JsonObject json) {
        this.json = json;
    }

    // Substitutions and coupon clipping (the cart and product lists)
    @SerializedName("has_substitutions")
    private boolean hasSubstitutions;
    @SerializedName("enable_coupon_clipping")
    private String enableCouponClipping;

    public boolean getHasSubstitutions() {
        return hasSubstitutions;
    }

    public String getEnableCouponClipping() {
        return enableCouponClipping;
    }
}
