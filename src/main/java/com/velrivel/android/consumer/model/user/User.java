/*
 * Read-only id, token and selected store id. Only the last field needs an annotation, because its
 * JSON key selected_store_id differs from the field name.
 */
package com.velrivel.android.consumer.model.user;

import com.google.gson.annotations.SerializedName;

/**
 * The account the sign-up call creates, with its token.
 */
public class User {

    private String id;
    private String token;
    @SerializedName("selected_store_id")
    private String selectedStoreId;

    public String getId() {
        return id;
    }

    public String getToken() {
        return token;
    }

    public String getSelectedStoreId() {
        return selectedStoreId;
    }
}
