/*
 * Opens a MediaDrm session for the scheme in WIDEVINE and reads its device unique id as unwrapped
 * Base64. It also probes three scheme UUIDs for support and lists by name each one the device
 * supports.
 */
package com.aldabex.mobile.fortersdk;

import android.content.Context;
import android.media.MediaDrm;
import android.util.Base64;

import java.util.UUID;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * DRM readings: the Widevine device id and which DRM schemes the device supports.
 */
class DriCollector {
	private static final UUID WIDEVINE = new UUID(0xEDEF8BA979D64ACEL, 0xA3C827DCD51D21EDL);
	private static final UUID PLAYREADY = new UUID(0x9A04F07998404286L, 0xAB92E65BE0885F95L);
	private static final UUID CLEARKEY = new UUID(0xE2719D58A985B3C9L, 0x781AB030AF78D30EL);

	// Null where the platform has no DRM
	static JSONObject collect() {
		try {
			MediaDrm drm = new MediaDrm(WIDEVINE);
			try {
				byte[] id = drm.getPropertyByteArray(MediaDrm.PROPERTY_DEVICE_UNIQUE_ID);
				return new JSONObject().put("widevineId", Base64.encodeToString(id, Base64.NO_WRAP));
			} finally {
				drm.close();
			}
		} catch (Throwable t) {
			return null;
		}
	}

	static JSONArray getAvailableDrmEngines(Context context) {
		// The list follows the order of the checks (widevine, playready, clearkey), and
		// unsupported schemes are left out.
		JSONArray engines = new JSONArray();
		if (MediaDrm.isCryptoSchemeSupported(WIDEVINE)) {
			engines.put("widevine");
		}
		if (MediaDrm.isCryptoSchemeSupported(PLAYREADY)) {
			engines.put("playready");
		}
		if (MediaDrm.isCryptoSchemeSupported(CLEARKEY)) {
			engines.put("clearkey");
		}
		return engines;
	}
}
