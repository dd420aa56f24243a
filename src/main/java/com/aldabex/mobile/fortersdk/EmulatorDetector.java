/*
 * Reports an emulator when any of five build-property checks matches: the fingerprint prefix, the
 * model text or the hardware name.
 */
package com.aldabex.mobile.fortersdk;

import android.os.Build;

class EmulatorDetector {
	static boolean isEmulator() {
		return Build.FINGERPRINT.startsWith("generic") || Build.MODEL.contains("Emulator") || Build.MODEL.contains("Android SDK built for")
				|| "goldfish".equals(Build.HARDWARE) || "ranchu".equals(Build.HARDWARE);
	}
}
