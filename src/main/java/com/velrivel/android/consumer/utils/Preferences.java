/*
 * Static accessors that keep the app's state in one private SharedPreferences file. Plain strings
 * go through saveValue and getValue. Model objects are written as Gson JSON by setObject and
 * rebuilt by getObject, while the store configuration and the service-provider configurations take
 * their own JSON paths so their raw JSON is kept. Every write uses apply, so later reads see the
 * change at once while the disk write happens in the background. Only the location-prompt flag is
 * stored as a boolean; everything else is stored as text.
 */
package com.velrivel.android.consumer.utils;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.velrivel.android.consumer.api.ApiBuilder;
import com.velrivel.android.consumer.model.serviceproviderconfigurations.ServiceProviderConfiguration;
import com.velrivel.android.consumer.model.serviceproviderconfigurations.ServiceProviderConfigurations;
import com.velrivel.android.consumer.model.session.Session;
import com.velrivel.android.consumer.model.store.Store;
import com.velrivel.android.consumer.model.store.configuration.Configuration;
import com.velrivel.android.consumer.model.subapps.SubApp;
import com.velrivel.android.consumer.model.user.me.Me;

/**
 * The app's kept state (session, token, store, settings), in SharedPreferences.
 */
public class Preferences {

    /**
     * Name of the one preferences file every accessor uses. Changing it makes all previously saved
     * state unreachable.
     */
    private static final String FILE = "velrivel.preferences";
    private static final String TOKEN = "velrivel.TOKEN";
    private static final String API_ENV = "velrivel.API_ENV";
    private static final String ASSET_ENV = "velrivel.ASSET_ENV";
    private static final String STORE_CONFIGURATION = "velrivel.STORE_CONFIGURATION";
    private static final String USER_STORE = "velrivel.USER_STORE";
    private static final String SESSION = "velrivel.SESSION";
    private static final String USER_ME = "velrivel.USER_ME";

    /**
     * One shared Gson with no custom adapters, used for the plain object round-trips, unlike the
     * one getSpc builds.
     */
    private static final Gson gson = new Gson();

    private static SharedPreferences preferences(Context context) {
        return context.getSharedPreferences(FILE, Context.MODE_PRIVATE);
    }

    public static void saveValue(Context context, String key, String value) {
        preferences(context).edit().putString(key, value).apply();
    }

    /**
     * Returns null for an absent key. The location-prompt key holds a boolean, and reading it
     * through getString would throw ClassCastException.
     */
    public static String getValue(Context context, String key) {
        return preferences(context).getString(key, null);
    }

    public static void deleteValue(Context context, String key) {
        preferences(context).edit().remove(key).apply();
    }

    /**
     * Removes every key in the file, including the token, the session and the location-prompt
     * flag, which then reads true again.
     */
    public static void clearPreferences(Context context) {
        preferences(context).edit().clear().apply();
    }

    /**
     * A null value puts null, which SharedPreferences treats as removing the key, so a later
     * getObject returns null.
     */
    private static void setObject(Context context, String key, Object value) {
        saveValue(context, key, value != null ? gson.toJson(value) : null);
    }

    /**
     * Deserialises with Gson into the given class, so for example a saved Store comes back as a
     * new Store instance, not the one that was saved.
     */
    private static <T> T getObject(Context context, String key, Class<T> type) {
        String json = getValue(context, key);
        return json != null ? gson.fromJson(json, type) : null;
    }

    public static String getToken(Context context) {
        return getValue(context, TOKEN);
    }

    public static void setToken(Context context, String token) {
        saveValue(context, TOKEN, token);
    }

    public static String getCurrentApiEnv(Context context) {
        return getValue(context, API_ENV);
    }

    public static void setCurrentApiEnv(Context context, String env) {
        saveValue(context, API_ENV, env);
    }

    public static String getCurrentAssetEnv(Context context) {
        return getValue(context, ASSET_ENV);
    }

    public static void setCurrentAssetEnv(Context context, String env) {
        saveValue(context, ASSET_ENV, env);
    }

    /**
     * Parses the stored text once into a JsonObject, maps it onto Configuration, and also passes
     * the tree to setJson. getJson then gives the full stored JSON, and
     * Theme.updateApplicationColors reads its colors object from there.
     */
    public static Configuration getStoreConfiguration(Context context) {
        String json = getValue(context, STORE_CONFIGURATION);
        if (json == null) {
            return null;
        }
        JsonObject jsonObject = JsonParser.parseString(json).getAsJsonObject();
        Configuration configuration = gson.fromJson(jsonObject, Configuration.class);
        configuration.setJson(jsonObject);
        return configuration;
    }

    /**
     * Stores the raw JSON text rather than a serialised Configuration, so keys without a matching
     * Java field are kept. A null value removes the entry.
     */
    public static void setStoreConfiguration(Context context, JsonObject configuration) {
        saveValue(context, STORE_CONFIGURATION, configuration != null ? configuration.toString() : null);
    }

    public static Store getUserStore(Context context) {
        return getObject(context, USER_STORE, Store.class);
    }

    public static void setUserStore(Context context, Store store) {
        setObject(context, USER_STORE, store);
    }

    public static Session getSession(Context context) {
        return getObject(context, SESSION, Session.class);
    }

    public static void setSession(Context context, Session session) {
        setObject(context, SESSION, session);
    }

