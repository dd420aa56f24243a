/*
 * Reads four platform settings into one JSON object: three global switches, which give 0 when
 * unset, and the screen-off timeout, which gives -1 when unset.
 */
package com.aldabex.mobile.fortersdk;

import android.content.ContentResolver;
import android.content.Context;
import android.provider.Settings;

import org.json.JSONException;
import org.json.JSONObject;

class DeviceSettings {
	static JSONObject collect(Context context) throws JSONException {
		ContentResolver resolver = context.getContentResolver();
		// Each getInt default stands in for a missing setting instead of an exception, so all four
		// keys are always present.
		return new JSONObject()
				.put("adbEnabled", Settings.Global.getInt(resolver, Settings.Global.ADB_ENABLED, 0))
				.put("developmentSettings", Settings.Global.getInt(resolver, Settings.Global.DEVELOPMENT_SETTINGS_ENABLED, 0))
				.put("autoTime", Settings.Global.getInt(resolver, Settings.Global.AUTO_TIME, 0))
				.put("screenOffTimeout", Settings.System.getInt(resolver, Settings.System.SCREEN_OFF_TIMEOUT, -1));
	}
}
