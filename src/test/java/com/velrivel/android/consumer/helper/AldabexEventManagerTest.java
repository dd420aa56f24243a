/*
 * Tests, under Robolectric, that fetching the fraud-prevention configuration the way sign-up does
 * makes the event manager report to a collector. Before each test a local API server and a
 * collector start on free ports, and their URLs are written into the app's preferences; after each
 * test both are stopped. The helpers poll the collector while running the main looper, so tests
 * wait for events rather than sleeping a fixed time. The second test makes the collector refuse an
 * event, cycles connectivity through shadowed broadcasts and expects that event inside an
 * "app/stored" event.
 */
package com.velrivel.android.consumer.helper;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.velrivel.android.consumer.api.services.VelrivelServiceProviderConfigurations;
import com.velrivel.android.consumer.model.serviceproviderconfigurations.ServiceProviderConfigurations;
import com.velrivel.android.consumer.utils.Preferences;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowNetworkInfo;

import java.util.List;
import java.util.function.BooleanSupplier;

import standin.ApiServer;
import standin.CollectorServer;

@RunWith(RobolectricTestRunner.class)
public class AldabexEventManagerTest {

    private final Context context = RuntimeEnvironment.getApplication();
    private ApiServer api;
    private CollectorServer collector;

    @Before
    public void startServers() throws Exception {
        api = ApiServer.start(0);
        collector = CollectorServer.start(0);
        // Each test's servers get new ports, so the preferences are rewritten before every test to
        // point at them.
        Preferences.setCurrentApiEnv(context, api.baseUrl());
        Preferences.saveValue(context, AldabexEventManager.COLLECTOR, collector.baseUrl());
    }

    @After
    public void stopServers() {
        // http.stop(0) in ApiServer does not wait for exchanges in progress.
        api.stop();
        collector.stop();
    }

    // As sign-up does: the fraud_prevention configurations of the selected store
    private String startFromSignUpConfiguration() {
        // toBlocking().first() waits for the first emitted configuration, so the method returns
        // only after the API server has answered the call for store "2".
        ServiceProviderConfigurations fraudPrevention = VelrivelServiceProviderConfigurations.getServiceProviderConfigurations(
                context, "fraud_prevention", null, "2").toBlocking().first();
        return AldabexEventManager.shared.getFraudPrevention(context, fraudPrevention);
    }

    private void waitFor(BooleanSupplier condition) throws InterruptedException {
        // At most 200 rounds of 50 ms, about 10 seconds; idling the main looper in each round lets
        // work posted to the main thread run.
        for (int i = 0; i < 200 && !condition.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(50);
        }
        // The failure message lists every event the collector received.
        if (!condition.getAsBoolean()) {
            fail("collector received " + collector.events);
        }
    }

    /**
     * After at least one event of that name has arrived, the data of the latest one is returned;
     * earlier events of the same name are ignored.
     */
    private JsonObject awaitData(String name) throws InterruptedException {
        waitFor(() -> !collector.named(name).isEmpty());
        List<JsonObject> events = collector.named(name);
        return events.get(events.size() - 1).getAsJsonObject("data");
    }

    /**
     * Installs a Wi-Fi active network in the shadowed ConnectivityManager, then broadcasts
     * CONNECTIVITY_ACTION and idles the main looper so receivers react before the method returns.
     */
    private void setConnected(boolean connected) {
        NetworkInfo.State state = connected ? NetworkInfo.State.CONNECTED : NetworkInfo.State.DISCONNECTED;
        NetworkInfo.DetailedState detailed = connected ? NetworkInfo.DetailedState.CONNECTED : NetworkInfo.DetailedState.DISCONNECTED;
        shadowOf((ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(
                ShadowNetworkInfo.newInstance(detailed, ConnectivityManager.TYPE_WIFI, 0, true, state));
        context.sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void signUpConfigurationStartsTheSdkWithTheStartupEvents() throws Exception {
        assertEquals("aldabex", startFromSignUpConfiguration());
        JsonObject active = awaitData("app/active");
        assertEquals("Android", active.get("platform").getAsString());
        // Only presence is checked for these fields; "platform" is the one value compared.
        for (String field : new String[]{"deviceUID", "installationID", "osVersion", "displayResolution", "enabledKeyboardsLanguages", "deviceSettings"}) {
            assertTrue(field + " in " + active, active.has(field));
        }
        assertTrue(awaitData("app/network").has("interfaces"));

        // A configuration with nothing set gives an empty string.
        assertEquals("", AldabexEventManager.shared.getFraudPrevention(context, new ServiceProviderConfigurations()));
    }

    @Test
    public void eventsTheCollectorRefusedGoOutAsStoredEventsWhenTheConnectionComesBack() throws Exception {
        startFromSignUpConfiguration();
        // Waiting for app/network lets the startup events reach the collector before it is set to
        // refuse events.
        awaitData("app/network");
        collector.down = true;
        AldabexEventManager.shared.ftrSDKNavigationTypeAccountSignUp(context);
        // The wait ends only once the collector has refused at least one event, so the navigation
        // event has been attempted.
        waitFor(() -> collector.refused.get() > 0);

        setConnected(false);
        // The count is taken while disconnected and before the collector comes back, so the wait
        // below needs an app/network event sent after reconnecting.
        int networkEvents = collector.named("app/network").size();
        collector.down = false;
        setConnected(true);
        waitFor(() -> collector.named("app/network").size() > networkEvents);
        JsonObject stored = awaitData("app/stored");
        boolean signUp = false;
        for (JsonElement event : stored.getAsJsonArray("events")) {
            // |= keeps the flag true once any stored event is named "app/navigation".
            signUp |= event.getAsJsonObject().get("name").getAsString().equals("app/navigation");
        }
        assertTrue(stored.toString(), signUp);
    }
}
