/*
 * One selectable option: a display label, a submitted value, a required flag held as text, and an
 * error message. It parcels as four strings, and UserCustomAttribute parcels lists of these and
 * searches them by label.
 */
package com.velrivel.android.consumer.model.usercustomattributes;

import android.os.Parcel;
import android.os.Parcelable;

public class Option implements Parcelable {

    private String label;
    private String value;
    /**
     * Stored as a String, not a boolean, so a check must compare the text, for example
     * Boolean.parseBoolean(getRequired()), rather than read a boolean.
     */
    private String required;
    private String error_message;

    /**
     * The read order label, value, required, error_message matches writeToParcel. Any mismatch
     * swaps values between fields after unparcelling.
     */
    protected Option(Parcel in) {
        label = in.readString();
        value = in.readString();
        required = in.readString();
        error_message = in.readString();
    }

    public String getLabel() {
        return label;
    }

    public String getValue() {
        return value;
    }

    /** "true" or "false". */
    public String getRequired() {
        return required;
    }

    public String getError_message() {
        return error_message;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(label);
        dest.writeString(value);
        dest.writeString(required);
        dest.writeString(error_message);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<Option> CREATOR = new Creator<Option>() {
        @Override
        public Option createFromParcel(Parcel in) {
            return new Option(in);
        }

        @Override
        public Option[] newArray(int size) {
            return new Option[size];
        }
    };
}
