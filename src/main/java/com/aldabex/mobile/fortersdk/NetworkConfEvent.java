/*
 * Event named "app/network_conf" that puts networkConfig into its data when serialized; a null
 * config leaves the key out.
 */
package com.aldabex.mobile.fortersdk;

import org.json.JSONException;
import org.json.JSONObject;

class NetworkConfEvent extends BaseEvent {
	JSONObject networkConfig;

	@Override
	String getName() {
		return "app/network_conf";
	}

	@Override
	JSONObject toJson() throws JSONException {
		data.put("networkConfig", networkConfig);
		return super.toJson();
	}
}
