package com.velrivel.android.consumer.api.services;

import android.content.Context;

import com.google.gson.JsonObject;

import java.util.HashMap;

import rx.Observable;

public class VelrivelServiceCaptcha {

    /** Hands a reCAPTCHA token to the API, which lets this session's next guarded call through. */
    public static Observable<JsonObject> verifyCaptcha(Context context, HashMap<String, String> params) {
        return VelrivelService.api(context).verifyCaptcha(VelrivelService.params(context, params));
    }
}
