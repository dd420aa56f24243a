/*
 * One subscription list, made of an id, a name, a raw JSON config and a default flag read from the
 * JSON key is_default.
 */
package com.velrivel.android.consumer.model.subscription.list;

import com.google.gson.JsonObject;
import com.google.gson.annotations.SerializedName;

public class SubscriptionList {

    private String id;
    private String name;
    /**
     * Kept as an untyped Gson tree, so any config keys arrive without a model class for them.
     */
    private JsonObject config;
    @SerializedName("is_default")
    private boolean isDefault;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public JsonObject getConfig() {
        return config;
    }

    public boolean getIsDefault() {
        return isDefault;
    }
}
