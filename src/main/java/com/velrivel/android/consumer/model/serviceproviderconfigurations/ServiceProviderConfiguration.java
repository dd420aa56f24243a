package com.velrivel.android.consumer.model.serviceproviderconfigurations;

import com.google.gson.JsonObject;

/**
 * One service-provider configuration; its raw JSON is kept by ApiBuilder's deserializer.
 */
public class ServiceProviderConfiguration {

    private String id;
    private transient JsonObject json;

    public String getId() {
        return id;
    }

    public JsonObject getJson() {
        return json;
    }

    public void setJson(JsonObject json) {
        this.json = json;
    }
}
