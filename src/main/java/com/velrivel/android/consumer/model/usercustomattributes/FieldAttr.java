/*
 * Parcelable wrapper around one label string. UserCustomAttribute parcels lists of these through
 * CREATOR.
 */
package com.velrivel.android.consumer.model.usercustomattributes;

import android.os.Parcel;
import android.os.Parcelable;

public class FieldAttr implements Parcelable {

    private String label;

    /**
     * Reads the single string that writeToParcel writes, so the two methods must stay in step.
     */
    protected FieldAttr(Parcel in) {
        label = in.readString();
    }

    public String getLabel() {
        return label;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(label);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<FieldAttr> CREATOR = new Creator<FieldAttr>() {
        @Override
        public FieldAttr createFromParcel(Parcel in) {
            return new FieldAttr(in);
        }

        @Override
        public FieldAttr[] newArray(int size) {
            return new FieldAttr[size];
        }
    };
}
