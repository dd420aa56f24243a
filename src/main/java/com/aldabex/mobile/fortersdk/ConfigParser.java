/*
 * Looks up configuration entries by exact name, and sets the rule for reading a switch value as
 * on.
 */
package com.aldabex.mobile.fortersdk;

import org.json.JSONObject;

class ConfigParser {
	static ConfigEntry findEntry(ConfigEntry[] entries, String name) {
		for (ConfigEntry entry : entries) {
			if (entry.name.equals(name)) {
				return entry;
			}
		}
		return null;
	}

	static JSONObject getConfig(ConfigEntry[] entries, String name) {
		ConfigEntry entry = findEntry(entries, name);
		return entry != null ? entry.config : null;
	}

	// "1" and "true" turn a value on
	static boolean isEnabled(String value) {
		// A null value gives false; "TRUE" counts as on, while " 1" with a space does not.
		return "1".equals(value) || "true".equalsIgnoreCase(value);
	}
}
