package com.velrivel.android.consumer.api;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import com.velrivel.android.consumer.api.services.VelrivelServiceSessions;
import com.velrivel.android.consumer.api.services.VelrivelServiceStores;
import com.velrivel.android.consumer.api.services.VelrivelServiceUsers;
import com.velrivel.android.consumer.helper.AlertDialogs;
import com.velrivel.android.consumer.model.session.Session;
import com.velrivel.android.consumer.model.user.User;
import com.velrivel.android.consumer.utils.Preferences;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.HashMap;

import standin.ApiServer;

@RunWith(RobolectricTestRunner.class)
public class UserServicesTest {

    private final Context context = RuntimeEnvironment.getApplication();
    private ApiServer server;

    @Before
    public void startServer() throws Exception {
        server = ApiServer.start(0);
        Preferences.setCurrentApiEnv(context, server.baseUrl());
    }

    @After
    public void stopServer() {
        server.stop();
    }

    private HashMap<String, String> form(String storeId) {
        HashMap<String, String> params = new HashMap<>();
        params.put("first_name", "Ada");
        params.put("last_name", "Lovelace");
        params.put("email", "ada@example.test");
        params.put("password", "analytical");
        params.put("selected_store_id", storeId);
        return params;
    }

    @Test
    public void aGuestSessionSignsUpAndTheTokenOpensTheUsersSession() {
        Session guest = VelrivelServiceSessions.getPreviousSession(context, null).toBlocking().first();
        Preferences.setToken(context, guest.getToken());
        assertEquals("Downtown, 100 Main St", VelrivelServiceStores.getStoreById(context, guest.getStoreId()).toBlocking().first().getItems().get(0).getDisplay());

        User user = VelrivelServiceUsers.signUp(context, form("1")).toBlocking().first();
        assertEquals("ada@example.test", VelrivelServiceUsers.userMe(context, user.getToken()).toBlocking().first().getEmail());
        Session session = VelrivelServiceSessions.getPreviousSession(context, user.getToken()).toBlocking().first();
        assertEquals(user.getToken(), session.getToken());
        assertEquals("1", session.getStoreId());
    }

    @Test
    public void serverRefusalsArriveAsResponseErrors() {
        HashMap<String, String> badEmail = form("1");
        badEmail.put("email", "ada");
        assertEquals("invalid_email", errorCode(badEmail));
        // store 2 asks for a captcha the guest has not passed
        assertEquals("captcha_required", errorCode(form("2")));
    }

    private String errorCode(HashMap<String, String> params) {
        try {
            VelrivelServiceUsers.signUp(context, params).toBlocking().first();
        } catch (RuntimeException e) {
            return AlertDialogs.throwableToResponseError(e.getCause() != null ? e.getCause() : e).getErrorCode();
        }
        assertTrue("signed up", false);
        return null;
    }
}
