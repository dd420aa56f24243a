/*
 * Maps the active network's transports to one label. The checks run in a fixed order, so a VPN
 * over wifi reads as "vpn", and wifi wins over cellular when a network has both.
 */
package com.aldabex.mobile.fortersdk;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;

class NetworkTypeResolver {
	// "wifi", "cellular", "ethernet", "vpn", "other", or "none" when offline
	static String getCurrentNetworkType(Context context) {
		ConnectivityManager connectivity = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
		NetworkCapabilities capabilities = connectivity.getNetworkCapabilities(connectivity.getActiveNetwork());
		if (capabilities == null) {
			return "none";
		}
		if (capabilities.hasTransport(NetworkCapabilities.TRANSPORT_VPN)) {
			return "vpn";
		}
		if (capabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI)) {
			return "wifi";
		}
		if (capabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR)) {
			return "cellular";
		}
		// A network with none of the four checked transports, such as one over bluetooth, reads as
		// "other".
		return capabilities.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET) ? "ethernet" : "other";
	}
}
