/*
 * Builds the query parameters for the service provider configurations request and returns the
 * Observable produced by the API service. Each entry point collects its filters into a map and
 * adds the app key for the API URI type (from Config) and the session token (from Preferences). It
 * then logs the endpoint URL and the parameters without the token. Finally it asks ApiBuilder for
 * a service set up with the service provider configurations Gson deserializer under the name
 * "spc.deserializer". The overloads differ in which filters they send and which of those may be
 * left out.
 */
package com.velrivel.android.consumer.api.services;

import android.content.Context;

import com.velrivel.android.consumer.api.ApiBuilder;
import com.velrivel.android.consumer.api.utils.AppProperties;
import com.velrivel.android.consumer.helper.DataHelper;
import com.velrivel.android.consumer.helper.Logger;
import com.velrivel.android.consumer.model.serviceproviderconfigurations.ServiceProviderConfigurations;
import com.velrivel.android.consumer.utils.Config;
import com.velrivel.android.consumer.utils.Params;
import com.velrivel.android.consumer.utils.Preferences;

import java.util.HashMap;

import rx.Observable;

public class VelrivelServiceProviderConfigurations {

    /**
     * Works on the caller's own map: app_key and token are added only when absent, so a value the
     * caller already put there is sent unchanged. For example, a map holding its own token keeps
     * it. The caller's map still holds both keys after the call returns. A null params throws
     * NullPointerException at the first containsKey.
     */
    public static Observable<ServiceProviderConfigurations> getServiceProviderConfigurations(Context context, HashMap<String, String> params) {
        if (!params.containsKey("app_key")) {
            params.put("app_key", Config.appKey(context, AppProperties.VelrivelURIType.API));
        }
        if (!params.containsKey("token")) {
            params.put("token", Preferences.getToken(context));
        }
        // The logged URL is the API base from AppProperties.apiUri followed directly by the
        // endpoint path; it is only written to the log and is not used to build the request.
        Logger.d(AppProperties.apiUri(context, AppProperties.VelrivelURIType.API) + "service_provider_configurations");
        // the session token is kept out of the log
        HashMap<String, String> loggedParams = new HashMap<>(params);
        // The token is removed from a copy rather than from params, so the request built below
        // still carries it while the logged string does not.
        loggedParams.remove("token");
        Logger.d(loggedParams.toString());
        // The full params map, token included, goes to getServiceProviderConfigurations on a
        // service built with the ServiceProviderConfigurations deserializer, and the Observable
        // from that call is returned as is.
        return ApiBuilder.getInstanceCustomService(context, AppProperties.VelrivelURIType.API, ApiBuilder.gsonServiceProviderConfigurationsDeserializerBuilder(), "spc.deserializer").getService().getServiceProviderConfigurations(params);
    }

    /**
     * Get Service Provider Configurations
     *
     * @param context
     * @param orderType
     * @param orderStatus
     * @param storeId
     * @return ServiceProviderConfigurations
     */
    public static Observable<ServiceProviderConfigurations> getServiceProviderConfigurations(Context context, String orderType, String orderStatus, String storeId) {
        // Params is seeded from the context before any filter is added. Under HashMap put
        // semantics, the app_key and token puts below replace any entries Params already holds
        // under those keys.
        HashMap<String, String> params = new Params<>(context);
        // This overload always puts the type, even when orderType is null or empty. status_id and
        // store_id are sent only when DataHelper.isNullOrEmpty reports false for them.
        params.put("service_provider_type", orderType);
        if (!DataHelper.isNullOrEmpty(orderStatus)) {
            params.put("status_id", orderStatus);
        }
        // Unlike the map-taking overload, app_key and token are always set here from the current
        // Config and Preferences values.
        params.put("app_key", Config.appKey(context, AppProperties.VelrivelURIType.API));
        params.put("token", Preferences.getToken(context));
        if (!DataHelper.isNullOrEmpty(storeId)) {
            params.put("store_id", storeId);
        }
        Logger.d(AppProperties.apiUri(context, AppProperties.VelrivelURIType.API) + "service_provider_configurations");
        // the session token is kept out of the log
        HashMap<String, String> loggedParams = new HashMap<>(params);
        loggedParams.remove("token");
        Logger.d(loggedParams.toString());
        return ApiBuilder.getInstanceCustomService(context, AppProperties.VelrivelURIType.API, ApiBuilder.gsonServiceProviderConfigurationsDeserializerBuilder(), "spc.deserializer").getService().getServiceProviderConfigurations(params);
    }

