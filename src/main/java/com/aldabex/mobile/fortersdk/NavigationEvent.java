/*
 * Event named "app/navigation" whose five fields are copied into its data only when it is
 * serialized.
 */
package com.aldabex.mobile.fortersdk;

import org.json.JSONException;
import org.json.JSONObject;

class NavigationEvent extends BaseEvent {
	String type;
	String pageSourceUrl;
	String pageSourceBody;
	String fromUrl;
	String toUrl;

	@Override
	String getName() {
		return "app/navigation";
	}

	@Override
	JSONObject toJson() throws JSONException {
		// In org.json, put with a null value removes the key, so fields left unset don't appear in
		// the output.
		data.put("type", type);
		data.put("pageSourceUrl", pageSourceUrl);
		data.put("pageSourceBody", pageSourceBody);
		data.put("fromUrl", fromUrl);
		data.put("toUrl", toUrl);
		return super.toJson();
	}
}
