package com.velrivel.android.consumer.model.store;

import com.google.gson.annotations.SerializedName;

public class Store {

    private String id;
    private String name;
    private String display;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getDisplay() {
        return display;
    }

    // Price mode, image config and list crossing (product lists and the cart)
    @SerializedName("price_mode")
    private String priceMode;
    @SerializedName("image_config")
    private ImageConfig imageConfig;
    @SerializedName("allow_shopping_list_crossing")
    private boolean allowShoppingListCrossing;

    /**
     * "select_price_required_store", "dont_show_price", "price_only" or another mode that shows
     * prices; empty when the store names none.
     */
    public String getPriceMode() {
        return priceMode != null ? priceMode : "";
    }

    public ImageConfig getImageConfig() {
        return imageConfig;
    }

    public boolean getAllowShoppingListCrossing() {
        return allowShoppingListCrossing;
    }
}
