/*
 * Builds telemetry events about the device, app, network, location and referrer, and hands them to
 * the shared EventDispatcher singleton for queuing and upload. Each send method wraps its work in
 * a Runnable on one static executor, so callers return at once and collection runs off the calling
 * thread. If the task cannot be submitted, the failure is only logged. The create methods build
 * events synchronously and gate fields on ConfigStore filters. A disabled filter returns the event
 * without adding fields, rather than returning no event. sendDeviceEvents and sendStartupEvents
 * chain these steps and end with flushQueue, which starts a dispatcher FlushTask only when the
 * dispatcher is not busy.
 */
package com.aldabex.mobile.fortersdk;

import android.app.ActivityManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ConfigurationInfo;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.location.Location;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.os.LocaleList;
import android.os.SystemClock;
import android.telephony.SubscriptionInfo;
import android.telephony.SubscriptionManager;
import android.telephony.TelephonyManager;
import android.text.TextUtils;
import android.util.DisplayMetrics;

import com.aldabex.mobile.fortersdk.models.AldabexSDKConfiguration;
import com.aldabex.mobile.fortersdk.models.NavigationType;
import com.aldabex.mobile.fortersdk.models.TrackType;

import java.util.Locale;
import java.util.concurrent.ExecutorService;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Generates events.
 */
public abstract class AldabexEventCollector {
	/**
	 * One executor serves every send method in this class. Tasks that call other send methods only
	 * submit new tasks here; they do not run that work inline.
	 */
	private static final ExecutorService executor = DeviceUtils.newExecutor();

	/**
	 * Builds the event but does not queue it. The type string is the enum's toString passed
	 * through DeviceUtils.normalize. Because this method has no catch, a null navigationType
	 * throws to the caller.
	 */
	public static BaseEvent createNavigationEvent(NavigationType navigationType, String pageSourceURL, String pageSourceBody, String fromURL, String toURL) {
		final NavigationEvent navigationEvent = new NavigationEvent();
		navigationEvent.type = DeviceUtils.normalize(navigationType.toString());
		navigationEvent.pageSourceUrl = pageSourceURL;
		navigationEvent.pageSourceBody = pageSourceBody;
		navigationEvent.fromUrl = fromURL;
		navigationEvent.toUrl = toURL;
		return navigationEvent;
	}

	public static void sendStoredEvents() {
		try {
			executor.execute(new Runnable() {
				@Override
				public void run() {
					// QueuedEvents is constructed on the executor thread and queued as a single
					// event only when hasEvents reports something, so an empty store queues
					// nothing.
					QueuedEvents q = new QueuedEvents();
					if (q.hasEvents()) {
						EventDispatcher.getInstance().queueEvent(q);
					}
				}
			});
		} catch (Throwable t) {
			// Reached only if submitting the task throws. Errors raised inside run are not caught
			// by this block.
			Logger.logError();
		}
	}

	public static void sendDeviceEvents(final Context context) {
		try {
			executor.execute(new Runnable() {
				@Override
				public void run() {
					// The active event and then the sensor event are built and queued
					// synchronously on this executor thread, in this order.
					EventDispatcher.getInstance().queueEvent(createActiveEvent(context));
					EventDispatcher.getInstance().queueEvent(createSensorEvent(context));
					// sendNetworkEvent, sendAppStateEvent, sendNetworkConfEvent and
					// sendStoredEvents each submit a new task to the same executor rather than
					// running here. As a result, flushQueue below can start before their events
					// are queued.
					sendNetworkEvent(context);
					sendAppStateEvent(context);
					sendNetworkConfEvent(context);
					sendStoredEvents();
					// Runs inline on this thread and only hands a FlushTask to the dispatcher's
					// own executor.
					flushQueue(context);
				}
			});
		} catch (Throwable t) {
			Logger.logError();
		}
	}

	public static void sendLocationEvent(final Context context, final Location location) {
		try {
			executor.execute(new Runnable() {
				@Override
				public void run() {
					final LocationEvent locationEvent = new LocationEvent();
					// The populate result decides whether the event is queued; a false return
					// drops it without any report.
					if (locationEvent.populate(context, location)) {
						EventDispatcher.getInstance().queueEvent(locationEvent);
					}
				}
			});
		}catch (Throwable t) {
			Logger.logError();
		}
	}

