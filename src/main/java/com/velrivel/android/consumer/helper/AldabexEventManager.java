package com.velrivel.android.consumer.helper;

import android.app.Activity;
import android.content.Context;

import com.velrivel.android.consumer.model.serviceproviderconfigurations.ServiceProviderConfigurations;

// placeholder until the fraud-prevention branch lands; the lead replaces it at merge
public class AldabexEventManager {

    public static AldabexEventManager shared = new AldabexEventManager();

    public String getFraudPrevention(Context context, ServiceProviderConfigurations spc) {
        return "";
    }

    public void ftrSDKNavigationTypeAccountSignUp(Activity activity) {
    }
}
