/*
 * Read-only profile data: names, email, selected store, a list of addresses and a string map of
 * custom attributes. Three fields take snake_case JSON keys through their annotations. Neither
 * collection is initialised here, so getAddresses and getCustomAttributes return null when nothing
 * set them, and callers must check before iterating.
 */
package com.velrivel.android.consumer.model.user.me;

import com.google.gson.annotations.SerializedName;
import com.velrivel.android.consumer.model.useraddress.UserAddress;

import java.util.List;
import java.util.Map;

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
    private List<UserAddress> addresses;
    /** The user's value of each custom attribute, by the attribute's identifier. */
    @SerializedName("custom_attributes")
    private Map<String, String> customAttributes;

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

    public List<UserAddress> getAddresses() {
        return addresses;
    }

    public Map<String, String> getCustomAttributes() {
        return customAttributes;
    }
}