	public static void sendReferrerEvent(final Intent intent) {
		try {
			executor.execute(new Runnable() {
				@Override
				public void run() {
					try {
						if (intent != null) {
							try {
								// The filter is read when the task runs, not when it is submitted.
								// A disabled 'referralEvent' filter drops the referrer entirely.
								final ConfigFilter configFilter = ConfigStore.getFilter("referralEvent");
								if (configFilter != null && configFilter.isDisabled()) {
									return;
								}

								// Only an intent carrying a data URI produces an event, and the
								// payload is the full URI string.
								Uri rawUri = intent.getData();
								if (rawUri != null) {
									ReferrerEvent referrerEvent =
											new ReferrerEvent(TrackType.REFERRER, rawUri.toString());

									EventDispatcher.getInstance().queueEvent(referrerEvent);
								}
							} catch (Throwable t) {
								// Failures after the null check are reported with the throwable's
								// text. The outer catch swallows everything else, including a
								// failure of reportError itself.
								EventDispatcher.getInstance().reportError("generateAndQueueReferralEvent failed: " + t);
							}
						}
					}catch (Throwable ignored){}
				}
			});
		}catch (Throwable t) {
			Logger.logError();
		}
	}

	public static void sendDisplayEvent(final String action, final DisplayedApp displayedApp) {
		try {
			executor.execute(new Runnable() {
				@Override
				public void run() {
					final ActionEvent actionEvent = new ActionEvent();
					try {
						// Each put lands before the next can fail. For example, if displayedApp is
						// null, 'action' is already set, reading its id throws, the failure is
						// reported, and the event is still queued holding only 'action'.
						actionEvent.data.put("action", action);
						actionEvent.data.put("id", displayedApp.id);

						String name = displayedApp.name;
						// A null or empty name or owner package is left out rather than sent as an
						// empty string.
						if (!TextUtils.isEmpty(name)) {
							actionEvent.data.put("name", name);
						}

						String ownerPackageName = displayedApp.ownerPackageName;
						if (!TextUtils.isEmpty(ownerPackageName)) {
							actionEvent.data.put("ownerPkgName", ownerPackageName);
						}
					} catch (Throwable t) {
						EventDispatcher.getInstance().reportEventFailure(String.format("Failed generating event %s", "app/display"), t.toString());
					}
					// Queued even after a failure, carrying whatever fields were put before it.
					EventDispatcher.getInstance().queueEvent(actionEvent);
				}
			});
		}catch (Throwable t) {
			Logger.logError();
		}
	}

	/**
	 * A lighter variant of sendDeviceEvents: only the active and network events, then a flush.
	 */
	public static void sendStartupEvents(final Context context) {
		try {
			executor.execute(new Runnable() {
				@Override
				public void run() {
					EventDispatcher.getInstance().queueEvent(createActiveEvent(context));
					sendNetworkEvent(context);
					flushQueue(context);
				}
			});
		} catch (Throwable t) {
			Logger.logError();
		}
	}

	/**
	 * Runs synchronously on the caller's thread. Fields guarded by contextFilter are written only
	 * when the filter allows them. Device UIDs, DRI, CPU info, environment, applications, device
	 * settings and system properties are added whenever their collectors return non-null. Any
	 * Throwable outside the telephony block ends collection, reports an 'app/active' failure and
	 * returns the event holding what was filled so far.
	 */
	public static ActiveEvent createActiveEvent(final Context context) {
		final ActiveEvent activeEvent = new ActiveEvent();
		try {
			final ConfigFilter configFilter = ConfigStore.getFilter("app/active");
			// Built before the disabled check, even when configFilter is null; every later field
			// check goes through it.
			final ConfigFieldFilter contextFilter = new ConfigFieldFilter(configFilter);
			if (configFilter != null && configFilter.isDisabled()) {
				return activeEvent;
			}

			// ----------------------------------------- Aldabex ID -------------------------------------------
			if (contextFilter.isEnabled("deviceUID")) {
				activeEvent.data.put("deviceUID", SdkState.getInstance().getDeviceUid(context));
			}

			if (contextFilter.isEnabled("deviceAppUID")) {
				activeEvent.data.put("deviceAppUID", SdkState.getInstance().getDeviceUid(context));
			}

			if (contextFilter.isEnabled("installationID")) {
				activeEvent.data.put("installationID", DeviceUtils.getInstallationId(context));
			}

			// ----------------------------------------- Device uids -------------------------------------------
			final JSONObject deviceUids = DeviceUids.getDeviceUids(context);
			// No field filter applies here; the block is added whenever the collector returns
			// non-null.
			if (deviceUids != null) {
				activeEvent.data.put("deviceUIDs", deviceUids);
			}

			// ----------------------------------------- DRI -------------------------------------------
			final JSONObject dri = DriCollector.collect();
			if (dri != null) {
				activeEvent.data.put("dri", dri);
			}

			// Uses isEnabledExplicitly instead of isEnabled, as do availableSystemCapacity,
			// totalSystemCapacity, gpuInfo, wvPkg, hooks, bat, sysFeatures, userCerts and the
			// sensor event's inputDevices. The rule that separates the two checks lives in
			// ConfigFieldFilter.
			if (contextFilter.isEnabledExplicitly("availableDrmEngines")) {
				activeEvent.data.put("availableDrmEngines", DriCollector.getAvailableDrmEngines(context));
			}

			// ----------------------------------------- App & SDK info  -------------------------------------------
			if (contextFilter.isEnabled("appVer")) {
				activeEvent.data.put("appVer", DeviceUtils.getAppVersion(context));
			}
			if (contextFilter.isEnabled("sdkVer")) {
				activeEvent.data.put("sdkVer", DeviceUtils.getSdkVersion());
			}

			if (contextFilter.isEnabled("appInfo")) {
				activeEvent.data.put("appInfo", DeviceUtils.getAppInfo(context, contextFilter));
			}

			// ----------------------------------------- Device language & currency -------------------------------------------
			if (contextFilter.isEnabled("locale")) {
				String locale;
				// On API 24 and later, every tag in the default list is sent, for example
				// 'en-US,fr-FR'. Older releases send only the language code of the single default
				// locale, for example 'en'.
				if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
					locale = LocaleList.getDefault().toLanguageTags();
				} else {
					locale = Locale.getDefault().getLanguage();
				}

				activeEvent.data.put("locale", locale);
			}

			if (contextFilter.isEnabled("appLocale")) {
				// Stays empty when the resources, the configuration or the pre-N locale is null,
				// so the key is still written.
				String appLocale = "";
				final Resources resources = context.getResources();
				if (resources != null) {
					final Configuration configuration = resources.getConfiguration();
					if (configuration != null) {
						if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
							appLocale = configuration.getLocales().toLanguageTags();
						} else if (configuration.locale != null) {
							appLocale = configuration.locale.getLanguage();
						}
					}
				}
				activeEvent.data.put("appLocale", appLocale);
			}

