/*
 * Caches one Retrofit ApiService per caller-chosen key. Each service sits on an OkHttp client with
 * the app's HTTP cache, a Gson converter and the RxJava call adapter. getInstanceCustomService
 * resolves the current base URL for the URI type. It reuses the cached instance only while that
 * URL is unchanged; otherwise it builds a new one and stores it under the key. The static map is
 * shared by all callers and guarded by the method's class-level lock.
 */
package com.velrivel.android.consumer.api;

import android.content.Context;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonObject;
import com.velrivel.android.consumer.api.utils.AppProperties;
import com.velrivel.android.consumer.model.serviceproviderconfigurations.ServiceProviderConfiguration;

import java.util.HashMap;
import java.util.Map;

import okhttp3.OkHttpClient;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Retrofit clients of the API, one instance per key, rebuilt when the key's base URL changes.
 */
public class ApiBuilder {

    /**
     * Keyed by names such as "default" and "checkout", so clients built with different Gson
     * settings do not replace each other.
     */
    private static final Map<String, ApiBuilder> instances = new HashMap<>();

    private final String baseUrl;
    private final ApiService service;

    private ApiBuilder(Context context, String baseUrl, Gson gson) {
        this.baseUrl = baseUrl;
        OkHttpClient client = new OkHttpClient.Builder()
                .cache(AppProperties.okhttpCache(context))
                .build();
        this.service = new Retrofit.Builder()
                .baseUrl(baseUrl)
                .client(client)
                .addConverterFactory(GsonConverterFactory.create(gson))
                .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
                .build()
                .create(ApiService.class);
    }

    public static synchronized ApiBuilder getInstanceCustomService(Context context, AppProperties.VelrivelURIType velrivelURIType, GsonBuilder gsonBuilder, String key) {
        String baseUrl = AppProperties.apiUri(context, velrivelURIType);
        ApiBuilder instance = instances.get(key);
        // Comparing base URLs makes a changed environment take effect on the next call without
        // clearing the map; on a cache hit the Gson builder passed in is ignored.
        if (instance == null || !instance.baseUrl.equals(baseUrl)) {
            // The application context is used so the long-lived cached client holds no activity.
            instance = new ApiBuilder(context.getApplicationContext(), baseUrl, gsonBuilder.create());
            instances.put(key, instance);
        }
        return instance;
    }

    public ApiService getService() {
        return service;
    }

    /**
     * Gson for service-provider configurations: each item keeps its raw JSON for getJson().
     */
    public static GsonBuilder gsonServiceProviderConfigurationsDeserializerBuilder() {
        Gson plain = new Gson();
        return new GsonBuilder().registerTypeAdapter(ServiceProviderConfiguration.class,
                (JsonDeserializer<ServiceProviderConfiguration>) (json, type, context) -> {
                    // A plain Gson instance is used instead of the deserialization context, which
                    // would call this same adapter again.
                    ServiceProviderConfiguration configuration = plain.fromJson(json, ServiceProviderConfiguration.class);
                    // A non-object JSON item gets an empty JsonObject, so setJson always receives
                    // an object rather than null.
                    configuration.setJson(json.isJsonObject() ? json.getAsJsonObject() : new JsonObject());
                    return configuration;
                });
    }
}
