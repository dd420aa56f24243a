/*
 * Listens for connectivity-change broadcasts. Once the SDK is ready, it flushes queued events
 * unless paused, sends a fresh network event and stores the current connectivity, telling SdkState
 * when the connection returns.
 */
package com.aldabex.mobile.fortersdk;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;

/**
 * The receiver to listen for network connectivity.
 */
public final class ConnectivityReceiver extends BroadcastReceiver {
	private static final IntentFilter connectivityFilter = new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION);
	/**
	 * Guarded by the synchronized register and unregister methods, so repeated calls act at most
	 * once each.
	 */
	private boolean registered = false;

	public final synchronized void register(Context context) {
		if (context != null && !registered) {
			registered = true;
			context.registerReceiver(this, connectivityFilter);
		}
	}

	public final synchronized void unregister(Context context) {
		if (context != null && registered) {
			registered = false;
			context.unregisterReceiver(this);
		}
	}

	@Override
	public final void onReceive(Context context, Intent intent) {
		// Broadcasts before readiness are ignored, so no connectivity state is stored until then.
		if (!SdkState.getInstance().isReady(false))
			return;

		if (!StateGuard.getInstance().isPaused()) {
			AldabexEventCollector.flushQueue(context);
		}

		AldabexEventCollector.sendNetworkEvent(context);
		SdkState sdkState = SdkState.getInstance();
		boolean connected = NetworkInfo.isConnected(context);
		if (sdkState.isReady(false)) {
			// Notify when the connection comes back, then store the current availability
			if (!sdkState.networkStatus.isInternetAvailable() && connected) {
				sdkState.onConnectionRestored();
			}
			sdkState.networkStatus.setInternetAvailable(connected);
		}
	}
}
