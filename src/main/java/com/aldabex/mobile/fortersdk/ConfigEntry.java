package com.aldabex.mobile.fortersdk;

import org.json.JSONObject;

/**
 * A named section of the configuration with its settings.
 */
class ConfigEntry {
	final String name;
	final JSONObject config;

	ConfigEntry(String name, JSONObject config) {
		this.name = name;
		this.config = config;
	}
}
