/*
 * Carries one product as the API sends it, including sale pricing, quantity rules, varieties and a
 * clippable offer. It also holds transient state the screens set afterwards: whether the product
 * is in the shopping list, with what quantity and list-item id, and whether it is selected. Gson
 * skips the transient fields, so after each parse they hold false, 0 or null until a setter
 * changes them. getQuantityInTheList(ShoppingListItems) prefers a matching list entry over the
 * stored quantity.
 */
package com.velrivel.android.consumer.model.products;

import com.google.gson.JsonObject;
import com.google.gson.annotations.SerializedName;
import com.velrivel.android.consumer.model.shopping.listitems.ShoppingListItem;
import com.velrivel.android.consumer.model.shopping.listitems.ShoppingListItems;

import java.util.ArrayList;
import java.util.List;

/**
 * A product as the API lists it, plus the favourite and in-list state the screens keep on it.
 */
public class Product {

    private String name;
    @SerializedName("cover_image")
    private String coverImage;
    private String size;
    private String status;
    /**
     * Prices arrive as strings and are kept unparsed.
     */
    private String price;
    @SerializedName("base_price")
    private String basePrice;
    @SerializedName("sale_price")
    private String salePrice;
    @SerializedName("sale_price_md")
    private String salePriceMd;
    @SerializedName("sale_price_disclaimer")
    private String salePriceDisclaimer;
    @SerializedName("price_disclaimer")
    private String priceDisclaimer;
    @SerializedName("sale_start_date")
    private String saleStartDate;
    @SerializedName("sale_finish_date")
    private String saleFinishDate;
    @SerializedName("sale_configuration_type")
    private String saleConfigurationType;
    /**
     * The sale offer is held as raw JSON, without a model class.
     */
    @SerializedName("sale_offer")
    private JsonObject saleOffer;
    private String callout;
    private String tax_class_label;
    @SerializedName("quantity_label")
    private String quantityLabel;
    @SerializedName("quantity_label_singular")
    private String quantityLabelSingular;
    @SerializedName("quantity_size_ratio_description")
    private String quantitySizeRatioDescription;
    /**
     * Starts empty, so getSlot_message returns an empty list when the key is missing.
     */
    private List<String> slot_message = new ArrayList<>();
    @SerializedName("fulfillment_type_id")
    private String fulfillmentTypeId = "";
    @SerializedName("department_id")
    private List<String> departmentId;
    @SerializedName("is_favorite")
    private boolean isFavorite;
    @SerializedName("is_ad")
    private boolean isAd;
    @SerializedName("is_empty")
    private boolean isEmpty;
    /**
     * A primitive, so it reads 0 when absent; getQuantityMinimum boxes it and never returns null.
     */
    @SerializedName("quantity_minimum")
    private double quantityMinimum;
    /**
     * Boxed, so it is null when the answer gives no step; callers of getQuantityStep must allow
     * for that.
     */
    @SerializedName("quantity_step")
    private Double quantityStep;
    private List<Variety> varieties;
    @SerializedName("substitution_type_ids")
    private List<String> substitutionTypeIds = new ArrayList<>();
    @SerializedName("clippable_offer")
    private ClippableOffer clippableOffer;

    /**
     * Transient: neither read from nor written to JSON, and set by the screens through the
     * setters.
     */
    private transient boolean isInTheList;
    private transient double quantityInTheList;
    /**
     * Written only through setShoppingListItemId.
     */
    private transient String shoppingListItemId;
    private transient boolean currentlySelected;

    /**
     * The product's clippable coupon: its name and whether it is clipped.
     */
    public static class ClippableOffer {
        private String name;
        @SerializedName("is_clipped")
        private boolean isClipped;

        public String getName() {
            return name;
        }

        public boolean getIsClipped() {
            return isClipped;
        }
    }

    public String getName() {
        return name;
    }

    public String getCoverImage() {
        return coverImage;
    }

