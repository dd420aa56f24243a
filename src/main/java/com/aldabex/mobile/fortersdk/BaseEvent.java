package com.aldabex.mobile.fortersdk;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * An event for the collector: its name, when it was made and its data.
 */
public abstract class BaseEvent {
	final long timestamp;
	final JSONObject data = new JSONObject();

	BaseEvent() {
		this(System.currentTimeMillis());
	}

	BaseEvent(long timestamp) {
		this.timestamp = timestamp;
	}

	abstract String getName();

	JSONObject toJson() throws JSONException {
		JSONObject json = new JSONObject();
		json.put("name", getName());
		json.put("timestamp", timestamp);
		json.put("data", data);
		return json;
	}
}
