package com.velrivel.android.consumer.api;

import com.velrivel.android.consumer.model.serviceproviderconfigurations.ServiceProviderConfigurations;

import java.util.HashMap;
import java.util.Map;

import retrofit2.http.GET;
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

    static Map<String, String> withoutNulls(Map<String, String> params) {
        Map<String, String> query = new HashMap<>(params);
        query.values().removeIf(value -> value == null);
        return query;
    }
}
