package com.velrivel.android.consumer.api.services;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.google.gson.GsonBuilder;
import com.velrivel.android.consumer.api.ApiBuilder;
import com.velrivel.android.consumer.api.ApiService;
import com.velrivel.android.consumer.api.utils.AppProperties;
import com.velrivel.android.consumer.helper.AlertDialogs;
import com.velrivel.android.consumer.model.error.ResponseError;
import com.velrivel.android.consumer.utils.Config;
import com.velrivel.android.consumer.utils.Preferences;

import java.util.HashMap;
import java.util.Map;

import rx.Observable;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

public class VelrivelService {

    /**
     * Runs the call in the background and answers on the main thread; any failure arrives as a
     * ResponseError.
     */
    public static <T> Subscription service(Observable<T> observable, Action1<T> onSuccess, Action1<ResponseError> onError) {
        return observable
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(onSuccess, throwable -> onError.call(AlertDialogs.throwableToResponseError(throwable)));
    }

    /** Whether the app may read the device's location. */
    public static boolean checkPermission(Context context) {
        return ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED
                || ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED;
    }

    /** Whether the user has already turned down the location permission. */
    public static boolean checkPermissionDenied(Activity activity) {
        return !checkPermission(activity) && ActivityCompat.shouldShowRequestPermissionRationale(activity, Manifest.permission.ACCESS_FINE_LOCATION);
    }

    /** The API client with plain Gson. */
    static ApiService api(Context context) {
        return ApiBuilder.getInstanceCustomService(context, AppProperties.VelrivelURIType.API, new GsonBuilder(), "default").getService();
    }

    /**
     * The request's parameters over app_key and the stored token (a token given here wins), null
     * values left out.
     */
    static Map<String, String> params(Context context, Map<String, String> params) {
        HashMap<String, String> all = new HashMap<>();
        all.put("app_key", Config.appKey(context, AppProperties.VelrivelURIType.API));
        all.put("token", Preferences.getToken(context));
        for (Map.Entry<String, String> param : params.entrySet()) {
            if (param.getValue() != null) {
                all.put(param.getKey(), param.getValue());
            }
        }
        return ApiService.withoutNulls(all);
    }

    static Map<String, String> params(Context context) {
        return params(context, new HashMap<>());
    }
}
