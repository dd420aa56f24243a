package com.velrivel.android.consumer.helper;

import android.content.Context;

import com.aldabex.mobile.fortersdk.AldabexEventCollector;
import com.aldabex.mobile.fortersdk.ConnectivityReceiver;
import com.aldabex.mobile.fortersdk.EventDispatcher;
import com.aldabex.mobile.fortersdk.SdkState;
import com.aldabex.mobile.fortersdk.models.AldabexSDKConfiguration;
import com.aldabex.mobile.fortersdk.models.NavigationType;
import com.google.gson.JsonObject;
import com.velrivel.android.consumer.api.utils.AppProperties;
import com.velrivel.android.consumer.model.serviceproviderconfigurations.ServiceProviderConfiguration;
import com.velrivel.android.consumer.model.serviceproviderconfigurations.ServiceProviderConfigurations;
import com.velrivel.android.consumer.utils.Preferences;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The app's side of the fraud-prevention SDK: starts it from the fraud_prevention configuration
 * and reports the app's navigation events.
 */
public class AldabexEventManager {

    public static AldabexEventManager shared = new AldabexEventManager();

    // The collector's base URL: a stored value of this name, else the property in hayssupermarkets.properties
    static final String COLLECTOR = "aldabex_collector";

    private Context startedContext;

    /**
     * The fraud-prevention provider's identifier (service_provider.identifier of the first item
     * that has one; "" when none). For "aldabex" the SDK is started from that configuration.
     */
    public String getFraudPrevention(Context context, ServiceProviderConfigurations configurations) {
        if (configurations != null && configurations.getItems() != null) {
            for (ServiceProviderConfiguration item : configurations.getItems()) {
                JsonObject json = item != null ? item.getJson() : null;
                if (json != null && json.has("service_provider") && json.getAsJsonObject("service_provider").has("identifier")) {
                    String identifier = json.getAsJsonObject("service_provider").get("identifier").getAsString();
                    if (identifier.equals("aldabex")) {
                        start(context.getApplicationContext(), json.has("config") ? json.getAsJsonObject("config") : new JsonObject());
                    }
                    return identifier;
                }
            }
        }
        return "";
    }

    /**
     * Reports the account sign-up navigation and sends it.
     */
    public void ftrSDKNavigationTypeAccountSignUp(Context context) {
        EventDispatcher.getInstance().queueEvent(AldabexEventCollector.createNavigationEvent(NavigationType.ACCOUNT_SIGN_UP, null, null, null, null));
        AldabexEventCollector.flushQueue(context.getApplicationContext());
    }

    // The SDK starts once per application: its state, the startup events and the connectivity receiver
    private synchronized void start(Context context, JsonObject config) {
        if (context == startedContext) {
            return;
        }
        String collector = Preferences.getValue(context, COLLECTOR);
        if (DataHelper.isNullOrEmpty(collector)) {
            collector = AppProperties.getValue(context, COLLECTOR);
        }
        try {
            SdkState.getInstance().start(context, new AldabexSDKConfiguration(new JSONObject(config.toString()), collector));
        } catch (JSONException e) {
            Logger.d("Fraud-prevention configuration not read: " + e);
            return;
        }
        startedContext = context;
        AldabexEventCollector.sendStartupEvents(context);
        new ConnectivityReceiver().register(context);
    }
}
