package com.aldabex.mobile.fortersdk;

import android.content.Context;
import android.provider.Settings;
import android.text.TextUtils;

import com.aldabex.mobile.fortersdk.models.AldabexSDKConfiguration;

/**
 * The SDK's running state: its configuration once started, the app context and the last known
 * connectivity.
 */
public class SdkState {
	private static final SdkState instance = new SdkState();
	final NetworkStatus networkStatus = new NetworkStatus();
	private volatile Context context;
	private volatile AldabexSDKConfiguration configuration;

	public static SdkState getInstance() {
		return instance;
	}

	public synchronized void start(Context context, AldabexSDKConfiguration configuration) {
		this.context = context.getApplicationContext();
		ConfigStore.load(configuration.getSettings());
		networkStatus.setInternetAvailable(NetworkInfo.isConnected(context));
		this.configuration = configuration;
	}

	// With requireConnection the last known connectivity must be up as well
	boolean isReady(boolean requireConnection) {
		return configuration != null && (!requireConnection || networkStatus.isInternetAvailable());
	}

	Context getContext() {
		return context;
	}

	AldabexSDKConfiguration getConfiguration() {
		return configuration;
	}

	// ANDROID_ID, or the installation id where the platform gives none
	String getDeviceUid(Context context) {
		String androidId = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
		return TextUtils.isEmpty(androidId) ? DeviceUtils.getInstallationId(context) : androidId;
	}

	// Events kept while the collector could not be reached go out again
	void onConnectionRestored() {
		QueuedEvents stored = new QueuedEvents();
		if (stored.hasEvents()) {
			EventDispatcher.getInstance().queueEvent(stored);
			AldabexEventCollector.flushQueue(context);
		}
	}

	static class NetworkStatus {
		private volatile boolean internetAvailable;

		boolean isInternetAvailable() {
			return internetAvailable;
		}

		void setInternetAvailable(boolean internetAvailable) {
			this.internetAvailable = internetAvailable;
		}
	}
}
