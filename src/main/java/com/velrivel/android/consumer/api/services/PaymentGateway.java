/*
 * Posts card numbers to a payment gateway's balance endpoints and returns the CardBalance as an
 * Observable. Each call builds a fresh Retrofit client through gateway(). Its base URL is the
 * preference stored under GATEWAY_ENV when that is non-empty, and otherwise the app's
 * payment_gateway property. The caller must subscribe for the request to be sent.
 */
package com.velrivel.android.consumer.api.services;

import android.content.Context;

import com.velrivel.android.consumer.api.utils.AppProperties;
import com.velrivel.android.consumer.helper.DataHelper;
import com.velrivel.android.consumer.model.payment.CardBalance;
import com.velrivel.android.consumer.utils.Params;
import com.velrivel.android.consumer.utils.Preferences;

import java.util.Map;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;
import rx.Observable;

/**
 * Balance inquiries at the payment gateways: gift cards (Payeezy) and PIN-debit cards (Acculynk).
 * The gateway's address is the payment_gateway setting, or the value stored under GATEWAY_ENV.
 */
public class PaymentGateway {

    /**
     * Preference key whose non-empty value overrides the configured gateway address.
     */
    public static final String GATEWAY_ENV = "velrivel.PAYMENT_GATEWAY";

    interface Gateway {
        @FormUrlEncoded
        @POST("giftcard/balance")
        Observable<CardBalance> giftCardBalance(@FieldMap Map<String, String> fields);

        @FormUrlEncoded
        @POST("pindebit/balance")
        Observable<CardBalance> pinDebitBalance(@FieldMap Map<String, String> fields);
    }

    /**
     * Nothing is cached, so a changed override applies to the next inquiry; unlike ApiBuilder, no
     * OkHttp cache is configured and Gson uses default field names.
     */
    private static Gateway gateway(Context context) {
        String url = Preferences.getValue(context, GATEWAY_ENV);
        return new Retrofit.Builder()
                .baseUrl(DataHelper.isNullOrEmpty(url) ? AppProperties.getValue(context, "payment_gateway") : url)
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
                .build()
                .create(Gateway.class);
    }

    public static Observable<CardBalance> giftCardBalance(Context context, String cardNumber, String scv, String ean) {
        Params<String, String> fields = new Params<>(context);
        fields.put("card_number", cardNumber);
        // The gift-card inquiry sends the security code and EAN along with the number, while the
        // PIN-debit inquiry below sends the number alone.
        fields.put("scv", scv);
        fields.put("ean", ean);
        return gateway(context).giftCardBalance(fields);
    }

    public static Observable<CardBalance> pinDebitBalance(Context context, String cardNumber) {
        Params<String, String> fields = new Params<>(context);
        fields.put("card_number", cardNumber);
        return gateway(context).pinDebitBalance(fields);
    }
}