    /**
     * Reads the Me saved under USER_ME, or null when none was saved or after clearPreferences.
     */
    public static Me getUserMeSessions(Context context) {
        return getObject(context, USER_ME, Me.class);
    }

    public static void setUserMeSessions(Context context, Me me) {
        setObject(context, USER_ME, me);
    }

    // Currency and product configurations, guest login and age-gate answers (product lists, cart)
    private static final String CURRENCY_CONFIG = "velrivel.CURRENCY_CONFIG";
    private static final String PRODUCT_CONFIGURATION_SPC = "velrivel.PRODUCT_CONFIGURATION_SPC";
    private static final String GUEST_LOGIN = "velrivel.GUEST_LOGIN";
    private static final String GUEST_AGE_GATE = "velrivel.GUEST_AGE_GATE";
    private static final String AGE_GATE = "velrivel.AGE_GATE";

    /** Kept as the raw items, so each configuration's JSON comes back. */
    private static void setSpc(Context context, String key, ServiceProviderConfigurations configurations) {
        // With null configurations, json stays null and the key is removed.
        JsonObject json = null;
        if (configurations != null) {
            JsonArray items = new JsonArray();
            // Each item keeps its original JSON when it has one; otherwise Gson builds a tree from
            // the item's fields. Item order is kept.
            for (ServiceProviderConfiguration item : configurations.getItems()) {
                items.add(item.getJson() != null ? item.getJson() : gson.toJsonTree(item));
            }
            json = new JsonObject();
            // The stored shape is an object with total and items, for example
            // {"total":2,"items":[{...},{...}]}.
            json.addProperty("total", configurations.getTotal());
            json.add("items", items);
        }
        saveValue(context, key, json != null ? json.toString() : null);
    }

    /** The adapters may pass a context that is gone (null); nothing is stored for it. */
    private static ServiceProviderConfigurations getSpc(Context context, String key) {
        String json = context != null ? getValue(context, key) : null;
        // Reads through the Gson that ApiBuilder configures for ServiceProviderConfigurations
        // rather than the plain gson, and builds a new instance on each call.
        return json != null ? ApiBuilder.gsonServiceProviderConfigurationsDeserializerBuilder().create().fromJson(json, ServiceProviderConfigurations.class) : null;
    }

    public static ServiceProviderConfigurations getCurrencyConfig(Context context) {
        return getSpc(context, CURRENCY_CONFIG);
    }

    public static void setCurrencyConfig(Context context, ServiceProviderConfigurations configurations) {
        setSpc(context, CURRENCY_CONFIG, configurations);
    }

    public static ServiceProviderConfigurations getProductConfigurationSpc(Context context) {
        return getSpc(context, PRODUCT_CONFIGURATION_SPC);
    }

    public static void setProductConfigurationSpc(Context context, ServiceProviderConfigurations configurations) {
        setSpc(context, PRODUCT_CONFIGURATION_SPC, configurations);
    }

    public static boolean getGuestLogin(Context context) {
        // A null context, an unset key, or any text other than true (ignoring case) gives false,
        // since parseBoolean(null) is false.
        return context != null && Boolean.parseBoolean(getValue(context, GUEST_LOGIN));
    }

    public static void setGuestLogin(Context context, boolean guestLogin) {
        // Stored as the text true or false, not as a SharedPreferences boolean.
        saveValue(context, GUEST_LOGIN, String.valueOf(guestLogin));
    }

    /** The guest's answer to the age question ("true"/"false"), null before it is asked. */
    public static String getGuestAgeGate(Context context) {
        return getValue(context, GUEST_AGE_GATE);
    }

    public static void setGuestAgeGate(Context context, String answer) {
        // Any string is kept as given, and null removes the key so the question counts as unasked
        // again.
        saveValue(context, GUEST_AGE_GATE, answer);
    }

    /** The signed-in user's answer to the age question, null before it is asked. */
    public static String getAgeGate(Context context) {
        return getValue(context, AGE_GATE);
    }

    public static void setAgeGate(Context context, String answer) {
        saveValue(context, AGE_GATE, answer);
    }

    private static final String SELECTED_SUB_APP = "velrivel.SELECTED_SUB_APP";
    /**
     * The key text differs from the constant's name. Changing the text loses values saved under
     * the old key.
     */
    private static final String LOCATION_DIALOG = "velrivel.FP_PREF_LOCATION_DIALOG";
    private static final String LOGIN_EMAIL = "velrivel.LOGIN_EMAIL";

    public static SubApp getSelectedSubApp(Context context) {
        // Rebuilds a SubApp from the Gson JSON under SELECTED_SUB_APP, or returns null when
        // nothing is stored there.
        return getObject(context, SELECTED_SUB_APP, SubApp.class);
    }

    /** Whether the location prompt may be shown; true until set otherwise. */
    public static boolean getFpPrefLocationDialog(Context context) {
        // Read with getBoolean, unlike the text-stored flags, so a missing key gives the default
        // true.
        return preferences(context).getBoolean(LOCATION_DIALOG, true);
    }

    public static void setFpPrefLocationDialog(Context context, boolean value) {
        preferences(context).edit().putBoolean(LOCATION_DIALOG, value).apply();
    }

    public static void setLoginEmail(Context context, String email) {
        // Plain string write, so a null email removes the stored entry.
        saveValue(context, LOGIN_EMAIL, email);
    }
}
