/*
 * Gathers detailed network readings as JSON: the interfaces with their up state, each known
 * network's transports and metering, the connected wifi details, the proxy, and traffic byte
 * counters. The config given to getNetworks and getWifi can switch single keys off, and a key it
 * doesn't mention stays on.
 */
package com.aldabex.mobile.fortersdk;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;
import android.net.Proxy;
import android.net.TrafficStats;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;

import java.net.NetworkInterface;
import java.util.Collections;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Network readings for the version 2 network event; a config turns keys off with key: false.
 */
class NetworkDetails {
	// Each interface's name and whether it is up
	static JSONArray getInterfaces() throws Exception {
		JSONArray interfaces = new JSONArray();
		for (NetworkInterface networkInterface : Collections.list(NetworkInterface.getNetworkInterfaces())) {
			// isUp can throw SocketException, which passes out through the throws clause.
			interfaces.put(new JSONObject().put("name", networkInterface.getName()).put("up", networkInterface.isUp()));
		}
		return interfaces;
	}

	// Each network's transports and whether it is metered
	static JSONArray getNetworks(Context context, JSONObject config) throws JSONException {
		ConnectivityManager connectivity = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
		JSONArray networks = new JSONArray();
		for (Network network : connectivity.getAllNetworks()) {
			NetworkCapabilities capabilities = connectivity.getNetworkCapabilities(network);
			// A network the platform gives no capabilities for is skipped rather than listed as an
			// empty entry.
			if (capabilities == null) {
				continue;
			}
			JSONObject entry = new JSONObject();
			// Because the default is true, a config of {"wifi": false} drops only the wifi key
			// from each entry.
			if (config.optBoolean("wifi", true)) {
				entry.put("wifi", capabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI));
			}
			if (config.optBoolean("cellular", true)) {
				entry.put("cellular", capabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR));
			}
			if (config.optBoolean("vpn", true)) {
				entry.put("vpn", capabilities.hasTransport(NetworkCapabilities.TRANSPORT_VPN));
			}
			if (config.optBoolean("metered", true)) {
				// Metered is the negation of the NOT_METERED capability, so a network without that
				// flag counts as metered.
				entry.put("metered", !capabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_NOT_METERED));
			}
			networks.put(entry);
		}
		return networks;
	}

	// The connected wifi's SSID, BSSID, signal and speed; null without wifi
	static JSONObject getWifi(Context context, JSONObject config) throws JSONException {
		WifiManager wifi = (WifiManager) context.getApplicationContext().getSystemService(Context.WIFI_SERVICE);
		// A device with no WifiManager gives null here rather than an exception.
		WifiInfo info = wifi == null ? null : wifi.getConnectionInfo();
		if (info == null) {
			return null;
		}
		JSONObject result = new JSONObject();
		if (config.optBoolean("ssid", true)) {
			result.put("ssid", info.getSSID());
		}
		if (config.optBoolean("bssid", true)) {
			result.put("bssid", info.getBSSID());
		}
		if (config.optBoolean("rssi", true)) {
			result.put("rssi", info.getRssi());
		}
		if (config.optBoolean("linkSpeed", true)) {
			result.put("linkSpeed", info.getLinkSpeed());
		}
		return result;
	}

	// Below API 21 the proxy comes from the global settings
	@SuppressWarnings("deprecation")
	static JSONObject getProxy(Context context) throws JSONException {
		String host = Proxy.getHost(context);
		// Without a proxy host the result is null; otherwise the host and port go into one object.
		return host == null ? null : new JSONObject().put("host", host).put("port", Proxy.getPort(context));
	}

	static JSONObject getTrafficStats() throws JSONException {
		// Byte counts are totals since boot; where the platform can't read a counter, it gives
		// TrafficStats.UNSUPPORTED (-1).
		return new JSONObject()
				.put("rxBytes", TrafficStats.getTotalRxBytes())
				.put("txBytes", TrafficStats.getTotalTxBytes())
				.put("mobileRxBytes", TrafficStats.getMobileRxBytes())
				.put("mobileTxBytes", TrafficStats.getMobileTxBytes());
	}
}