    /**
     * Get Service Provider Configurations
     *
     * @param context
     * @param serviceProviderTypeId
     * @param providerId
     * @param storeId
     * @return ServiceProviderConfigurations
     */
    public static Observable<ServiceProviderConfigurations> getServiceProviderConfigurationsByTypeId(Context context, String serviceProviderTypeId, String providerId, String storeId) {
        HashMap<String, String> params = new Params<>(context);
        // Filters by type id rather than by type name. The provider filter goes out under the key
        // providerId, and only when providerId is neither null nor empty.
        params.put("service_provider_type_id", serviceProviderTypeId);
        if (!DataHelper.isNullOrEmpty(providerId)) {
            params.put("providerId", providerId);
        }
        params.put("app_key", Config.appKey(context, AppProperties.VelrivelURIType.API));
        params.put("token", Preferences.getToken(context));
        if (!DataHelper.isNullOrEmpty(storeId)) {
            params.put("store_id", storeId);
        }
        Logger.d(AppProperties.apiUri(context, AppProperties.VelrivelURIType.API) + "service_provider_configurations");
        // the session token is kept out of the log
        HashMap<String, String> loggedParams = new HashMap<>(params);
        loggedParams.remove("token");
        Logger.d(loggedParams.toString());
        return ApiBuilder.getInstanceCustomService(context, AppProperties.VelrivelURIType.API, ApiBuilder.gsonServiceProviderConfigurationsDeserializerBuilder(), "spc.deserializer").getService().getServiceProviderConfigurations(params);
    }

    /**
     * Get Service Provider Configurations
     *
     * @param context
     * @param orderType
     * @param serviceProvider
     * @param orderStatus
     * @param storeId
     * @return ServiceProviderConfigurations
     */
    public static Observable<ServiceProviderConfigurations> getServiceProviderConfigurations(Context context, String orderType, String serviceProvider, String orderStatus, String storeId) {
        // All four filters are optional here and each is sent only when DataHelper.isNullOrEmpty
        // reports false. A call with every filter null or empty therefore sends just what Params
        // seeds plus app_key and token.
        HashMap<String, String> params = new Params<>(context);
        if (!DataHelper.isNullOrEmpty(orderType)) {
            params.put("service_provider_type", orderType);
        }
        if (!DataHelper.isNullOrEmpty(serviceProvider)) {
            params.put("service_provider", serviceProvider);
        }
        if (!DataHelper.isNullOrEmpty(orderStatus)) {
            params.put("status_id", orderStatus);
        }
        params.put("app_key", Config.appKey(context, AppProperties.VelrivelURIType.API));
        params.put("token", Preferences.getToken(context));
        if (!DataHelper.isNullOrEmpty(storeId)) {
            params.put("store_id", storeId);
        }
        Logger.d(AppProperties.apiUri(context, AppProperties.VelrivelURIType.API) + "service_provider_configurations");
        // the session token is kept out of the log
        HashMap<String, String> loggedParams = new HashMap<>(params);
        loggedParams.remove("token");
        Logger.d(loggedParams.toString());
        return ApiBuilder.getInstanceCustomService(context, AppProperties.VelrivelURIType.API, ApiBuilder.gsonServiceProviderConfigurationsDeserializerBuilder(), "spc.deserializer").getService().getServiceProviderConfigurations(params);
    }

    /**
     * Get Service Provider Configurations
     *
     * @param context
     * @param orderType
     * @param serviceProvider
     * @param orderStatus
     * @param storeId
     * @param fulfillType
     * @return ServiceProviderConfigurations
     */
    public static Observable<ServiceProviderConfigurations> getServiceProviderConfigurations(Context context, String orderType, String serviceProvider, String orderStatus, String storeId, String fulfillType) {
        HashMap<String, String> params = new Params<>(context);
        if (!DataHelper.isNullOrEmpty(orderType)) {
            params.put("service_provider_type", orderType);
        }
        // Unlike orderType, orderStatus and storeId, the service_provider and fulfillment_type_id
        // values are put without the null-or-empty check. Whatever the caller passes, empty
        // strings included, is put in the map.
        params.put("service_provider", serviceProvider);
        if (!DataHelper.isNullOrEmpty(orderStatus)) {
            params.put("status_id", orderStatus);
        }
        params.put("fulfillment_type_id", fulfillType);
        params.put("app_key", Config.appKey(context, AppProperties.VelrivelURIType.API));
        params.put("token", Preferences.getToken(context));
        if (!DataHelper.isNullOrEmpty(storeId)) {
            params.put("store_id", storeId);
        }
        Logger.d(AppProperties.apiUri(context, AppProperties.VelrivelURIType.API) + "service_provider_configurations");
        // the session token is kept out of the log
        HashMap<String, String> loggedParams = new HashMap<>(params);
        loggedParams.remove("token");
        Logger.d(loggedParams.toString());
        return ApiBuilder.getInstanceCustomService(context, AppProperties.VelrivelURIType.API, ApiBuilder.gsonServiceProviderConfigurationsDeserializerBuilder(), "spc.deserializer").getService().getServiceProviderConfigurations(params);
    }

}