			final JSONObject eventData = activeEvent.data;
			// This telephony block has its own catch that swallows everything. A telephony failure
			// skips the rest of this block but not the fields collected after it.
			try {
				final ConfigEntry[] mobileNetEntries = ConfigStore.getEntries("mobileNet");
				JSONObject configTel = null;
				JSONObject configSub = null;

				// Without 'mobileNet' entries, both configs stay null. A null configTel is passed
				// to every put helper and lets simCards through below, while a null configSub
				// skips all subscription fields.
				if (mobileNetEntries != null) {
					configTel = ConfigParser.getConfig(mobileNetEntries, "tel");
					configSub = ConfigParser.getConfig(mobileNetEntries, "sub");
				}

				final TelephonyManager tm = TelephonyInfo.getTelephonyManager(context);

				// device/telephony
				if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
					TelephonyInfo.putImei(eventData, configTel, tm);
					TelephonyInfo.putMeid(eventData, configTel, tm);
				}
				TelephonyInfo.putDeviceSoftwareVersion(eventData, configTel, tm);
				TelephonyInfo.putNetworkOperator(eventData, configTel, tm);
				TelephonyInfo.putNetworkOperatorName(eventData, configTel, tm);
				if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
					TelephonyInfo.putSimSpecificCarrierId(eventData, configTel, tm);
				}
				TelephonyInfo.putNetworkCountryIso(eventData, configTel, tm);
				TelephonyInfo.putSimOperator(eventData, configTel, tm);
				TelephonyInfo.putSimOperatorName(eventData, configTel, tm);
				TelephonyInfo.putSimCountryIso(eventData, configTel, tm);
				TelephonyInfo.putSimState(eventData, configTel, tm);
				TelephonyInfo.putPhoneType(eventData, configTel, tm);
				TelephonyInfo.putNetworkType(eventData, configTel, tm);
				TelephonyInfo.putDataState(eventData, configTel, tm);
				TelephonyInfo.putNetworkRoaming(eventData, configTel, tm);

				// simCards defaults to true when the tel config lacks that key or is absent
				// altogether.
				if (tm != null && (configTel == null || configTel.optBoolean("simCards", true))) {
					int phoneCount;
					// The slot count comes from getActiveModemCount on API 30 and later, or
					// getPhoneCount on API 23 and later. Otherwise it comes from the multisim
					// property: 'dsds', 'dsda' or 'tsts' gives 2, and anything else, including a
					// missing value, gives 1.
					if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
						phoneCount = tm.getActiveModemCount();
					}
					else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
						phoneCount = tm.getPhoneCount();
					} else {
						String multiSimConfig = SystemProperties.get("persist.radio.multisim.config");
						boolean isMultiSim = "dsds".equals(multiSimConfig)
								|| "dsda".equals(multiSimConfig)
								|| "tsts".equals(multiSimConfig);
						phoneCount = isMultiSim ? 2 : 1;
					}

					// A zero count skips the array, so no 'simCards' key is written.
					if (phoneCount > 0) {
						JSONArray simCards = new JSONArray();
						// One JSON object is added per slot index, in slot order, even for a slot
						// with no SIM or subscription.
						for (int i = 0; i < phoneCount; i++) {
							JSONObject simCard = new JSONObject();

							// device/telephony
							if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
								TelephonyInfo.putSlotImei(simCard, configTel, tm, i);
								TelephonyInfo.putSlotMeid(simCard, configTel, tm, i);
							}
							TelephonyInfo.putSlotSimState(simCard, configTel, tm, i);

							// subscription
							if (configSub != null && Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP_MR1) {
								// Fetched again on every pass of the loop.
								SubscriptionManager sm = TelephonyInfo.getSubscriptionManager(context);
								if (sm != null) {
									// A slot without subscription info keeps only its telephony
									// fields.
									SubscriptionInfo si = TelephonyInfo.getSubscriptionInfo(sm, i);
									if (si != null) {
										TelephonyInfo.putSubscriptionId(simCard, configSub, si);
										TelephonyInfo.putSimSlotIndex(simCard, configSub, si);
										TelephonyInfo.putDisplayName(simCard, configSub, si);
										TelephonyInfo.putCarrierName(simCard, configSub, si);
										TelephonyInfo.putCountryIso(simCard, configSub, si);
										TelephonyInfo.putMcc(simCard, configSub, si);
										TelephonyInfo.putMnc(simCard, configSub, si);
										if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
											TelephonyInfo.putCarrierId(simCard, configSub, si);
											TelephonyInfo.putCardId(simCard, configSub, si);
											TelephonyInfo.putOpportunistic(simCard, configSub, si);
											TelephonyInfo.putGroupUuid(simCard, configSub, si);
										}
										TelephonyInfo.putDataRoaming(simCard, configSub, si);
									}
								}
							}
							simCards.put(simCard);
						}

						try {
							// A failed put here drops only simCards.
							eventData.put("simCards", simCards);
						} catch (JSONException ignored) {}
					}
				}
			} catch (Throwable ignored) {}

			if (contextFilter.isEnabled("currency")) {
				activeEvent.data.put("currency", SystemInfo.getCurrency(context));
			}

			// ----------------------------------------- Device attributes -------------------------------------------
			if (contextFilter.isEnabled("deviceType")) {
				activeEvent.data.put("deviceType", null);
			}

			if (contextFilter.isEnabled("deviceName")) {
				activeEvent.data.put("deviceName", "N/A");
			}

			if (contextFilter.isEnabled("deviceUptime")) {
				// Milliseconds since boot, including deep sleep, sent as a string.
				activeEvent.data.put("deviceUptime", Long.toString(SystemClock.elapsedRealtime()));
			}

			if (contextFilter.isEnabled("deviceSleepTime")) {
				// elapsedRealtime counts deep sleep and uptimeMillis does not, so the difference
				// is the time asleep. For example, 10000000 minus 7500000 gives '2500000'.
				activeEvent.data.put("deviceSleepTime", Long.toString(SystemClock.elapsedRealtime() - SystemClock.uptimeMillis()));
			}

			if (contextFilter.isEnabled("deviceFirstBoot")) {
				activeEvent.data.put("deviceFirstBoot", DeviceUtils.getFirstBootTime());
			}

			if (contextFilter.isEnabled("deviceBootCount")) {
				activeEvent.data.put("deviceBootCount", DeviceUtils.getBootCount(context));
			}

			if (contextFilter.isEnabled("userFormatLocalTime")) {
				activeEvent.data.put("userFormatLocalTime", DeviceUtils.getUserFormatLocalTime());
			}

			if (contextFilter.isEnabled("normalizedLocalTime")) {
				activeEvent.data.put("normalizedLocalTime", DeviceUtils.getNormalizedLocalTime());
			}

			if (contextFilter.isEnabled("timeZoneName")) {
				activeEvent.data.put("timeZoneName", DeviceUtils.getTimeZoneName());
			}

			// ----------------------------------------- Device hardware -------------------------------------------
			if (contextFilter.isEnabled("displayResolution")) {
				activeEvent.data.put("displayResolution", SystemInfo.formatResolution(SystemInfo.getDisplayMetrics(context)));
			}

			// Real metrics are read only from API 17.
			if (contextFilter.isEnabled("realDisplayResolution") && Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
				activeEvent.data.put("realDisplayResolution", SystemInfo.formatResolution(SystemInfo.getRealDisplayMetrics(context)));
			}

			if (contextFilter.isEnabled("displaySize") && Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
				// Screen diagonal in inches, rounded to two decimals
				String displaySize = "FAILURE";
				final DisplayMetrics metrics = SystemInfo.getRealDisplayMetrics(context);
				if (metrics != null) {
					// Example: 1080 by 2340 pixels at xdpi and ydpi of 400 gives sides of 2.7 and
					// 5.85 inches and a diagonal of about 6.443. Multiplying by 100, rounding and
					// dividing yields '6.44'. Null metrics leave 'FAILURE'.
					double widthInches = (double) metrics.widthPixels / metrics.xdpi;
					double heightInches = (double) metrics.heightPixels / metrics.ydpi;
					displaySize = Double.toString(Math.round(Math.sqrt(Math.pow(widthInches, 2.0) + Math.pow(heightInches, 2.0)) * 100.0) / 100.0);
				}
				activeEvent.data.put("displaySize", displaySize);
			}

			if (contextFilter.isEnabled("availableStorageCapacity")) {
				// Both internal-storage figures measure the data directory's partition; their
				// units come from SystemInfo.
				activeEvent.data.put("availableStorageCapacity", Long.toString(SystemInfo.getAvailableCapacity(Environment.getDataDirectory().getPath())));
			}

			if (contextFilter.isEnabled("totalStorageCapacity")) {
				activeEvent.data.put("totalStorageCapacity", Long.toString(SystemInfo.getTotalCapacity(Environment.getDataDirectory().getPath())));
			}

			// Both flags are read first so the external path is looked up once, and only when at
			// least one figure is wanted. An empty path writes neither.
			boolean checkAvailableExtStorageCapacity = contextFilter.isEnabled("availableExtStorageCapacity");
			boolean checkTotalExtStorageCapacity = contextFilter.isEnabled("totalExtStorageCapacity");
			if (checkAvailableExtStorageCapacity || checkTotalExtStorageCapacity) {
				String extSdCardPath = SystemInfo.getExternalStoragePath(context);
				if (!TextUtils.isEmpty(extSdCardPath)) {
					if (checkAvailableExtStorageCapacity) {
						activeEvent.data.put("availableExtStorageCapacity", Long.toString(SystemInfo.getAvailableCapacity(extSdCardPath)));
					}

					if (checkTotalExtStorageCapacity) {
						activeEvent.data.put("totalExtStorageCapacity", Long.toString(SystemInfo.getTotalCapacity(extSdCardPath)));
					}
				}
			}

			if (contextFilter.isEnabledExplicitly("availableSystemCapacity")) {
				// The root directory here is the system partition, so these two figures describe
				// it rather than user data.
				activeEvent.data.put("availableSystemCapacity", Long.toString(SystemInfo.getAvailableCapacity(Environment.getRootDirectory().getPath())));
			}

			if (contextFilter.isEnabledExplicitly("totalSystemCapacity")) {
				activeEvent.data.put("totalSystemCapacity", Long.toString(SystemInfo.getTotalCapacity(Environment.getRootDirectory().getPath())));
			}

			if (contextFilter.isEnabled("totalMemoryCapacity")) {
				activeEvent.data.put("totalMemoryCapacity", Long.toString(SystemInfo.getTotalMemory(context)));
			}

			if (contextFilter.isEnabled("cpuCount")) {
				activeEvent.data.put("cpuCount", Integer.toString(SystemInfo.getCpuCount()));
			}

			final JSONObject cpuInfo = SystemInfo.getCpuInfo();
			if (cpuInfo != null) {
				activeEvent.data.put("cpuInfo", cpuInfo);
			}

			if (contextFilter.isEnabledExplicitly("gpuInfo")) {
				activeEvent.data.put("gpuInfo", SystemInfo.getGpuInfo());
			}

			if (contextFilter.isEnabled("glVersion")) {
				// Major OpenGL ES version, 1 when it cannot be read
				int glVersion = 1;
				final Context applicationContext = context.getApplicationContext();
				if (applicationContext != null) {
					final ActivityManager activityManager = (ActivityManager) applicationContext.getSystemService(Context.ACTIVITY_SERVICE);
					if (activityManager != null) {
						final ConfigurationInfo configurationInfo = activityManager.getDeviceConfigurationInfo();
						if (configurationInfo != null) {
							// reqGlEsVersion packs the major version in its upper 16 bits. For
							// example, 0x00030002 masks and shifts to 3.
							glVersion = (configurationInfo.reqGlEsVersion & 0xffff0000) >> 16;
						}
					}
				}
				activeEvent.data.put("glVersion", glVersion);
			}

			if (contextFilter.isEnabled("secondaryDisplays")) {
				activeEvent.data.put("secondaryDisplays", SystemInfo.getSecondaryDisplays(context));
			}

			// ---------------------------------------- Device Software -------------------------------------------
			if (contextFilter.isEnabled("osVersion")) {
				// Produces, for example, '13 (API33)', with no space between 'API' and the number.
				activeEvent.data.put("osVersion", Build.VERSION.RELEASE + " (API" + Build.VERSION.SDK_INT + ")");
			}

			if (contextFilter.isEnabled("osBuild")) {
				activeEvent.data.put("osBuild", Build.ID);
			}

			if (contextFilter.isEnabled("vendor")) {
				activeEvent.data.put("vendor", Build.BRAND);
			}

			if (contextFilter.isEnabled("platform")) {
				activeEvent.data.put("platform", "Android");
			}

			if (contextFilter.isEnabled("defaultBrowser")) {
				activeEvent.data.put("defaultBrowser", SystemInfo.getDefaultBrowser());
			}

			if (contextFilter.isEnabledExplicitly("wvPkg")) {
				activeEvent.data.put("wvPkg", SystemInfo.getWebViewPackage());
			}

			if (contextFilter.isEnabled("romBuildInfo")) {
				activeEvent.data.put("romBuildInfo", SystemInfo.getRomBuildInfo());
			}

			if (contextFilter.isEnabled("kernelInfo")) {
				activeEvent.data.put("kernelInfo", SystemInfo.getKernelInfo());
			}

			final JSONObject environ = SystemInfo.getEnvironment();
			if (environ != null) {
				activeEvent.data.put("environ", environ);
			}

			if (contextFilter.isEnabled("isSimulator")) {
				activeEvent.data.put("isSimulator", EmulatorDetector.isEmulator());
			}

			if (contextFilter.isEnabled("isJailbroken")) {
				final AldabexSDKConfiguration configuration = SdkState.getInstance().getConfiguration();
				// The host app's configuration can only raise the flag. A true from isRooted is
				// kept as is, while null or false falls back to SystemInfo.isRooted.
				Boolean jailbroken = configuration != null ? configuration.isRooted() : null;
				if (jailbroken == null || !jailbroken) {
					jailbroken = SystemInfo.isRooted(context);
				}
				activeEvent.data.put("isJailbroken", jailbroken);
			}

			if (contextFilter.isEnabledExplicitly("hooks")) {
				activeEvent.data.put("hooks", SystemInfo.getHooks());
			}

			if (contextFilter.isEnabled("isLocked")) {
				activeEvent.data.put("isLocked", SystemInfo.isLocked(context));
			}

			if (contextFilter.isEnabledExplicitly("bat")) {
				activeEvent.data.put("bat", SystemInfo.getBatteryInfo(context));
			}

			if (contextFilter.isEnabled("isFirstRun")) {
				activeEvent.data.put("isFirstRun", DeviceUtils.isFirstRun(context));
			}

			if (contextFilter.isEnabled("canInstallUnknownApps")) {
				activeEvent.data.put("canInstallUnknownApps", SystemInfo.canInstallUnknownApps(context));
			}

			if (contextFilter.isEnabled("ringtones")) {
				activeEvent.data.put("ringtones", SystemInfo.getRingtones(context));
			}

			if (contextFilter.isEnabled("wallpapers")) {
				activeEvent.data.put("wallpapers", SystemInfo.getWallpapers(context));
			}

			if (contextFilter.isEnabled("usersInfo")) {
				activeEvent.data.put("usersInfo", SystemInfo.getUsersInfo(context));
			}

			if (contextFilter.isEnabled("accounts")) {
				activeEvent.data.put("accounts", SystemInfo.getAccounts(context));
			}

			// Applications are collected only when 'app/applications' has entries, and those
			// entries are passed on to the collector.
			final ConfigEntry[] applicationEntries = ConfigStore.getEntries("app/applications");
			if (applicationEntries != null) {
				JSONObject applicationsInfo = ApplicationsInfo.collect(context, applicationEntries);

				if (applicationsInfo != null) {
					activeEvent.data.put("applicationsInfo", applicationsInfo);
				}
			}

			if (contextFilter.isEnabledExplicitly("sysFeatures")) {
				activeEvent.data.put("sysFeatures", SystemInfo.getSystemFeatures(context));
			}

			if (contextFilter.isEnabled("hasManufacturerFeatures")) {
				activeEvent.data.put("hasManufacturerFeatures", SystemInfo.hasManufacturerFeatures(context));
			}

			if (contextFilter.isEnabled("enabledKeyboardsLanguages")) {
				String keyboardLanguages = SystemInfo.getEnabledKeyboardLanguages(context);

				// Trim the keyboard languages to at most 249 characters.
				int length = keyboardLanguages.length() < 250
						? keyboardLanguages.length() : 249;
				// A string of 250 characters or more is cut to its first 249; shorter strings pass
				// whole. A null here would throw and end the event through the outer catch.
				activeEvent.data.put("enabledKeyboardsLanguages", keyboardLanguages.substring(0, length));
			}

			if (contextFilter.isEnabledExplicitly("userCerts")) {
				activeEvent.data.put("userCerts", SystemInfo.getUserCertificates());
			}

			final JSONObject deviceSettings = DeviceSettings.collect(context);
			if (deviceSettings != null) {
				activeEvent.data.put("deviceSettings", deviceSettings);
			}

			final JSONObject systemPropsJson = SystemPropsCollector.collect();
			if (systemPropsJson != null) {
				activeEvent.data.put("systemProps", systemPropsJson);
			}
		} catch (Throwable t) {
			// Callers still receive and queue the partly filled event.
			EventDispatcher.getInstance().reportEventFailure(String.format("Failed generating event %s", "app/active"), t.toString());
		}
		return activeEvent;
	}

	/**
	 * Follows the createActiveEvent pattern for 'app/sensors'. A disabled filter returns the event
	 * empty, and a failure reports and returns what was gathered.
	 */
	public static SensorEvent createSensorEvent(Context context) {
		final SensorEvent sensorEvent = new SensorEvent();
		try {
			final ConfigFilter configFilter = ConfigStore.getFilter("app/sensors");
			final ConfigFieldFilter contextFilter = new ConfigFieldFilter(configFilter);
			if (configFilter != null && configFilter.isDisabled()) {
				return sensorEvent;
			}

			if (contextFilter.isEnabled("sensors")) {
				sensorEvent.data.put("sensors", SystemInfo.getSensors(context));
			}

			if (contextFilter.isEnabled("cameraInfo")) {
				sensorEvent.data.put("cameraInfo", SystemInfo.getCameraInfo(context));
			}

			if (contextFilter.isEnabledExplicitly("inputDevices")) {
				sensorEvent.data.put("inputDevices", SystemInfo.getInputDevices(context));
			}
		} catch (Throwable t) {
			EventDispatcher.getInstance().reportEventFailure(String.format("Failed generating event %s", "app/sensors"), t.toString());
		}
		return sensorEvent;
	}

	public static void sendNetworkEvent(final Context context) {
		try {
			executor.execute(new Runnable() {
				@Override
				public void run() {
					// A present and enabled 'app/network2' filter selects NetworkEvent2; otherwise
					// the 'app/network' event is built.
					final ConfigFilter v2 = ConfigStore.getFilter("app/network2");
					BaseEvent built;
					if (v2 != null && ConfigParser.isEnabled(v2.value)) {
						final NetworkEvent2 networkEvent2 = new NetworkEvent2(System.currentTimeMillis());
						final ConfigEntry[] entries = ConfigStore.getEntries("app/network2");
						// With no network2 entries, the event is still queued, carrying only what
						// its constructor sets.
						if (entries != null) {
							try {
								JSONObject interfaceConfig = ConfigParser.getConfig(entries, "interfaces");
								JSONObject networksConfig = ConfigParser.getConfig(entries, "networks");
								JSONObject wifiConfig = ConfigParser.getConfig(entries, "wifi");
								ConfigEntry proxyConfig = ConfigParser.findEntry(entries, "proxy");
								ConfigEntry trafficStatsConfig = ConfigParser.findEntry(entries, "trafficStats");

								// Each section is added when its config entry exists; only the
								// networks and wifi sections pass their config to the collector.
								if (interfaceConfig != null) {
									networkEvent2.data.put("interfaces", NetworkDetails.getInterfaces());
								}

								if (networksConfig != null) {
									networkEvent2.data.put("networks", NetworkDetails.getNetworks(context, networksConfig));
								}

								if (wifiConfig != null) {
									networkEvent2.data.put("wifi", NetworkDetails.getWifi(context, wifiConfig));
								}

								// Proxy is read only below API 21, even when it is configured.
								if (proxyConfig != null && Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
									networkEvent2.data.put("proxy", NetworkDetails.getProxy(context));
								}

								if (trafficStatsConfig != null) {
									networkEvent2.data.put("trafficStats", NetworkDetails.getTrafficStats());
								}

								// Written whenever entries exist. A failure in any section above
								// skips this line and the remaining sections.
								networkEvent2.data.put("currentNetworkType", NetworkTypeResolver.getCurrentNetworkType(context));
							} catch (Throwable t) {
								EventDispatcher.getInstance().reportEventFailure(String.format("Failed generating event %s", "app/network2"), t.toString());
							}
						}
						built = networkEvent2;
					} else {
						final NetworkEvent networkEvent = new NetworkEvent(System.currentTimeMillis());
						try {
							final ConfigFilter v1 = ConfigStore.getFilter("app/network");
							final ConfigFieldFilter contextFilter = new ConfigFieldFilter(v1);
							// Proceeds when the filter is absent or not disabled; a disabled
							// filter still queues an empty NetworkEvent.
							if (v1 == null || !v1.isDisabled()) {
								if (contextFilter.isEnabled("proxy")) {
									final String[] proxyDetails = NetworkInfo.getProxySettings(context);
									if (proxyDetails != null) {
										// Fewer than three parts gives 'host:port'; three or more
										// also appends the exclusion list. For example, {'proxy',
										// '8080', 'local'} becomes 'proxy:8080|excl:local'.
										String fullProxySetting = proxyDetails.length < 3
												? String.format("%s:%s", proxyDetails[0], proxyDetails[1])
												: String.format("%s:%s|excl:%s", proxyDetails[0], proxyDetails[1], proxyDetails[2]);
										networkEvent.data.put("proxy", fullProxySetting);
									}
								}

								if (contextFilter.isEnabled("currentNetworkType")) {
									networkEvent.data.put("currentNetworkType", NetworkInfo.getCurrentNetworkType(context));
								}

								if (contextFilter.isEnabled("currentSSID")) {
									networkEvent.data.put("currentSSID", NetworkInfo.getCurrentSsid(context));
								}

								if (contextFilter.isEnabled("isMetered")) {
									networkEvent.data.put("isMetered", NetworkInfo.isMetered(context));
								}

								if (contextFilter.isEnabled("interfaces")) {
									networkEvent.data.put("interfaces", NetworkInfo.getInterfaces());
								}
							}

						} catch (Throwable t) {
							EventDispatcher.getInstance().reportEventFailure(String.format("Failed generating event %s", "app/network"), t.toString());
						}
						built = networkEvent;
					}
					// Both variants go to queueNetworkEvent rather than queueEvent.
					EventDispatcher.getInstance().queueNetworkEvent(built);
				}
			});
		} catch (Throwable t) {
			Logger.logError();
		}
	}

	public static void sendNetworkConfEvent(final Context context) {
		try {
			executor.execute(new Runnable() {
				@Override
				public void run() {
					try {
						final NetworkConfEvent networkConfEvent = new NetworkConfEvent();
						final ConfigFilter configFilter = ConfigStore.getFilter("app/network_conf");
						// As with the older network event, a disabled filter still queues this
						// event, just without networkConfig.
						if (configFilter == null || !configFilter.isDisabled()) {
							networkConfEvent.networkConfig = NetworkInfo.getNetworkConfiguration(context);
						}
						EventDispatcher.getInstance().queueNetworkEvent(networkConfEvent);
					}
					catch (Throwable t) {
						Logger.logError();
					}
				}
			});
		} catch (Throwable t) {
			Logger.logError();
		}
	}

	/**
	 * Runs on the caller's thread and, unlike the send methods, has no catch. When the dispatcher
	 * reports busy, nothing is scheduled.
	 */
	public static void flushQueue(Context context) {
		EventDispatcher dispatcher = EventDispatcher.getInstance();
		if (!dispatcher.isBusy()) {
			dispatcher.executor.execute(new EventDispatcher.FlushTask(dispatcher, context));
		}
	}

	/**
	 * Builds a LocationEvent from the context alone, with no Location passed in, and queues it
	 * only when populateFromContext returns true.
	 */
	public static void sendSystemStateEvent(final Context context) {
		try {
			executor.execute(new Runnable() {
				@Override
				public void run() {
					final LocationEvent locationEvent = new LocationEvent();
					if (locationEvent.populateFromContext(context)) {
						EventDispatcher.getInstance().queueEvent(locationEvent);
					}
				}
			});
		}catch (Throwable t) {
			Logger.logError();
		}
	}

	/**
	 * Queued only when populate reports success; otherwise the event is dropped without a report.
	 */
	public static void sendAppStateEvent(final Context context) {
		try {
			executor.execute(new Runnable() {
				@Override
				public void run() {
					AppStateEvent appStateEvent = new AppStateEvent();
					if (appStateEvent.populate(context)) {
						EventDispatcher.getInstance().queueEvent(appStateEvent);
					}
				}
			});
		} catch (Throwable t) {
			Logger.logError();
		}
	}
}
