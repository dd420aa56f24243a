package com.aldabex.mobile.fortersdk;

/**
 * Reads the platform's system properties (android.os.SystemProperties is hidden).
 */
class SystemProperties {
	// Null when unset or unreadable
	static String get(String key) {
		try {
			String value = (String) Class.forName("android.os.SystemProperties").getMethod("get", String.class).invoke(null, key);
			return value == null || value.isEmpty() ? null : value;
		} catch (Throwable t) {
			return null;
		}
	}
}
