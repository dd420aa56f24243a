/*
 * Describes one custom attribute: an identifier, a label, a type string, a list of options and a
 * list of field attributes. It can be loaded from JSON and carried as a Parcelable. Parcelling
 * writes three strings and then two typed lists, and the Parcel constructor reads them back in
 * that order through the element classes' CREATORs. getOptionByLabel scans the options linearly
 * for an exact label.
 */
package com.velrivel.android.consumer.model.usercustomattributes;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

/**
 * An attribute the user fills at sign-up: a checkbox, a text field, or a choice of options.
 */
public class UserCustomAttribute implements Parcelable {

    private String identifier;
    private String label;
    private String type;
    /**
     * Both lists start empty for a new instance, but the Parcel constructor replaces them.
     */
    private List<Option> options = new ArrayList<>();
    @SerializedName("field_attributes")
    private List<FieldAttr> fieldAttributes = new ArrayList<>();

    protected UserCustomAttribute(Parcel in) {
        identifier = in.readString();
        label = in.readString();
        type = in.readString();
        // createTypedArrayList returns null when a null list was written, so options can be null
        // after unparcelling. getOptionByLabel guards against that.
        options = in.createTypedArrayList(Option.CREATOR);
        fieldAttributes = in.createTypedArrayList(FieldAttr.CREATOR);
    }

    public String getIdentifier() {
        return identifier;
    }

    public String getLabel() {
        return label;
    }

    public String getType() {
        return type;
    }

    public List<Option> getOptions() {
        return options;
    }

    public List<FieldAttr> getFieldAttributes() {
        return fieldAttributes;
    }

    /** The option shown with this label, or null. */
    public Option getOptionByLabel(String label) {
        if (options != null) {
            for (Option option : options) {
                // Options without a label are skipped. equals is called on the option's label, so
                // a null argument never matches. When labels repeat, the first match wins and
                // later options are never returned.
                if (option.getLabel() != null && option.getLabel().equals(label)) {
                    return option;
                }
            }
        }
        return null;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(identifier);
        dest.writeString(label);
        dest.writeString(type);
        dest.writeTypedList(options);
        dest.writeTypedList(fieldAttributes);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<UserCustomAttribute> CREATOR = new Creator<UserCustomAttribute>() {
        @Override
        public UserCustomAttribute createFromParcel(Parcel in) {
            return new UserCustomAttribute(in);
        }

        @Override
        public UserCustomAttribute[] newArray(int size) {
            return new UserCustomAttribute[size];
        }
    };
}
