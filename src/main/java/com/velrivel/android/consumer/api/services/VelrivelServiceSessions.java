package com.velrivel.android.consumer.api.services;

import android.content.Context;

import com.velrivel.android.consumer.model.session.Session;

import java.util.HashMap;

import rx.Observable;

public class VelrivelServiceSessions {

    /** The session of this token; without a known token the server opens a guest session. */
    public static Observable<Session> getPreviousSession(Context context, String token) {
        HashMap<String, String> params = new HashMap<>();
        params.put("token", token);
        return VelrivelService.api(context).getPreviousSession(VelrivelService.params(context, params));
    }

    /** Signs in with e-mail and password; the session carries the user's token. */
    public static Observable<Session> login(Context context, String email, String password) {
        HashMap<String, String> params = new HashMap<>();
        params.put("email", email);
        params.put("password", password);
        return VelrivelService.api(context).login(VelrivelService.params(context, params));
    }
}
