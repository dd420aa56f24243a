package com.velrivel.android.consumer.helper;

import android.content.Context;
import android.text.Html;
import android.text.Spanned;
import android.text.TextUtils;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.velrivel.android.consumer.model.products.Product;
import com.velrivel.android.consumer.model.serviceproviderconfigurations.ServiceProviderConfiguration;
import com.velrivel.android.consumer.model.serviceproviderconfigurations.ServiceProviderConfigurations;
import com.velrivel.android.consumer.model.shopping.listitems.ShoppingListItem;
import com.velrivel.android.consumer.model.shopping.listitems.ShoppingListItems;
import com.velrivel.android.consumer.model.store.configuration.Configuration;
import com.velrivel.android.consumer.utils.Preferences;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;

public class DataHelper {

    public static boolean isNullOrEmpty(String value) {
        return value == null || value.isEmpty();
    }

    /**
     * Markdown (links, bold, italics, line breaks) as styled text; links become URL spans.
     */
    public static Spanned markdownToHtml(String markdown) {
        String html = TextUtils.htmlEncode(markdown != null ? markdown : "")
                .replaceAll("\\[([^\\]]*)\\]\\(([^)\\s]*)\\)", "<a href=\"$2\">$1</a>")
                .replaceAll("\\*\\*(.+?)\\*\\*", "<b>$1</b>")
                .replaceAll("(?<![\\w*])[*_](.+?)[*_](?![\\w*])", "<i>$1</i>")
                .replace("\n", "<br>");
        return Html.fromHtml(html, Html.FROM_HTML_MODE_LEGACY);
    }

    // Product prices, sales, quantities and the age gate (the cart and product adapters).
    // Store settings are read from the store configuration's modules.products object.

    /** Sale configuration types whose sale price is not a new unit price, so nothing is struck. */
    private static final List<String> MULTI_BUY_SALE_TYPES = Arrays.asList("buy_x_get_x_free", "buy_x_get_x_fixed_price", "x_for_fixed_price");

    private static JsonObject productsModule(Configuration configuration) {
        JsonObject json = configuration != null ? configuration.getJson() : null;
        if (json == null || !json.has("modules") || !json.getAsJsonObject("modules").has("products")) {
            return null;
        }
        return json.getAsJsonObject("modules").getAsJsonObject("products");
    }

    private static JsonElement productsSetting(Configuration configuration, String key) {
        JsonObject products = productsModule(configuration);
        return products != null && products.has(key) && !products.get(key).isJsonNull() ? products.get(key) : null;
    }

    /** The saved store configuration's setting; none when the context is gone (null). */
    private static JsonElement productsSetting(Context context, String key) {
        return context != null ? productsSetting(Preferences.getStoreConfiguration(context), key) : null;
    }

    /** Whether sale prices show their start and finish dates. */
    public static boolean enableSaleDateMd(Configuration configuration) {
        JsonElement flag = productsSetting(configuration, "enableSaleDateMd");
        return flag != null && flag.getAsBoolean();
    }

    public static String getSalePrice(ShoppingListItem item, Product product) {
        return product.getSalePrice();
    }

    public static String getSalePriceMd(ShoppingListItem item, Product product) {
        return product.getSalePriceMd();
    }

    /** An API date ("2024-05-01" or with a time after it) in the given pattern. */
    public static String saleDateWithFormat(String date, String format) throws ParseException {
        return new SimpleDateFormat(format, Locale.US).format(new SimpleDateFormat("yyyy-MM-dd", Locale.US).parse(date));
    }

    /** The currency configuration's config.date_format, else "MM/dd". */
    public static String getDateFormat(ServiceProviderConfigurations currency) {
        if (currency != null) {
            for (ServiceProviderConfiguration item : currency.getItems()) {
                JsonObject json = item.getJson();
                if (json != null && json.has("config") && json.getAsJsonObject("config").has("date_format")) {
                    return json.getAsJsonObject("config").get("date_format").getAsString();
                }
            }
        }
        return "MM/dd";
    }

    /** True when the regular price is not to be struck through beside the sale price. */
    public static boolean dontCrossPrice(Product product) {
        return isNullOrEmpty(product.getSalePrice()) || product.getSalePrice().equals(product.getPrice())
                || !shouldStrikethroughBasePrice(product.getSaleConfigurationType());
    }

    public static boolean shouldStrikethroughBasePrice(String saleConfigurationType) {
        return !MULTI_BUY_SALE_TYPES.contains(saleConfigurationType);
    }

    /** Up to two decimals, trailing zeros dropped: 2.0 gives "2", 1.50 gives "1.5". */
    public static String formatDouble(double value) {
        return BigDecimal.valueOf(value).setScale(2, RoundingMode.HALF_UP).stripTrailingZeros().toPlainString();
    }

    public static String addToListButtonText(Configuration configuration, String fallback) {
        JsonElement text = productsSetting(configuration, "addToListButtonText");
        return text != null && !text.getAsString().isEmpty() ? text.getAsString() : fallback;
    }

