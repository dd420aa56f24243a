/*
 * Read-only set of four text strings for a store card and its link. Gson fills each field from the
 * snake_case JSON key named in its annotation, so renaming a Java field leaves the mapping
 * unchanged.
 */
package com.velrivel.android.consumer.model.store.configuration;

import com.google.gson.annotations.SerializedName;

public class StoreCard {

    /**
     * Changing an annotation value changes which JSON key fills the field, while the getter names
     * stay camelCase.
     */
    @SerializedName("link_label")
    private String linkLabel;
    @SerializedName("link_label_instructions")
    private String linkLabelInstructions;
    @SerializedName("link_copy")
    private String linkCopy;
    @SerializedName("profile_card_title")
    private String profileCardTitle;

    public String getLinkLabel() {
        return linkLabel;
    }

    public String getLinkLabelInstructions() {
        return linkLabelInstructions;
    }

    public String getLinkCopy() {
        return linkCopy;
    }

    public String getProfileCardTitle() {
        return profileCardTitle;
    }
}
