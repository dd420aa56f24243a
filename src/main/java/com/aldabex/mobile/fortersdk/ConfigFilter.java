package com.aldabex.mobile.fortersdk;

import org.json.JSONObject;

/**
 * The switch of one event: its raw value, which turns the event off when set and not enabled,
 * and the fields it turns on or off.
 */
class ConfigFilter {
	final String value;
	final JSONObject fields;

	ConfigFilter(String value, JSONObject fields) {
		this.value = value;
		this.fields = fields;
	}

	boolean isDisabled() {
		return value != null && !ConfigParser.isEnabled(value);
	}
}
