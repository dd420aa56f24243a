/*
 * A session answer: its token and a store id read from the store_id key.
 */
package com.velrivel.android.consumer.model.session;

import com.google.gson.annotations.SerializedName;

public class Session {

    private String token;
    @SerializedName("store_id")
    private String storeId;

    public String getToken() {
        return token;
    }

    public String getStoreId() {
        return storeId;
    }
}
