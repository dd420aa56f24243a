/*
 * Declares the Retrofit endpoints as RxJava Observables. GET calls take query maps, and
 * form-encoded POST and PUT calls take field maps, with ids placed in path segments. Callers build
 * the maps through VelrivelService.params, which adds app_key and token. withoutNulls is the step
 * that removes null values, which Retrofit rejects in query and field maps. Retrofit Observables
 * are cold, so no request is sent until a caller subscribes, as VelrivelService.service and
 * NetworkRequest do.
 */
package com.velrivel.android.consumer.api;

import com.velrivel.android.consumer.model.order.Order;
import com.google.gson.JsonObject;
import com.velrivel.android.consumer.model.countrieslist.CountriesList;
import com.velrivel.android.consumer.model.regions.Regions;
import com.velrivel.android.consumer.model.serviceproviderconfigurations.ServiceProviderConfigurations;
import com.velrivel.android.consumer.model.session.Session;
import com.velrivel.android.consumer.model.store.Stores;
import com.velrivel.android.consumer.model.subscription.list.SubscriptionLists;
import com.velrivel.android.consumer.model.user.User;
import com.velrivel.android.consumer.model.user.me.Me;
import com.velrivel.android.consumer.model.useraddress.UserAddress;
import com.velrivel.android.consumer.model.usercustomattributes.UserCustomAttributes;
import com.velrivel.android.consumer.model.usersubscriptions.UserSubscriptionStatuses;
import com.velrivel.android.consumer.model.usersubscriptions.UserSubscriptions;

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

    /**
     * The raw endpoint sends the map as given; callers use getServiceProviderConfigurations so
     * that null values are stripped first.
     */
    @GET("service_provider_configurations")
    Observable<ServiceProviderConfigurations> serviceProviderConfigurations(@QueryMap Map<String, String> params);

    /** Parameters whose value is null are left out of the query. */
    default Observable<ServiceProviderConfigurations> getServiceProviderConfigurations(Map<String, String> params) {
        return serviceProviderConfigurations(withoutNulls(params));
    }

    // checkout: the current order at a store, its promotions, gratuity and tax-exempt id, payments
    @GET("orders/current")
    Observable<Order> currentOrder(@QueryMap Map<String, String> params);

    /**
     * The field map holds either promo_code or referral_code, as VelrivelCheckout.addPromotion
     * builds it; the response is the updated Order.
     */
    @FormUrlEncoded
    @POST("orders/{id}/promotions")
    Observable<Order> addPromotion(@Path("id") String orderId, @FieldMap Map<String, String> fields);

    /**
     * Retrofit URL-encodes the id into the path and form-encodes the caller's fields as the body.
     */
    @FormUrlEncoded
    @PUT("orders/{id}")
    Observable<Order> updateOrder(@Path("id") String orderId, @FieldMap Map<String, String> fields);

    @FormUrlEncoded
    @POST("orders/{id}/payments")
    Observable<Order> addPayment(@Path("id") String orderId, @FieldMap Map<String, String> fields);

    /**
     * Placing the order takes the same id-plus-fields shape as the other checkout calls and also
     * answers with an Order.
     */
    @FormUrlEncoded
    @POST("orders/{id}/place")
    Observable<Order> placeOrder(@Path("id") String orderId, @FieldMap Map<String, String> fields);

    /**
     * Works on a copy, so the caller's map stays unchanged and a read-only map can be passed in;
     * removing through values() drops whole entries, so {a=1, b=null} becomes {a=1}.
     */
    static Map<String, String> withoutNulls(Map<String, String> params) {
        Map<String, String> query = new HashMap<>(params);
        query.values().removeIf(value -> value == null);
        return query;
    }

    // Sign-up and user settings. The maps carry app_key and token and no null values
    // (VelrivelService.params).

    @GET("reference/countries")
    Observable<CountriesList> getPhoneCountriesCode(@QueryMap Map<String, String> params);

    /**
     * The regions are scoped to a store whose id goes into the path.
     */
    @GET("stores/{store_id}/regions")
    Observable<Regions> getRegions(@Path("store_id") String storeId, @QueryMap Map<String, String> params);

    @GET("sessions/previous")
    Observable<Session> getPreviousSession(@QueryMap Map<String, String> params);

    @FormUrlEncoded
    @POST("sessions")
    Observable<Session> login(@FieldMap Map<String, String> params);

    @GET("stores")
    Observable<Stores> getStores(@QueryMap Map<String, String> params);

    @GET("stores/selectable")
    Observable<Stores> getSelectableStores(@QueryMap Map<String, String> params);

    /**
     * Answered as a raw JsonObject, leaving the caller to read whatever keys the store
     * configuration carries.
     */
    @GET("stores/{store_id}/configuration")
    Observable<JsonObject> getStoreConfiguration(@Path("store_id") String storeId, @QueryMap Map<String, String> params);

    @GET("stores/{store_id}/subscription_lists")
    Observable<SubscriptionLists> getSubscriptionLists(@Path("store_id") String storeId, @QueryMap Map<String, String> params);

    @GET("users/me")
    Observable<Me> userMe(@QueryMap Map<String, String> params);

    /**
     * Sign-up answers with a User, while reading or updating users/me answers with a Me.
     */
    @FormUrlEncoded
    @POST("users")
    Observable<User> signUp(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @PUT("users/me")
    Observable<Me> updateUserMe(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("users/me/store_cards/validate")
    Observable<JsonObject> validateUserStoreCardNumber(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("users/me/store_cards")
    Observable<JsonObject> createUserStoreCards(@FieldMap Map<String, String> params);

    @GET("users/me/subscriptions")
    Observable<UserSubscriptions> getUserSubscriptions(@QueryMap Map<String, String> params);

    @FormUrlEncoded
    @POST("users/me/subscriptions")
    Observable<UserSubscriptions> postUserSubscriptions(@FieldMap Map<String, String> params);

    @GET("subscription_statuses")
    Observable<UserSubscriptionStatuses> getUserSubscriptionStatuses(@QueryMap Map<String, String> params);

    @GET("user_titles")
    Observable<JsonObject> getUserTitles(@QueryMap Map<String, String> params);

    @GET("user_custom_attributes")
    Observable<UserCustomAttributes> getUserCustomAttributes(@QueryMap Map<String, String> params);

    /**
     * The address id goes into the path; the changed fields travel as the form body of the PUT.
     */
    @FormUrlEncoded
    @PUT("addresses/{address_id}")
    Observable<UserAddress> updateAddress(@Path("address_id") String addressId, @FieldMap Map<String, String> params);

    /**
     * The reCAPTCHA result goes up as form fields together with app_key and token.
     */
    @FormUrlEncoded
    @POST("captcha/verify")
    Observable<JsonObject> verifyCaptcha(@FieldMap Map<String, String> params);
}
