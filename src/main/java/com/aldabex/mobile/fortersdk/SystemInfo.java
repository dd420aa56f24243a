/*
 * Stateless readers for device, platform and security signals, each returning a plain value or
 * JSON built from platform APIs. The readers that need a context but take none, getDefaultBrowser
 * and getHooks, use the one held by SdkState, so they need the SDK started first. Methods that
 * declare exceptions let platform failures reach the caller, while getWallpapers catches its own.
 */
package com.aldabex.mobile.fortersdk;

import android.accounts.Account;
import android.accounts.AccountManager;
import android.app.ActivityManager;
import android.app.KeyguardManager;
import android.app.WallpaperInfo;
import android.app.WallpaperManager;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.FeatureInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.hardware.camera2.CameraCharacteristics;
import android.hardware.camera2.CameraManager;
import android.hardware.display.DisplayManager;
import android.hardware.input.InputManager;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.BatteryManager;
import android.os.Build;
import android.os.StatFs;
import android.os.UserManager;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.InputDevice;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodInfo;
import android.view.inputmethod.InputMethodManager;
import android.view.inputmethod.InputMethodSubtype;
import android.webkit.WebView;

import java.io.File;
import java.security.KeyStore;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Currency;
import java.util.List;
import java.util.Locale;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Device readings for the active and sensor events, each through the platform's API.
 */
class SystemInfo {
	/**
	 * Package names probed by getHooks; each one that is installed is reported.
	 */
	private static final String[] HOOK_PACKAGES = {"de.robv.android.xposed.installer", "org.lsposed.manager", "com.saurik.substrate"};
	/**
	 * Directories that isRooted searches for a file named su.
	 */
	private static final String[] SU_DIRS = {"/system/bin", "/system/xbin", "/sbin", "/system/sbin", "/vendor/bin"};
	/**
	 * Variable names read by getEnvironment; unset ones drop out.
	 */
	private static final String[] ENVIRONMENT = {"ANDROID_ROOT", "ANDROID_DATA", "ANDROID_STORAGE", "EXTERNAL_STORAGE"};

	// The SDK's app context, for the readings that take none
	private static Context context() {
		return SdkState.getInstance().getContext();
	}

	// The currency of the app's locale; null when the locale names no country
	static String getCurrency(Context context) {
		// Only the first configured locale counts. A language-only locale such as "en" gives null,
		// since Currency needs a country.
		Locale locale = context.getResources().getConfiguration().getLocales().get(0);
		return TextUtils.isEmpty(locale.getCountry()) ? null : Currency.getInstance(locale).getCurrencyCode();
	}

	// "1080x2340"; null without metrics
	static String formatResolution(DisplayMetrics metrics) {
		return metrics == null ? null : metrics.widthPixels + "x" + metrics.heightPixels;
	}

	static DisplayMetrics getDisplayMetrics(Context context) {
		// These app-visible metrics can be smaller than the panel; getRealDisplayMetrics reads the
		// full size, including the system bars.
		return context.getResources().getDisplayMetrics();
	}

	static DisplayMetrics getRealDisplayMetrics(Context context) {
		WindowManager windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
		if (windowManager == null) {
			return null;
		}
		DisplayMetrics metrics = new DisplayMetrics();
		// getRealMetrics fills the passed object in place.
		windowManager.getDefaultDisplay().getRealMetrics(metrics);
		return metrics;
	}

	static long getAvailableCapacity(String path) {
		// Each call opens a fresh StatFs, so the value reflects the moment of the call; a path
		// StatFs cannot read makes it throw.
		return new StatFs(path).getAvailableBytes();
	}

	static long getTotalCapacity(String path) {
		return new StatFs(path).getTotalBytes();
	}

	// The removable storage (the second external files dir); null without one
	static String getExternalStoragePath(Context context) {
		File[] dirs = context.getExternalFilesDirs(null);
		// Index 0 is the primary storage. A slot can be null when its volume is unavailable, and
		// that also gives null.
		return dirs.length > 1 && dirs[1] != null ? dirs[1].getPath() : null;
	}

	static long getTotalMemory(Context context) {
		ActivityManager.MemoryInfo memoryInfo = new ActivityManager.MemoryInfo();
		((ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE)).getMemoryInfo(memoryInfo);
		// Total RAM in bytes, as the platform reports it.
		return memoryInfo.totalMem;
	}

	static int getCpuCount() {
		// The count of processors available to the VM at this moment, which can change while the
		// app runs.
		return Runtime.getRuntime().availableProcessors();
	}

	static JSONObject getCpuInfo() throws JSONException {
		// Supported ABIs in the platform's preference order, plus the hardware name.
		return new JSONObject().put("abis", new JSONArray(Build.SUPPORTED_ABIS)).put("hardware", Build.HARDWARE);
	}

	// The GL driver's name
	static String getGpuInfo() {
		return SystemProperties.get("ro.hardware.egl");
	}

