package com.velrivel.android.consumer.model.user.me;

import com.google.gson.annotations.SerializedName;

/**
 * The signed-in user.
 */
public class Me {

    private String id;
    @SerializedName("first_name")
    private String firstName;
    @SerializedName("last_name")
    private String lastName;
    private String email;
    @SerializedName("selected_store_id")
    private String selectedStoreId;

    public String getId() {
        return id;
    }

    public String getFirstName() {
        return firstName;
    }

    public String getLastName() {
        return lastName;
    }

    public String getEmail() {
        return email;
    }

    public String getSelectedStoreId() {
        return selectedStoreId;
    }
}
