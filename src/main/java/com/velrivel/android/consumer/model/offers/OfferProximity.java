package com.velrivel.android.consumer.model.offers;

import com.google.gson.annotations.SerializedName;

/**
 * How near a list item is to an offer: the offer's minimum quantity and how many more are
 * needed (0 when the offer is met, negative when it does not apply).
 */
public class OfferProximity {

    @SerializedName("quantity_minimum")
    private double quantityMinimum;
    @SerializedName("required_quantity_to_avail_offer")
    private int requiredQuantityToAvailOffer;

    public Double getQuantityMinimum() {
        return quantityMinimum;
    }

    public int getRequiredQuantityToAvailOffer() {
        return requiredQuantityToAvailOffer;
    }
}
