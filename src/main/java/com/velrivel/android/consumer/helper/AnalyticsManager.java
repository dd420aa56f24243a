package com.velrivel.android.consumer.helper;

import android.content.Context;
import android.util.Log;

/**
 * The app's analytics events and the crash reporter's user. Neither service can be had here, so
 * both are written to the log under the tag "Analytics".
 */
public class AnalyticsManager {

    public static AnalyticsManager shared = new AnalyticsManager();

    private static final String TAG = "Analytics";

    /** A completed sign-up and how it was made ("SignUp", "Google", ...). */
    public void trackSignUp(Context context, String method) {
        Log.i(TAG, "event sign_up method=" + method + " app=" + context.getPackageName());
    }

    /** The user that crash reports name. */
    public void setBugsnagUser(String firstName, String lastName, String email) {
        Log.i(TAG, "crash-report user " + firstName + " " + lastName + " <" + email + ">");
    }
}
