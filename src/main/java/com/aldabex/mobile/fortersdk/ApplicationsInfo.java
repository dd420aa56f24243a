/*
 * Checks, for each configured entry, whether the package it names is installed, and builds a JSON
 * object mapping each name to true or false.
 */
package com.aldabex.mobile.fortersdk;

import android.content.Context;
import android.content.pm.PackageManager;

import org.json.JSONException;
import org.json.JSONObject;

class ApplicationsInfo {
	// Whether each package named by the entries is installed; null with no entries
	static JSONObject collect(Context context, ConfigEntry[] entries) throws JSONException {
		if (entries.length == 0) {
			return null;
		}
		JSONObject installed = new JSONObject();
		for (ConfigEntry entry : entries) {
			boolean found;
			try {
				context.getPackageManager().getPackageInfo(entry.name, 0);
				found = true;
			} catch (PackageManager.NameNotFoundException e) {
				found = false;
			}
			installed.put(entry.name, found);
		}
		return installed;
	}
}