	static JSONArray getSecondaryDisplays(Context context) {
		JSONArray displays = new JSONArray();
		for (Display display : ((DisplayManager) context.getSystemService(Context.DISPLAY_SERVICE)).getDisplays()) {
			// The built-in display is left out, so only extra displays, such as virtual ones, are
			// named.
			if (display.getDisplayId() != Display.DEFAULT_DISPLAY) {
				displays.put(display.getName());
			}
		}
		return displays;
	}

	// The package that opens web links by default; null when none does
	static String getDefaultBrowser() {
		// A plain http VIEW intent with MATCH_DEFAULT_ONLY finds the default handler. When no
		// default is chosen, it can resolve to the system chooser's package instead.
		ResolveInfo info = context().getPackageManager().resolveActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("http://")), PackageManager.MATCH_DEFAULT_ONLY);
		return info == null || info.activityInfo == null ? null : info.activityInfo.packageName;
	}

	static String getWebViewPackage() {
		PackageInfo info = WebView.getCurrentWebViewPackage();
		// Null when the platform has no WebView provider to report.
		return info == null ? null : info.packageName;
	}

	static JSONObject getRomBuildInfo() throws JSONException {
		// Identifying fields of the installed build; tags and type help tell release builds from
		// test or debug ones.
		return new JSONObject()
				.put("display", Build.DISPLAY)
				.put("fingerprint", Build.FINGERPRINT)
				.put("incremental", Build.VERSION.INCREMENTAL)
				.put("tags", Build.TAGS)
				.put("type", Build.TYPE)
				.put("host", Build.HOST);
	}

	static String getKernelInfo() {
		// The Java os.version property, which on Android is the kernel release string.
		return System.getProperty("os.version");
	}

	// The platform's set variables of ENVIRONMENT; null when none is set
	static JSONObject getEnvironment() throws JSONException {
		JSONObject environment = new JSONObject();
		for (String name : ENVIRONMENT) {
			// System.getenv gives null for an unset name, and put with null removes the key, so
			// only set variables remain.
			environment.put(name, System.getenv(name));
		}
		return environment.length() == 0 ? null : environment;
	}

	// Test-keys builds or an su binary
	static boolean isRooted(Context context) {
		// A build signed with test keys counts as rooted before any file is checked.
		if (Build.TAGS != null && Build.TAGS.contains("test-keys")) {
			return true;
		}
		for (String dir : SU_DIRS) {
			// Only the file's existence is checked, not whether it can run.
			if (new File(dir, "su").exists()) {
				return true;
			}
		}
		return false;
	}

	// The installed hooking frameworks
	static JSONArray getHooks() {
		JSONArray hooks = new JSONArray();
		for (String packageName : HOOK_PACKAGES) {
			try {
				context().getPackageManager().getPackageInfo(packageName, 0);
				// Reaching this line means the lookup succeeded; NameNotFoundException skips the
				// package instead.
				hooks.put(packageName);
			} catch (PackageManager.NameNotFoundException ignored) {}
		}
		return hooks;
	}

	static boolean isLocked(Context context) {
		// True while the keyguard reports itself locked, however the lock is secured.
		return ((KeyguardManager) context.getSystemService(Context.KEYGUARD_SERVICE)).isKeyguardLocked();
	}

	// From the sticky battery broadcast; null without one
	static JSONObject getBatteryInfo(Context context) throws JSONException {
		// Registering a null receiver returns the last sticky battery intent without subscribing
		// to updates.
		Intent battery = context.registerReceiver(null, new IntentFilter(Intent.ACTION_BATTERY_CHANGED));
		if (battery == null) {
			return null;
		}
		return new JSONObject()
				.put("level", battery.getIntExtra(BatteryManager.EXTRA_LEVEL, -1))
				.put("scale", battery.getIntExtra(BatteryManager.EXTRA_SCALE, -1))
				.put("status", battery.getIntExtra(BatteryManager.EXTRA_STATUS, -1))
				.put("plugged", battery.getIntExtra(BatteryManager.EXTRA_PLUGGED, -1));
	}

	static boolean canInstallUnknownApps(Context context) {
		// Whether this app may ask the package installer to install packages; false when the app
		// lacks the manifest permission for it.
		return context.getPackageManager().canRequestPackageInstalls();
	}

	// The default ringtone, notification and alarm sounds
	static JSONObject getRingtones(Context context) throws JSONException {
		JSONObject ringtones = new JSONObject();
		String[] names = {"ringtone", "notification", "alarm"};
		int[] types = {RingtoneManager.TYPE_RINGTONE, RingtoneManager.TYPE_NOTIFICATION, RingtoneManager.TYPE_ALARM};
		for (int i = 0; i < names.length; i++) {
			Uri uri = RingtoneManager.getActualDefaultRingtoneUri(context, types[i]);
			// A type with no default sound stores null, which drops its key.
			ringtones.put(names[i], uri != null ? uri.toString() : null);
		}
		return ringtones;
	}

	// The live wallpaper's package; null for a still one, or where the wallpaper service can't be
	// had (Robolectric's fails to load)
	static String getWallpapers(Context context) {
		try {
			WallpaperInfo info = WallpaperManager.getInstance(context).getWallpaperInfo();
			return info == null ? null : info.getPackageName();
		} catch (Throwable t) {
			return null;
		}
	}

	static JSONObject getUsersInfo(Context context) throws JSONException {
		UserManager userManager = (UserManager) context.getSystemService(Context.USER_SERVICE);
		return new JSONObject()
				.put("profiles", userManager.getUserProfiles().size())
				.put("isSystemUser", userManager.isSystemUser());
	}

	// The account types (not names) the app can see
	static JSONArray getAccounts(Context context) {
		JSONArray types = new JSONArray();
		for (Account account : AccountManager.get(context).getAccounts()) {
			types.put(account.type);
		}
		return types;
	}

	// The platform may give no list
	private static FeatureInfo[] features(Context context) {
		FeatureInfo[] features = context.getPackageManager().getSystemAvailableFeatures();
		return features != null ? features : new FeatureInfo[0];
	}

	static JSONArray getSystemFeatures(Context context) {
		JSONArray features = new JSONArray();
		for (FeatureInfo feature : features(context)) {
			// Entries without a name, which describe the OpenGL ES version, are skipped.
			if (feature.name != null) {
				features.put(feature.name);
			}
		}
		return features;
	}

	// Any feature outside the platform's "android." ones
	static boolean hasManufacturerFeatures(Context context) {
		for (FeatureInfo feature : features(context)) {
			// Stops at the first such name; a list that is empty or holds only "android." names
			// gives false.
			if (feature.name != null && !feature.name.startsWith("android.")) {
				return true;
			}
		}
		return false;
	}

	// The languages of the enabled keyboards, comma-separated; "" with none
	static String getEnabledKeyboardLanguages(Context context) {
		InputMethodManager manager = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
		List<String> languages = new ArrayList<>();
		// A null manager loops over an empty list, so the result is "" rather than an exception.
		for (InputMethodInfo method : manager != null ? manager.getEnabledInputMethodList() : Collections.<InputMethodInfo>emptyList()) {
			// Passing true also lists implicitly enabled subtypes, so a keyboard that follows the
			// system language still counts.
			for (InputMethodSubtype subtype : manager.getEnabledInputMethodSubtypeList(method, true)) {
				// Empty tags and repeats are skipped. For example, two keyboards with en-US and
				// one with de give "en-US,de".
				if (!TextUtils.isEmpty(subtype.getLanguageTag()) && !languages.contains(subtype.getLanguageTag())) {
					languages.add(subtype.getLanguageTag());
				}
			}
		}
		return TextUtils.join(",", languages);
	}

	// How many CA certificates the user added
	static int getUserCertificates() throws Exception {
		// This store holds both system and user CAs, and only aliases starting with "user:" count.
		// For example, aliases system:a, user:b and user:c give 2.
		KeyStore store = KeyStore.getInstance("AndroidCAStore");
		// A KeyStore must be loaded before its aliases can be read.
		store.load(null);
		int count = 0;
		for (String alias : Collections.list(store.aliases())) {
			if (alias.startsWith("user:")) {
				count++;
			}
		}
		return count;
	}

	static JSONArray getSensors(Context context) {
		JSONArray sensors = new JSONArray();
		// TYPE_ALL lists every sensor the platform reports, by name only.
		for (Sensor sensor : ((SensorManager) context.getSystemService(Context.SENSOR_SERVICE)).getSensorList(Sensor.TYPE_ALL)) {
			sensors.put(sensor.getName());
		}
		return sensors;
	}

	// Each camera's id and which way it faces
	static JSONArray getCameraInfo(Context context) throws Exception {
		CameraManager manager = (CameraManager) context.getSystemService(Context.CAMERA_SERVICE);
		JSONArray cameras = new JSONArray();
		for (String id : manager.getCameraIdList()) {
			// LENS_FACING may be null for a camera, and that camera's entry then has no facing
			// key.
			Integer facing = manager.getCameraCharacteristics(id).get(CameraCharacteristics.LENS_FACING);
			cameras.put(new JSONObject().put("id", id).put("facing", facing));
		}
		return cameras;
	}

	static JSONArray getInputDevices(Context context) {
		InputManager manager = (InputManager) context.getSystemService(Context.INPUT_SERVICE);
		JSONArray devices = new JSONArray();
		for (int id : manager.getInputDeviceIds()) {
			InputDevice device = manager.getInputDevice(id);
			// An id can disappear between listing and lookup; lookup then gives null, and the id
			// is skipped.
			if (device != null) {
				devices.put(device.getName());
			}
		}
		return devices;
	}
}
