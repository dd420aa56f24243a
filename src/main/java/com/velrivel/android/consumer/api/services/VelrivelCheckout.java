/*
 * Thin wrappers for the checkout endpoints that pass each call's parameters through
 * VelrivelService.params, which adds app_key and the stored token and drops null values. All of
 * them share one ApiService cached under the "checkout" key. That client's Gson maps snake_case
 * JSON names onto camelCase Order fields. The returned Observables are cold, so nothing is sent
 * until the caller subscribes.
 */
package com.velrivel.android.consumer.api.services;

import android.content.Context;

import com.google.gson.FieldNamingPolicy;
import com.google.gson.GsonBuilder;
import com.velrivel.android.consumer.api.ApiBuilder;
import com.velrivel.android.consumer.api.ApiService;
import com.velrivel.android.consumer.api.utils.AppProperties;
import com.velrivel.android.consumer.model.order.Order;
import com.velrivel.android.consumer.utils.Params;

import java.util.Map;

import rx.Observable;

/**
 * The checkout calls: the current order at a store, its promotions, gratuity and tax-exempt id,
 * payments, and placing it. Each call adds app_key and token.
 */
public class VelrivelCheckout {

    /**
     * A new GsonBuilder is made on every call, but ApiBuilder uses it only when it has to rebuild
     * the "checkout" client.
     */
    private static ApiService api(Context context) {
        return ApiBuilder.getInstanceCustomService(context, AppProperties.VelrivelURIType.API,
                new GsonBuilder().setFieldNamingPolicy(FieldNamingPolicy.LOWER_CASE_WITH_UNDERSCORES), "checkout").getService();
    }

    public static Observable<Order> currentOrder(Context context, String storeId) {
        Params<String, String> params = new Params<>(context);
        // Sent in the query string, since currentOrder is a GET.
        params.put("store_id", storeId);
        return api(context).currentOrder(VelrivelService.params(context, params));
    }

    /** Applies a promotion code (key promo_code) or a referral code (key referral_code). */
    public static Observable<Order> addPromotion(Context context, String orderId, String key, String code) {
        Params<String, String> params = new Params<>(context);
        // The caller picks the field name; a null code is dropped by VelrivelService.params, and
        // the request then carries no promotion field.
        params.put(key, code);
        return api(context).addPromotion(orderId, VelrivelService.params(context, params));
    }

    public static Observable<Order> updateOrder(Context context, String orderId, Map<String, String> params) {
        return api(context).updateOrder(orderId, VelrivelService.params(context, params));
    }

    public static Observable<Order> addPayment(Context context, String orderId, Map<String, String> params) {
        return api(context).addPayment(orderId, VelrivelService.params(context, params));
    }

    public static Observable<Order> placeOrder(Context context, String orderId, Map<String, String> params) {
        return api(context).placeOrder(orderId, VelrivelService.params(context, params));
    }
}
