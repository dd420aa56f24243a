package com.velrivel.android.consumer.helper;

import android.text.Html;
import android.text.Spanned;
import android.text.TextUtils;

import com.google.gson.JsonObject;
import com.velrivel.android.consumer.model.serviceproviderconfigurations.ServiceProviderConfigurations;
import com.velrivel.android.consumer.model.store.configuration.Configuration;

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
