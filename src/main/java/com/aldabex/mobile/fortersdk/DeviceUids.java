/*
 * Wraps the platform's ANDROID_ID in a JSON object under "androidId", or gives null when the
 * setting has no value.
 */
package com.aldabex.mobile.fortersdk;

import android.content.Context;
import android.provider.Settings;

import org.json.JSONException;
import org.json.JSONObject;

class DeviceUids {
	// The platform's device ids; null when it gives none
	static JSONObject getDeviceUids(Context context) throws JSONException {
		String androidId = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
		return androidId == null ? null : new JSONObject().put("androidId", androidId);
	}
}
