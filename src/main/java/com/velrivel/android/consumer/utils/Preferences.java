package com.velrivel.android.consumer.utils;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.velrivel.android.consumer.model.session.Session;
import com.velrivel.android.consumer.model.store.Store;
import com.velrivel.android.consumer.model.store.configuration.Configuration;
import com.velrivel.android.consumer.model.subapps.SubApp;
import com.velrivel.android.consumer.model.user.me.Me;

/**
 * The app's kept state (session, token, store, settings), in SharedPreferences.
 */
public class Preferences {

    private static final String FILE = "velrivel.preferences";
    private static final String TOKEN = "velrivel.TOKEN";
    private static final String API_ENV = "velrivel.API_ENV";
    private static final String ASSET_ENV = "velrivel.ASSET_ENV";
    private static final String STORE_CONFIGURATION = "velrivel.STORE_CONFIGURATION";
    private static final String USER_STORE = "velrivel.USER_STORE";
    private static final String SESSION = "velrivel.SESSION";
    private static final String USER_ME = "velrivel.USER_ME";

    private static final Gson gson = new Gson();

    private static SharedPreferences preferences(Context context) {
        return context.getSharedPreferences(FILE, Context.MODE_PRIVATE);
    }

    public static void saveValue(Context context, String key, String value) {
        preferences(context).edit().putString(key, value).apply();
    }

    public static String getValue(Context context, String key) {
        return preferences(context).getString(key, null);
    }

    public static void deleteValue(Context context, String key) {
        preferences(context).edit().remove(key).apply();
    }

    public static void clearPreferences(Context context) {
        preferences(context).edit().clear().apply();
    }

    private static void setObject(Context context, String key, Object value) {
        saveValue(context, key, value != null ? gson.toJson(value) : null);
    }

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

    public static Me getUserMeSessions(Context context) {
        return getObject(context, USER_ME, Me.class);
    }

    public static void setUserMeSessions(Context context, Me me) {
        setObject(context, USER_ME, me);
    }

    private static final String SELECTED_SUB_APP = "velrivel.SELECTED_SUB_APP";
    private static final String LOCATION_DIALOG = "velrivel.FP_PREF_LOCATION_DIALOG";
    private static final String LOGIN_EMAIL = "velrivel.LOGIN_EMAIL";
    private static final String GUEST_LOGIN = "velrivel.GUEST_LOGIN";

    public static SubApp getSelectedSubApp(Context context) {
        return getObject(context, SELECTED_SUB_APP, SubApp.class);
    }

    /** Whether the location prompt may be shown; true until set otherwise. */
    public static boolean getFpPrefLocationDialog(Context context) {
        return preferences(context).getBoolean(LOCATION_DIALOG, true);
    }

    public static void setFpPrefLocationDialog(Context context, boolean value) {
        preferences(context).edit().putBoolean(LOCATION_DIALOG, value).apply();
    }

    public static void setLoginEmail(Context context, String email) {
        saveValue(context, LOGIN_EMAIL, email);
    }

    public static void setGuestLogin(Context context, boolean guest) {
        preferences(context).edit().putBoolean(GUEST_LOGIN, guest).apply();
    }
}
