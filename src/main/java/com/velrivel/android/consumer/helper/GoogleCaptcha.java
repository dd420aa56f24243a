/*
 * Runs a two-step captcha check as one Rx chain. First, execute posts the site key and the
 * "signup" action to the environment's execute endpoint and reads back a token. Then
 * VelrivelServiceCaptcha.verifyCaptcha sends that token, with the store and configuration ids, to
 * the API. The listener hears only the final outcome. One OkHttpClient is kept by the shared
 * instance for every request.
 */
package com.velrivel.android.consumer.helper;

import android.app.Activity;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.velrivel.android.consumer.api.services.VelrivelService;
import com.velrivel.android.consumer.api.services.VelrivelServiceCaptcha;
import com.velrivel.android.consumer.api.utils.AppProperties;
import com.velrivel.android.consumer.model.error.ResponseError;
import com.velrivel.android.consumer.utils.Preferences;

import java.util.HashMap;

import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import rx.Observable;

/**
 * reCAPTCHA Enterprise in front of a guarded call: runs the "signup" action for the store's site
 * key at the reCAPTCHA service (recaptcha_environment, a stored value first, as for the API),
 * then hands the token to the API, which then lets the call through.
 */
public class GoogleCaptcha {

    /**
     * onFail receives the error message of the ResponseError the chain ends with.
     */
    public interface OnTaskCompleted {
        void onSuccess();

        void onFail(String message);
    }

    public static GoogleCaptcha shared = new GoogleCaptcha();

    private static final String ENVIRONMENT = "recaptcha_environment";
    private final OkHttpClient client = new OkHttpClient();

    public void initExecute(Activity activity, String storeId, String siteKey, String serviceProviderConfigurationId, OnTaskCompleted listener) {
        // "execute" is appended straight after the environment value, so that value must end where
        // a path segment can follow.
        String environment = Preferences.getValue(activity, ENVIRONMENT) != null ? Preferences.getValue(activity, ENVIRONMENT) : AppProperties.getValue(activity, ENVIRONMENT);
        // fromCallable delays the blocking request until the chain is subscribed, and an exception
        // it throws becomes an error of the chain.
        Observable<JsonObject> verification = Observable.fromCallable(() -> execute(environment, siteKey))
                .flatMap(token -> {
                    HashMap<String, String> params = new HashMap<>();
                    params.put("recaptcha_token", token);
                    params.put("site_key", siteKey);
                    params.put("store_id", storeId);
                    params.put("service_provider_configuration_id", serviceProviderConfigurationId);
                    return VelrivelServiceCaptcha.verifyCaptcha(activity, params);
                });
        // A failure in either step skips the rest of the chain and ends in onFail, so onSuccess
        // means both steps succeeded.
        VelrivelService.service(verification, answer -> listener.onSuccess(), error -> listener.onFail(error.getErrorMessage()));
    }

    /**
     * Blocks on the network; on Android it must not run on the main thread.
     */
    private String execute(String environment, String siteKey) throws Exception {
        Request request = new Request.Builder()
                .url(environment + "execute")
                .post(new FormBody.Builder().add("site_key", siteKey).add("action", "signup").build())
                .build();
        // try-with-resources closes the response on every path, including the throw below.
        try (Response response = client.newCall(request).execute()) {
            JsonObject body = JsonParser.parseString(response.body().string()).getAsJsonObject();
            // A failed status or a body without "token" becomes a ResponseError, using the body's
            // error fields when present and defaults otherwise.
            if (!response.isSuccessful() || !body.has("token")) {
                throw new ResponseError(body.has("error_code") ? body.get("error_code").getAsString() : "captcha_failed",
                        body.has("error_message") ? body.get("error_message").getAsString() : "The captcha could not be run.");
            }
            return body.get("token").getAsString();
        }
    }
}