    /** Marks each product in the list (matched by name) with its entry's id and quantity. */
    public static List<Product> updateProductsWithFavAndListItems(List<Product> products, ShoppingListItems shoppingListItems) {
        if (products == null || shoppingListItems == null) {
            return products;
        }
        for (Product product : products) {
            ShoppingListItem match = null;
            for (ShoppingListItem item : shoppingListItems.getItems()) {
                if (item.getProduct() != null && product.getName() != null && product.getName().equals(item.getProduct().getName())) {
                    match = item;
                }
            }
            product.setIsInTheList(match != null);
            product.setShoppingListItemId(match != null ? match.getId() : null);
            product.setQuantityInTheList(match != null && match.getQuantity() != null ? match.getQuantity() : 0);
        }
        return products;
    }

    /** The app's drawable of that name, 0 when there is none. */
    public static int getLocalResourceId(Context context, String name) {
        return context.getResources().getIdentifier(name, "drawable", context.getPackageName());
    }

    /** Whether the configuration has a mobileImages.productSaleBadge.<key>.3x image. */
    public static boolean configHasSaleBadge(Configuration configuration, String key) {
        JsonObject json = configuration != null ? configuration.getJson() : null;
        for (String name : new String[]{"mobileImages", "productSaleBadge", key}) {
            if (json == null || !json.has(name) || !json.get(name).isJsonObject()) {
                return false;
            }
            json = json.getAsJsonObject(name);
        }
        return json.has("3x") && !json.get("3x").isJsonNull() && !json.get("3x").getAsString().isEmpty();
    }

    /** A product's quantity step; 1 when it has none. */
    public static Double productQuantityStep(Double quantityStep) {
        return quantityStep != null && quantityStep != 0 ? quantityStep : 1.0;
    }

    /** a - b in decimal, so 0.3 - 0.1 gives 0.2 and 1 - 1 gives exactly 0. */
    public static double precisionSubtract(double a, double b) {
        return BigDecimal.valueOf(a).subtract(BigDecimal.valueOf(b)).doubleValue();
    }

    /** Whether any of the departments is in the store's ageGateDepartments. */
    public static boolean hasAgeGateDepartment(Context context, List<String> departmentIds) {
        JsonElement gated = productsSetting(context, "ageGateDepartments");
        if (gated == null || departmentIds == null) {
            return false;
        }
        for (JsonElement id : gated.getAsJsonArray()) {
            if (departmentIds.contains(id.getAsString())) {
                return true;
            }
        }
        return false;
    }

    private static String storedAgeGate(Context context) {
        return Preferences.getGuestLogin(context) ? Preferences.getGuestAgeGate(context) : Preferences.getAgeGate(context);
    }

    /** True only for a gated department with no stored answer yet (guest or signed-in). */
    public static boolean shouldDisplayAgeGate(Context context, List<String> departmentIds) {
        return hasAgeGateDepartment(context, departmentIds) && storedAgeGate(context) == null;
    }

    /** True unless the department is gated and the stored answer parses as false. */
    public static boolean ageGate(Context context, List<String> departmentIds) {
        return !hasAgeGateDepartment(context, departmentIds) || storedAgeGate(context) == null
                || Boolean.parseBoolean(storedAgeGate(context));
    }

    /** False when the store configuration's showPrice is false. */
    public static boolean shouldDisplayPrice(Context context) {
        JsonElement show = productsSetting(context, "showPrice");
        return show == null || show.getAsBoolean();
    }

    public static String getAdsLabel(Context context) {
        JsonElement label = productsSetting(context, "adsLabel");
        return label != null ? label.getAsString() : "";
    }

    /**
     * Whether phone numbers take the country's own format: true unless the store_locale
     * configuration gives a phone_format other than "us".
     */
    public static boolean formatsPhoneNumberAsPerUSStyle(ServiceProviderConfigurations storeLocale) {
        if (storeLocale == null || storeLocale.getItems() == null || storeLocale.getItems().isEmpty()) {
            return true;
        }
        JsonObject json = storeLocale.getItems().get(0).getJson();
        if (json == null || !json.has("config") || !json.getAsJsonObject("config").has("phone_format")) {
            return true;
        }
        return json.getAsJsonObject("config").get("phone_format").getAsString().equalsIgnoreCase("us");
    }

    /** The store configuration's logo URLs by size ("1x", "2x", "3x"), or null. */
    public static JsonObject getLogos(Configuration configuration) {
        JsonObject json = configuration != null ? configuration.getJson() : null;
        return json != null && json.has("logos") && json.get("logos").isJsonObject() ? json.getAsJsonObject("logos") : null;
    }

    /** "name" becomes "Name". */
    public static String capitalizeFirstLetter(String value) {
        if (isNullOrEmpty(value)) {
            return value;
        }
        return value.substring(0, 1).toUpperCase() + value.substring(1);
    }
}
