/*
 * One shopping-list entry: the product, a possibly null quantity, offer proximity for the regular
 * and the clippable offer, the chosen varieties, and per-entry state. Setters change crossing,
 * note and substitution only on this object. Product.getQuantityInTheList matches entries to
 * products by product name and skips entries whose quantity is null.
 */
package com.velrivel.android.consumer.model.shopping.listitems;

import com.google.gson.annotations.SerializedName;
import com.velrivel.android.consumer.model.offers.OfferProximity;
import com.velrivel.android.consumer.model.products.Product;

import java.util.List;

public class ShoppingListItem {

    private String id;
    private Product product;
    /**
     * Boxed, so it is null when the answer omits it; callers must check before unboxing.
     */
    private Double quantity;
    @SerializedName("offer_proximity")
    private OfferProximity offerProximity;
    @SerializedName("clippable_offer_proximity")
    private OfferProximity clippableOfferProximity;
    /**
     * Resolves to this package's Variety, not the product package's class of the same name.
     */
    private List<Variety> varieties;
    /**
     * Both flags read false when the answer omits them.
     */
    @SerializedName("not_available")
    private boolean notAvailable;
    @SerializedName("is_crossed")
    private boolean isCrossed;
    @SerializedName("item_total_display")
    private String itemTotalDisplay;
    private String note;
    @SerializedName("substitution_type_id")
    private String substitutionTypeId;

    public String getId() {
        return id;
    }

    public Product getProduct() {
        return product;
    }

    public Double getQuantity() {
        return quantity;
    }

    public OfferProximity getOfferProximity() {
        return offerProximity;
    }

    public OfferProximity getClippableOfferProximity() {
        return clippableOfferProximity;
    }

    public boolean hasVarieties() {
        return varieties != null && !varieties.isEmpty();
    }

    public List<Variety> getVarieties() {
        return varieties;
    }

    public boolean getNotAvailable() {
        return notAvailable;
    }

    public boolean getIsCrossed() {
        return isCrossed;
    }

    public void setIsCrossed(boolean isCrossed) {
        this.isCrossed = isCrossed;
    }

    public String getItemTotalDisplay() {
        return itemTotalDisplay;
    }

    public String getNote() {
        return note;
    }

    public void setNote(String note) {
        this.note = note;
    }

    public String getSubstitutionTypeId() {
        return substitutionTypeId;
    }

    public void setSubstitutionTypeId(String substitutionTypeId) {
        this.substitutionTypeId = substitutionTypeId;
    }
}