    public String getSize() {
        return size;
    }

    public String getStatus() {
        return status;
    }

    public String getPrice() {
        return price;
    }

    public String getBasePrice() {
        return basePrice;
    }

    public String getSalePrice() {
        return salePrice;
    }

    public String getSalePriceMd() {
        return salePriceMd;
    }

    public String getSalePriceDisclaimer() {
        return salePriceDisclaimer;
    }

    public String getPriceDisclaimer() {
        return priceDisclaimer;
    }

    public String getSaleStartDate() {
        return saleStartDate;
    }

    public String getSaleFinishDate() {
        return saleFinishDate;
    }

    public String getSaleConfigurationType() {
        return saleConfigurationType;
    }

    public JsonObject getSaleOffer() {
        return saleOffer;
    }

    public String getCallout() {
        return callout;
    }

    public String getTax_class_label() {
        return tax_class_label;
    }

    public String getQuantityLabel() {
        return quantityLabel;
    }

    public String getQuantityLabelSingular() {
        return quantityLabelSingular;
    }

    public String getQuantitySizeRatioDescription() {
        return quantitySizeRatioDescription;
    }

    public List<String> getSlot_message() {
        return slot_message;
    }

    public String getFulfillmentTypeId() {
        return fulfillmentTypeId;
    }

    public List<String> getDepartmentId() {
        return departmentId;
    }

    public boolean getIsFavorite() {
        return isFavorite;
    }

    /**
     * Changes only this object; no request is made here.
     */
    public void setIsFavorite(boolean isFavorite) {
        this.isFavorite = isFavorite;
    }

    public boolean getIsInTheList() {
        return isInTheList;
    }

    public void setIsInTheList(boolean isInTheList) {
        this.isInTheList = isInTheList;
    }

    public boolean getIsAd() {
        return isAd;
    }

    public boolean getIsEmpty() {
        return isEmpty;
    }

    public boolean isCurrentlySelected() {
        return currentlySelected;
    }

    public void setCurrentlySelected(boolean currentlySelected) {
        this.currentlySelected = currentlySelected;
    }

    /**
     * The quantity of the list entry for this product (matched by name, as the adapters match),
     * else the quantity kept on the product.
     */
    public double getQuantityInTheList(ShoppingListItems shoppingListItems) {
        // A null container or a null list falls through to the stored quantity.
        if (shoppingListItems != null && shoppingListItems.getItems() != null) {
            for (ShoppingListItem item : shoppingListItems.getItems()) {
                // Matches on product name, not id, and the first entry with that name and a
                // non-null quantity wins. E.g. entries ["Milk" with quantity null, "Milk" with
                // 2.0] give 2.0 for a product named Milk.
                if (item.getProduct() != null && name != null && name.equals(item.getProduct().getName()) && item.getQuantity() != null) {
                    return item.getQuantity();
                }
            }
        }
        // Also reached when name is null, since then no entry can match.
        return quantityInTheList;
    }

    public double getQuantityInTheList() {
        return quantityInTheList;
    }

    /**
     * Does not touch any ShoppingListItems; the overload that takes one still prefers a matching
     * entry over this value.
     */
    public void setQuantityInTheList(double quantityInTheList) {
        this.quantityInTheList = quantityInTheList;
    }

    public void setShoppingListItemId(String shoppingListItemId) {
        this.shoppingListItemId = shoppingListItemId;
    }

    public Double getQuantityMinimum() {
        return quantityMinimum;
    }

    public Double getQuantityStep() {
        return quantityStep;
    }

    public boolean hasVarieties() {
        return varieties != null && !varieties.isEmpty();
    }

    public List<Variety> getVarieties() {
        return varieties;
    }

    public List<String> getSubstitutionTypeIds() {
        return substitutionTypeIds;
    }

    public ClippableOffer getClippableOffer() {
        return clippableOffer;
    }
}
