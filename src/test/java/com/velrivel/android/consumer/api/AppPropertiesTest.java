/*
 * Checks how AppProperties derives base URIs, app keys and flags from the bundled properties and
 * from values stored through Preferences. Each test stores an environment or a store configuration
 * and then asserts what apiUri and the other lookups return. The later assertions in a test see
 * the values stored by its earlier steps.
 */
package com.velrivel.android.consumer.api;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.content.Context;

import org.robolectric.RuntimeEnvironment;

import com.google.gson.JsonParser;
import com.velrivel.android.consumer.api.utils.AppProperties;
import com.velrivel.android.consumer.api.utils.AppProperties.VelrivelURIType;
import com.velrivel.android.consumer.utils.Preferences;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AppPropertiesTest {

    /**
     * Preferences writes to this Robolectric application context and AppProperties reads from it,
     * so a value stored in one step changes every assertion after it in the same test.
     */
    private final Context context = RuntimeEnvironment.getApplication();

    @Test
    public void apiUriFollowsTheStoredEnvironment() {
        // nothing stored: api_environment from the properties file, "/1/" for its api_version
        assertEquals("http://127.0.0.1:18080/1/", AppProperties.apiUri(context, VelrivelURIType.API));
        // Storing "production" explicitly yields the same URL as storing nothing at all.
        Preferences.setCurrentApiEnv(context, "production");
        assertEquals("http://127.0.0.1:18080/1/", AppProperties.apiUri(context, VelrivelURIType.API));
        // Under this environment API_2 still ends in "/1/". Under a raw base URL below, it ends in
        // "/2/", so the type alone does not fix the version segment.
        assertEquals("http://127.0.0.1:18080/1/", AppProperties.apiUri(context, VelrivelURIType.API_2));
        // a known name whose key the file lacks is taken as the base URL itself
        Preferences.setCurrentApiEnv(context, "dte1");
        assertEquals("dte1/1/", AppProperties.apiUri(context, VelrivelURIType.API));
        Preferences.setCurrentApiEnv(context, "http://localhost:9");
        assertEquals("http://localhost:9/1/", AppProperties.apiUri(context, VelrivelURIType.API));
        assertEquals("http://localhost:9/2/", AppProperties.apiUri(context, VelrivelURIType.API_2));
        // API_ADHOC has no URI here, even though appKey returns a key for it.
        assertNull(AppProperties.apiUri(context, VelrivelURIType.API_ADHOC));
    }

    @Test
    public void assetAndWordpressUris() {
        assertEquals("http://127.0.0.1:18080/assets/1/", AppProperties.apiUri(context, VelrivelURIType.ASSET));
        Preferences.setCurrentAssetEnv(context, "production");
        assertEquals("http://127.0.0.1:18080/assets/1/", AppProperties.apiUri(context, VelrivelURIType.ASSET));

        // WORDPRESS stays null until a store configuration holding wordpress.url is saved. After
        // that, "/wp-json/velrivel/v1/" is appended to that url.
        assertNull(AppProperties.apiUri(context, VelrivelURIType.WORDPRESS));
        Preferences.setStoreConfiguration(context, JsonParser.parseString("{\"wordpress\":{\"url\":\"https://blog.example\"}}").getAsJsonObject());
        assertEquals("https://blog.example/wp-json/velrivel/v1/", AppProperties.apiUri(context, VelrivelURIType.WORDPRESS));
    }

    @Test
    public void keysAndFlags() {
        assertEquals("velrivel_android", AppProperties.appKey(context, VelrivelURIType.API));
        assertEquals("velrivel_android_adhoc", AppProperties.appKey(context, VelrivelURIType.API_ADHOC));
        // API_2 has no app key of its own, unlike API and API_ADHOC.
        assertNull(AppProperties.appKey(context, VelrivelURIType.API_2));
        assertEquals("", AppProperties.firebaseApiKey(context));
        assertEquals(true, AppProperties.useFirebase(context));
        assertEquals(false, AppProperties.storeSelectorRequired(context));
        // storeSelectorRequired accepts a null context and answers false rather than throwing.
        assertEquals(false, AppProperties.storeSelectorRequired(null));
        // An unknown key comes back as null rather than raising an error.
        assertNull(AppProperties.getValue(context, "no_such_key"));
    }
}
