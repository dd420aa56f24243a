/*
 * Builds telephony readings into a JSON object for the SDK. Each put* writer hands a lambda to the
 * shared put helper. That helper skips the key when the config sets it to false, runs the reading,
 * stores CharSequence results as String, and swallows any failure so the key is simply absent.
 * Callers get the managers from getTelephonyManager and getSubscriptionManager and a
 * SubscriptionInfo from getSubscriptionInfo, then call the device, per-slot or per-subscription
 * writers. Slot writers reuse the keys "imei", "meid" and "simState", so writing two slots into
 * one target keeps only the last value.
 */
package com.aldabex.mobile.fortersdk;

import android.content.Context;
import android.telephony.SubscriptionInfo;
import android.telephony.SubscriptionManager;
import android.telephony.TelephonyManager;

import org.json.JSONObject;

/**
 * Telephony readings. Each writer puts one key unless its config turns it off (key: false); a
 * reading the platform refuses (no manager, no permission) leaves the key out.
 */
class TelephonyInfo {
	/**
	 * A supplier that may throw, so platform exceptions such as SecurityException reach put's
	 * catch instead of each writer handling them.
	 */
	private interface Reading {
		Object read() throws Exception;
	}

	/**
	 * A null config turns every key on. A key missing from the config also counts as on, so only
	 * an explicit false skips it. For example, {"imei": false} skips "imei" but still writes
	 * "meid".
	 */
	private static void put(JSONObject target, JSONObject config, String key, Reading reading) {
		if (config != null && !config.optBoolean(key, true)) {
			return;
		}
		try {
			// The lambdas dereference the manager or info inside the try, so a null manager or
			// SubscriptionInfo ends in the catch and leaves the key out.
			Object value = reading.read();
			// CharSequence values such as the subscription display name are stored as plain
			// strings. A null value makes JSONObject.put remove the key, so a null reading is also
			// left out.
			target.put(key, value instanceof CharSequence ? value.toString() : value);
		} catch (Throwable ignored) {}
	}

