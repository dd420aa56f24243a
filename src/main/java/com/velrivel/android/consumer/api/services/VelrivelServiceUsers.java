/*
 * Exposes the user-account calls of the API client as static methods that return RxJava
 * Observables. Each method either passes the caller's map through VelrivelService.params, which
 * combines it with the common parameters, or sends only the common parameters. Either way it hands
 * back the client's Observable for the caller to subscribe to. Only userMe builds its own map,
 * holding just the token it is given.
 */
package com.velrivel.android.consumer.api.services;

import android.content.Context;

import com.google.gson.JsonObject;
import com.velrivel.android.consumer.model.user.User;
import com.velrivel.android.consumer.model.user.me.Me;
import com.velrivel.android.consumer.model.usercustomattributes.UserCustomAttributes;
import com.velrivel.android.consumer.model.usersubscriptions.UserSubscriptionStatuses;
import com.velrivel.android.consumer.model.usersubscriptions.UserSubscriptions;

import java.util.HashMap;

import rx.Observable;

/**
 * The user's account. Each call runs with the token stored when it is made.
 */
public class VelrivelServiceUsers {

    /** The user of this token. */
    public static Observable<Me> userMe(Context context, String token) {
        // The token is sent as an explicit "token" entry, beside whatever VelrivelService.params
        // adds to the map.
        HashMap<String, String> params = new HashMap<>();
        params.put("token", token);
        return VelrivelService.api(context).userMe(VelrivelService.params(context, params));
    }

    /** Creates the account; the answer carries the new user's token. */
    public static Observable<User> signUp(Context context, HashMap<String, String> params) {
        return VelrivelService.api(context).signUp(VelrivelService.params(context, params));
    }

    /**
     * The caller's map holds the fields to send, and the answer is parsed as a Me.
     */
    public static Observable<Me> updateUserMe(Context context, HashMap<String, String> params) {
        return VelrivelService.api(context).updateUserMe(VelrivelService.params(context, params));
    }

    /**
     * Answers with raw JSON, so callers read its fields by name themselves.
     */
    public static Observable<JsonObject> validateUserStoreCardNumber(Context context, HashMap<String, String> params) {
        return VelrivelService.api(context).validateUserStoreCardNumber(VelrivelService.params(context, params));
    }

    public static Observable<JsonObject> createUserStoreCards(Context context, HashMap<String, String> params) {
        return VelrivelService.api(context).createUserStoreCards(VelrivelService.params(context, params));
    }

    /**
     * No caller parameters: the request carries only the common ones.
     */
    public static Observable<UserSubscriptions> getUserSubscriptions(Context context) {
        return VelrivelService.api(context).getUserSubscriptions(VelrivelService.params(context));
    }

    public static Observable<UserSubscriptionStatuses> getUserSubscriptionStatuses(Context context) {
        return VelrivelService.api(context).getUserSubscriptionStatuses(VelrivelService.params(context));
    }

    /** Sets the user's mailing lists to those of subscription_list_id. */
    public static Observable<UserSubscriptions> postUserSubscriptions(Context context, HashMap<String, String> params) {
        return VelrivelService.api(context).postUserSubscriptions(VelrivelService.params(context, params));
    }

    /**
     * The titles arrive as raw JSON rather than a model class.
     */
    public static Observable<JsonObject> getUserTitles(Context context) {
        return VelrivelService.api(context).getUserTitles(VelrivelService.params(context));
    }

    public static Observable<UserCustomAttributes> getUserCustomAttributes(Context context) {
        return VelrivelService.api(context).getUserCustomAttributes(VelrivelService.params(context));
    }
}
