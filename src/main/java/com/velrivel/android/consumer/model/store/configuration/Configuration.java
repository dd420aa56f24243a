/*
 * Store configuration read from the API. Typed fields hold the known settings, and the whole raw
 * JSON must be attached through setJson because Gson skips the transient field.
 */
package com.velrivel.android.consumer.model.store.configuration;

import com.google.gson.JsonObject;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * The store's configuration. The raw JSON is kept for the members read by key.
 */
public class Configuration {

    private transient JsonObject json;

    public JsonObject getJson() {
        return json;
    }

    public void setJson(JsonObject json) {
        this.json = json;
    }

    // Substitutions and coupon clipping (the cart and product lists)
    @SerializedName("has_substitutions")
    private boolean hasSubstitutions;
    /**
     * A string, not a boolean, so the API's value is kept as sent; null when absent.
     */
    @SerializedName("enable_coupon_clipping")
    private String enableCouponClipping;

    public boolean getHasSubstitutions() {
        return hasSubstitutions;
    }

    public String getEnableCouponClipping() {
        return enableCouponClipping;
    }

    @SerializedName("mobile_urls")
    private List<MobileUrl> mobileUrls;
    @SerializedName("store_card")
    private StoreCard storeCard;
    @SerializedName("mailing_list")
    private MailingList mailingList;
    /**
     * Boxed, so it can be null, unlike hasSubstitutions, which reads false when absent.
     */
    @SerializedName("disable_store_selection")
    private Boolean disableStoreSelection;
    @SerializedName("form_labels")
    private FormLabels formLabels;

    public List<MobileUrl> getMobileUrls() {
        return mobileUrls;
    }

    /** The mobile URL with this identifier, or null. */
    public MobileUrl getMobileUrlByIdentifier(String identifier) {
        // With no mobile URLs the lookup returns null, as it does when nothing matches.
        if (mobileUrls != null) {
            for (MobileUrl mobileUrl : mobileUrls) {
                // identifier must not be null, since equals is called on it; the first match in
                // list order wins.
                if (identifier.equals(mobileUrl.getIdentifier())) {
                    return mobileUrl;
                }
            }
        }
        return null;
    }

    public StoreCard getStoreCard() {
        return storeCard;
    }

    public MailingList getMailingList() {
        return mailingList;
    }

    public Boolean getDisableStoreSelection() {
        return disableStoreSelection;
    }

    public FormLabels getFormLabels() {
        return formLabels;
    }
}
