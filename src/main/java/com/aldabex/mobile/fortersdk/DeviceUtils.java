/*
 * Helpers shared by the collectors: a single-thread background executor, name normalization,
 * values kept in a private preferences file, package details, boot timing and local time formats.
 * The installation id and the first-run flag live in that one preferences file and are read and
 * written under the class lock, so concurrent callers see one value.
 */
package com.aldabex.mobile.fortersdk;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.os.SystemClock;
import android.provider.Settings;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;
import java.util.UUID;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import org.json.JSONObject;

class DeviceUtils {
	private static final String SDK_VERSION = "1.0";
	private static final String PREFERENCES = "aldabex_sdk";

	// One daemon worker: tasks run in the order given, and a task may submit more
	static ExecutorService newExecutor() {
		return Executors.newSingleThreadExecutor(runnable -> {
			Thread thread = new Thread(runnable, "aldabex-sdk");
			// Daemon threads don't keep the process alive when only SDK work is left.
			thread.setDaemon(true);
			return thread;
		});
	}

	// ACCOUNT_SIGN_UP -> account_sign_up
	static String normalize(String name) {
		// Locale.US makes letters map the same way whatever the device language is.
		return name.toLowerCase(Locale.US);
	}

	private static SharedPreferences preferences(Context context) {
		return context.getSharedPreferences(PREFERENCES, Context.MODE_PRIVATE);
	}

	// Made on first use and kept for the installation
	static synchronized String getInstallationId(Context context) {
		String id = preferences(context).getString("installationId", null);
		if (id == null) {
			// The first call writes a new random UUID. apply updates the in-memory preferences at
			// once, and the lock keeps two callers from making two ids.
			id = UUID.randomUUID().toString();
			preferences(context).edit().putString("installationId", id).apply();
		}
		return id;
	}

	// True the first time it is asked after installation
	static synchronized boolean isFirstRun(Context context) {
		boolean firstRun = !preferences(context).getBoolean("hasRun", false);
		// The flag is written on every call, so only the first call after the preferences are
		// cleared returns true.
		preferences(context).edit().putBoolean("hasRun", true).apply();
		return firstRun;
	}

	static String getAppVersion(Context context) throws Exception {
		return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
	}

	static String getSdkVersion() {
		return SDK_VERSION;
	}

	static JSONObject getAppInfo(Context context, ConfigFieldFilter filter) throws Exception {
		PackageInfo info = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
		JSONObject appInfo = new JSONObject();
		// A field the filter turns off is left out of the object, not set to null.
		if (filter.isEnabled("packageName")) {
			appInfo.put("packageName", info.packageName);
		}
		if (filter.isEnabled("firstInstallTime")) {
			appInfo.put("firstInstallTime", info.firstInstallTime);
		}
		if (filter.isEnabled("lastUpdateTime")) {
			appInfo.put("lastUpdateTime", info.lastUpdateTime);
		}
		return appInfo;
	}

	// When the device last started
	static String getFirstBootTime() {
		// Wall-clock now minus the time since boot gives the boot moment in epoch milliseconds.
		// For example, now 1,000,000 and 250,000 since boot gives "750000".
		return Long.toString(System.currentTimeMillis() - SystemClock.elapsedRealtime());
	}

	static Integer getBootCount(Context context) {
		int count = Settings.Global.getInt(context.getContentResolver(), Settings.Global.BOOT_COUNT, -1);
		// A device without a boot count setting reads as -1, and the method returns null.
		return count < 0 ? null : count;
	}

	static String getUserFormatLocalTime() {
		// Short date with long time in the device locale, as a user would see it.
		return DateFormat.getDateTimeInstance(DateFormat.SHORT, DateFormat.LONG).format(new Date());
	}

	static String getNormalizedLocalTime() {
		return new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ssZ", Locale.US).format(new Date());
	}

	static String getTimeZoneName() {
		return TimeZone.getDefault().getID();
	}
}
