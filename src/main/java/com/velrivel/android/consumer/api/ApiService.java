package com.velrivel.android.consumer.api;

import com.velrivel.android.consumer.model.order.Order;
import com.velrivel.android.consumer.model.serviceproviderconfigurations.ServiceProviderConfigurations;

import java.util.HashMap;
import java.util.Map;

import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Path;
import retrofit2.http.QueryMap;
import rx.Observable;

/**
 * The Velrivel REST API, relative to AppProperties.apiUri.
 */
public interface ApiService {

    @GET("service_provider_configurations")
    Observable<ServiceProviderConfigurations> serviceProviderConfigurations(@QueryMap Map<String, String> params);

    /** Parameters whose value is null are left out of the query. */
    default Observable<ServiceProviderConfigurations> getServiceProviderConfigurations(Map<String, String> params) {
        return serviceProviderConfigurations(withoutNulls(params));
    }

    // checkout: the current order at a store, its promotions, gratuity and tax-exempt id, payments
    @GET("orders/current")
    Observable<Order> currentOrder(@QueryMap Map<String, String> params);

    @FormUrlEncoded
    @POST("orders/{id}/promotions")
    Observable<Order> addPromotion(@Path("id") String orderId, @FieldMap Map<String, String> fields);

    @FormUrlEncoded
    @PUT("orders/{id}")
    Observable<Order> updateOrder(@Path("id") String orderId, @FieldMap Map<String, String> fields);

    @FormUrlEncoded
    @POST("orders/{id}/payments")
    Observable<Order> addPayment(@Path("id") String orderId, @FieldMap Map<String, String> fields);

    @FormUrlEncoded
    @POST("orders/{id}/place")
    Observable<Order> placeOrder(@Path("id") String orderId, @FieldMap Map<String, String> fields);

    static Map<String, String> withoutNulls(Map<String, String> params) {
        Map<String, String> query = new HashMap<>(params);
        query.values().removeIf(value -> value == null);
        return query;
    }
}
