/*
 * Exercises VelrivelServiceProviderConfigurations against an ApiServer and checks both the parsed
 * configurations and the query parameters each overload sends. Before each test the server is
 * started, the API environment is pointed at its base URL and a session token is stored; after
 * each test the server is stopped. Each call's result is taken by blocking on its first emission.
 * lastParams then reads the parameters of the newest request the server recorded, and the expected
 * ids come from the server's data.
 */
package com.velrivel.android.consumer.api;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import org.robolectric.RuntimeEnvironment;

import com.velrivel.android.consumer.api.services.VelrivelServiceProviderConfigurations;
import com.velrivel.android.consumer.model.serviceproviderconfigurations.ServiceProviderConfiguration;
import com.velrivel.android.consumer.model.serviceproviderconfigurations.ServiceProviderConfigurations;
import com.velrivel.android.consumer.utils.Preferences;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import standin.ApiServer;

@RunWith(RobolectricTestRunner.class)
public class ServiceProviderConfigurationsTest {

    private final Context context = RuntimeEnvironment.getApplication();
    /**
     * Started by startServer before each test and stopped by stopServer after it.
     */
    private ApiServer server;

    @Before
    public void startServer() throws Exception {
        server = ApiServer.start(0);
        // Storing the server's base URL as the API environment makes apiUri resolve these service
        // calls to this server, because a full URL stored as the environment is used as the base.
        Preferences.setCurrentApiEnv(context, server.baseUrl());
        // Requests should carry "token-1" as their token until a test clears it.
        Preferences.setToken(context, "token-1");
    }

    @After
    public void stopServer() {
        server.stop();
    }

    /**
     * Collects each item's "id" from its raw JSON, in the order getItems returns them, so results
     * can be compared with expected id lists.
     */
    private List<String> ids(ServiceProviderConfigurations configurations) {
        List<String> ids = new ArrayList<>();
        for (ServiceProviderConfiguration item : configurations.getItems()) {
            ids.add(item.getJson().get("id").getAsString());
        }
        return ids;
    }

    private Map<String, String> lastParams() {
        // Reads the last recorded request, so it only makes sense after a service call has
        // completed.
        return server.received.get(server.received.size() - 1).params;
    }

    @Test
    public void filteredConfigurationsComeBackWithTheirRawJson() {
        ServiceProviderConfigurations answer = VelrivelServiceProviderConfigurations.getServiceProviderConfigurations(
                context, "user_configuration", "user_address", null, "").toBlocking().first();
        assertEquals(List.of("1"), ids(answer));
        assertEquals("+1", answer.getItems().get(0).getJson().getAsJsonObject("config").get("default_phone_country_code").getAsString());
        Map<String, String> params = lastParams();
        assertEquals("user_configuration", params.get("service_provider_type"));
        assertEquals("user_address", params.get("service_provider"));
        assertEquals("velrivel_android", params.get("app_key"));
        assertEquals("token-1", params.get("token"));
        // With the last two arguments null and empty, neither store_id nor status_id goes out.
        assertFalse(params.containsKey("store_id"));
        assertFalse(params.containsKey("status_id"));
    }

    @Test
    public void eachOverloadSendsItsFilters() {
        assertEquals(List.of("2", "3"), ids(VelrivelServiceProviderConfigurations.getServiceProviderConfigurations(
                context, "store_setting", "1", "2").toBlocking().first()));
        // In the four-argument overload "1" is sent as status_id and "2" as store_id.
        assertEquals("2", lastParams().get("store_id"));
        assertEquals("1", lastParams().get("status_id"));

        assertEquals(List.of("4"), ids(VelrivelServiceProviderConfigurations.getServiceProviderConfigurationsByTypeId(
                context, "30", "301", null).toBlocking().first()));
        // The ByTypeId overload sends its third argument, here "301", as providerId.
        assertEquals("301", lastParams().get("providerId"));

        // the six-argument overload sends its fulfillment type; null values are left out
        assertEquals(List.of("4"), ids(VelrivelServiceProviderConfigurations.getServiceProviderConfigurations(
                context, "fraud_prevention", null, "2", "", null).toBlocking().first()));
        // The null second argument leaves service_provider out of the request entirely.
        assertFalse(lastParams().containsKey("service_provider"));

        // with no session token the call still goes out, without a token
        Preferences.setToken(context, null);
        // With every filter null, the answer holds as many items as the server's whole
        // service_provider_configurations array.
        assertEquals(server.data.getAsJsonArray("service_provider_configurations").size(), VelrivelServiceProviderConfigurations.getServiceProviderConfigurations(
                context, null, null, null, null).toBlocking().first().getItems().size());
        // A cleared token is omitted rather than sent empty.
        assertFalse(lastParams().containsKey("token"));
    }

    @Test
    public void callerValuesWinInTheMapOverload() {
        HashMap<String, String> params = new HashMap<>();
        params.put("token", "caller-token");
        params.put("service_provider", "aldabex");
        // In the map overload the caller's "caller-token" is sent in place of the stored
        // "token-1".
        assertEquals(List.of("4"), ids(VelrivelServiceProviderConfigurations.getServiceProviderConfigurations(context, params).toBlocking().first()));
        assertEquals("caller-token", lastParams().get("token"));
        // The call adds app_key to the caller's own map, so the map passed in is changed by the
        // call.
        assertTrue(params.containsKey("app_key"));
    }
}
