package com.aldabex.mobile.fortersdk;

import java.util.Iterator;

import org.json.JSONObject;

/**
 * The collection settings of the SDK configuration: "filters", one per event key
 * ({"value": "0" or "1", "fields": {field: on/off}}), and "entries", named sections per key
 * ({name: {settings}}). An absent key gives null.
 */
class ConfigStore {
	private static volatile JSONObject filters = new JSONObject();
	private static volatile JSONObject entries = new JSONObject();

	static void load(JSONObject settings) {
		JSONObject loadedFilters = settings.optJSONObject("filters");
		JSONObject loadedEntries = settings.optJSONObject("entries");
		filters = loadedFilters != null ? loadedFilters : new JSONObject();
		entries = loadedEntries != null ? loadedEntries : new JSONObject();
	}

	static ConfigFilter getFilter(String key) {
		JSONObject filter = filters.optJSONObject(key);
		return filter == null ? null : new ConfigFilter(filter.optString("value", null), filter.optJSONObject("fields"));
	}

	static ConfigEntry[] getEntries(String key) {
		JSONObject section = entries.optJSONObject(key);
		if (section == null) {
			return null;
		}
		ConfigEntry[] result = new ConfigEntry[section.length()];
		Iterator<String> names = section.keys();
		for (int i = 0; names.hasNext(); i++) {
			String name = names.next();
			JSONObject config = section.optJSONObject(name);
			result[i] = new ConfigEntry(name, config != null ? config : new JSONObject());
		}
		return result;
	}
}