	/**
	 * May return null on devices without telephony; the writers then fail inside put and write
	 * nothing.
	 */
	static TelephonyManager getTelephonyManager(Context context) {
		return (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
	}

	static SubscriptionManager getSubscriptionManager(Context context) {
		return (SubscriptionManager) context.getSystemService(Context.TELEPHONY_SUBSCRIPTION_SERVICE);
	}

	/**
	 * A missing permission gives null, the same as an empty slot. Writers given that null leave
	 * their keys out through put's catch.
	 */
	static SubscriptionInfo getSubscriptionInfo(SubscriptionManager sm, int slot) {
		try {
			return sm.getActiveSubscriptionInfoForSimSlotIndex(slot);
		} catch (SecurityException e) {
			return null;
		}
	}

	static void putImei(JSONObject t, JSONObject c, TelephonyManager tm) {
		put(t, c, "imei", () -> tm.getImei());
	}

	static void putMeid(JSONObject t, JSONObject c, TelephonyManager tm) {
		put(t, c, "meid", () -> tm.getMeid());
	}

	static void putDeviceSoftwareVersion(JSONObject t, JSONObject c, TelephonyManager tm) {
		put(t, c, "deviceSoftwareVersion", () -> tm.getDeviceSoftwareVersion());
	}

	static void putNetworkOperator(JSONObject t, JSONObject c, TelephonyManager tm) {
		put(t, c, "networkOperator", () -> tm.getNetworkOperator());
	}

	static void putNetworkOperatorName(JSONObject t, JSONObject c, TelephonyManager tm) {
		put(t, c, "networkOperatorName", () -> tm.getNetworkOperatorName());
	}

	static void putSimSpecificCarrierId(JSONObject t, JSONObject c, TelephonyManager tm) {
		put(t, c, "simSpecificCarrierId", () -> tm.getSimSpecificCarrierId());
	}

	static void putNetworkCountryIso(JSONObject t, JSONObject c, TelephonyManager tm) {
		put(t, c, "networkCountryIso", () -> tm.getNetworkCountryIso());
	}

	static void putSimOperator(JSONObject t, JSONObject c, TelephonyManager tm) {
		put(t, c, "simOperator", () -> tm.getSimOperator());
	}

	static void putSimOperatorName(JSONObject t, JSONObject c, TelephonyManager tm) {
		put(t, c, "simOperatorName", () -> tm.getSimOperatorName());
	}

	static void putSimCountryIso(JSONObject t, JSONObject c, TelephonyManager tm) {
		put(t, c, "simCountryIso", () -> tm.getSimCountryIso());
	}

	static void putSimState(JSONObject t, JSONObject c, TelephonyManager tm) {
		put(t, c, "simState", () -> tm.getSimState());
	}

	static void putPhoneType(JSONObject t, JSONObject c, TelephonyManager tm) {
		put(t, c, "phoneType", () -> tm.getPhoneType());
	}

	static void putNetworkType(JSONObject t, JSONObject c, TelephonyManager tm) {
		// The key "networkType" holds the data network type, not the voice type.
		put(t, c, "networkType", () -> tm.getDataNetworkType());
	}

	static void putDataState(JSONObject t, JSONObject c, TelephonyManager tm) {
		put(t, c, "dataState", () -> tm.getDataState());
	}

	static void putNetworkRoaming(JSONObject t, JSONObject c, TelephonyManager tm) {
		put(t, c, "networkRoaming", () -> tm.isNetworkRoaming());
	}

	/**
	 * Writes under the same "imei" key as putImei, so slot results need a separate target object.
	 */
	static void putSlotImei(JSONObject t, JSONObject c, TelephonyManager tm, int slot) {
		put(t, c, "imei", () -> tm.getImei(slot));
	}

	static void putSlotMeid(JSONObject t, JSONObject c, TelephonyManager tm, int slot) {
		put(t, c, "meid", () -> tm.getMeid(slot));
	}

	static void putSlotSimState(JSONObject t, JSONObject c, TelephonyManager tm, int slot) {
		put(t, c, "simState", () -> tm.getSimState(slot));
	}

	static void putSubscriptionId(JSONObject t, JSONObject c, SubscriptionInfo si) {
		put(t, c, "subscriptionId", () -> si.getSubscriptionId());
	}

	static void putSimSlotIndex(JSONObject t, JSONObject c, SubscriptionInfo si) {
		put(t, c, "simSlotIndex", () -> si.getSimSlotIndex());
	}

	static void putDisplayName(JSONObject t, JSONObject c, SubscriptionInfo si) {
		put(t, c, "displayName", () -> si.getDisplayName());
	}

	static void putCarrierName(JSONObject t, JSONObject c, SubscriptionInfo si) {
		put(t, c, "carrierName", () -> si.getCarrierName());
	}

	static void putCountryIso(JSONObject t, JSONObject c, SubscriptionInfo si) {
		put(t, c, "countryIso", () -> si.getCountryIso());
	}

	static void putMcc(JSONObject t, JSONObject c, SubscriptionInfo si) {
		put(t, c, "mcc", () -> si.getMccString());
	}

	static void putMnc(JSONObject t, JSONObject c, SubscriptionInfo si) {
		put(t, c, "mnc", () -> si.getMncString());
	}

	static void putCarrierId(JSONObject t, JSONObject c, SubscriptionInfo si) {
		put(t, c, "carrierId", () -> si.getCarrierId());
	}

	static void putCardId(JSONObject t, JSONObject c, SubscriptionInfo si) {
		put(t, c, "cardId", () -> si.getCardId());
	}

	static void putOpportunistic(JSONObject t, JSONObject c, SubscriptionInfo si) {
		put(t, c, "opportunistic", () -> si.isOpportunistic());
	}

	static void putGroupUuid(JSONObject t, JSONObject c, SubscriptionInfo si) {
		// A subscription with no group yields null, which removes the key; otherwise the key holds
		// the UUID's string form.
		put(t, c, "groupUuid", () -> si.getGroupUuid() == null ? null : si.getGroupUuid().toString());
	}

	static void putDataRoaming(JSONObject t, JSONObject c, SubscriptionInfo si) {
		put(t, c, "dataRoaming", () -> si.getDataRoaming());
	}
}
