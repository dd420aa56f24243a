/*
 * Address record with an id and two phone numbers, each with its own country. It can be filled
 * from JSON and passed between Android components as a Parcelable.
 */
package com.velrivel.android.consumer.model.useraddress;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

/**
 * One of the user's addresses, with its phone numbers.
 */
public class UserAddress implements Parcelable {

    private String id;
    private String phone;
    /**
     * Has no annotation, so Gson maps it from a JSON key spelled exactly phone_alt.
     */
    private String phone_alt;
    @SerializedName("phone_country")
    private String phoneCountry;
    @SerializedName("phone_alt_country")
    private String phoneAltCountry;

    /**
     * Reads the five strings in the same order that writeToParcel writes them. A new field must go
     * at the same position in both methods, or values shift into the wrong fields.
     */
    protected UserAddress(Parcel in) {
        id = in.readString();
        phone = in.readString();
        phone_alt = in.readString();
        phoneCountry = in.readString();
        phoneAltCountry = in.readString();
    }

    public String getId() {
        return id;
    }

    public String getPhone() {
        return phone;
    }

    public String getPhone_alt() {
        return phone_alt;
    }

    public String getPhoneCountry() {
        return phoneCountry;
    }

    public String getPhoneAltCountry() {
        return phoneAltCountry;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(id);
        dest.writeString(phone);
        dest.writeString(phone_alt);
        dest.writeString(phoneCountry);
        dest.writeString(phoneAltCountry);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Android looks up this static field to rebuild instances. newArray only allocates the array
     * and leaves every slot null.
     */
    public static final Creator<UserAddress> CREATOR = new Creator<UserAddress>() {
        @Override
        public UserAddress createFromParcel(Parcel in) {
            return new UserAddress(in);
        }

        @Override
        public UserAddress[] newArray(int size) {
            return new UserAddress[size];
        }
    };
}
