package com.aldabex.mobile.fortersdk;

import android.util.Log;

/**
 * Last-resort error log of the SDK; never throws.
 */
class Logger {
	static void logError() {
		try {
			Log.e("AldabexSDK", "SDK task failed", new Throwable());
		} catch (Throwable ignored) {}
	}
}
