package com.aldabex.mobile.fortersdk;

import org.json.JSONException;
import org.json.JSONObject;

class SystemPropsCollector {
	private static final String[] KEYS = {"ro.debuggable", "ro.secure", "ro.build.type", "ro.product.cpu.abi", "ro.hardware"};

	// The set properties of KEYS; null when none is set
	static JSONObject collect() throws JSONException {
		JSONObject props = new JSONObject();
		for (String key : KEYS) {
			props.put(key, SystemProperties.get(key));
		}
		return props.length() == 0 ? null : props;
	}
}
