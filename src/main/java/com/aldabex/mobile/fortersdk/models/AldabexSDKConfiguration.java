package com.aldabex.mobile.fortersdk.models;

import org.json.JSONObject;

/**
 * What the SDK runs with: the provider's settings (site_id, optional "rooted", the collection
 * "filters" and "entries") and the collector server's base URL.
 */
public class AldabexSDKConfiguration {
	private final JSONObject settings;
	private final String collectorUrl;

	public AldabexSDKConfiguration(JSONObject settings, String collectorUrl) {
		this.settings = settings;
		this.collectorUrl = collectorUrl;
	}

	public JSONObject getSettings() {
		return settings;
	}

	public String getSiteId() {
		return settings.optString("site_id");
	}

	public String getCollectorUrl() {
		return collectorUrl;
	}

	// A "rooted" setting marks the device rooted; null when the settings do not say
	public Boolean isRooted() {
		return settings.has("rooted") ? settings.optBoolean("rooted") : null;
	}
}
