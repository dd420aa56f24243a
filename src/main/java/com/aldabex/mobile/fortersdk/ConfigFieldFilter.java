package com.aldabex.mobile.fortersdk;

import org.json.JSONObject;

/**
 * The fields of an event's filter (which may be null).
 */
class ConfigFieldFilter {
	private final JSONObject fields;

	ConfigFieldFilter(ConfigFilter filter) {
		fields = filter != null ? filter.fields : null;
	}

	// On unless the filter turns the field off
	boolean isEnabled(String field) {
		return fields == null || fields.optBoolean(field, true);
	}

	// Off unless the filter turns the field on
	boolean isEnabledExplicitly(String field) {
		return fields != null && fields.optBoolean(field, false);
	}
}
