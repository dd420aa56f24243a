package com.velrivel.android.consumer.model.store.configuration;

import com.google.gson.JsonObject;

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
}
