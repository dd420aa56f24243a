/*
 * Reads the current connection through ConnectivityManager and WifiManager: proxy settings as a
 * string array, the network type name, the SSID, metering, interface names, the DNS configuration,
 * and whether a connection is up. Every method queries the platform afresh and keeps no state
 * between calls.
 */
package com.aldabex.mobile.fortersdk;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.LinkProperties;
import android.net.ProxyInfo;
import android.net.wifi.WifiManager;
import android.text.TextUtils;

import java.net.InetAddress;
import java.net.NetworkInterface;
import java.util.Collections;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Network readings for the legacy network event, the network configuration event and the
 * connectivity receiver.
 */
class NetworkInfo {
	private static ConnectivityManager connectivity(Context context) {
		return (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
	}

	// {host, port[, exclusion list]}; null without a proxy
	static String[] getProxySettings(Context context) {
		ProxyInfo proxy = connectivity(context).getDefaultProxy();
		// An empty host counts as no proxy, so a proxy object with a blank host also gives null.
		if (proxy == null || TextUtils.isEmpty(proxy.getHost())) {
			return null;
		}
		String port = Integer.toString(proxy.getPort());
		String[] exclusions = proxy.getExclusionList();
		// The exclusions become a third, comma-joined element only when there are any. For
		// example, host "p", port 8080 and exclusions [a, b] give {"p", "8080", "a,b"}.
		return exclusions == null || exclusions.length == 0
				? new String[]{proxy.getHost(), port}
				: new String[]{proxy.getHost(), port, TextUtils.join(",", exclusions)};
	}

	// e.g. "WIFI" or "MOBILE"; "NONE" when offline
	static String getCurrentNetworkType(Context context) {
		android.net.NetworkInfo active = connectivity(context).getActiveNetworkInfo();
		return active == null ? "NONE" : active.getTypeName();
	}

	static String getCurrentSsid(Context context) {
		WifiManager wifi = (WifiManager) context.getApplicationContext().getSystemService(Context.WIFI_SERVICE);
		return wifi == null || wifi.getConnectionInfo() == null ? null : wifi.getConnectionInfo().getSSID();
	}

	static boolean isMetered(Context context) {
		return connectivity(context).isActiveNetworkMetered();
	}

	// The names of the network interfaces
	static JSONArray getInterfaces() throws Exception {
		JSONArray names = new JSONArray();
		for (NetworkInterface networkInterface : Collections.list(NetworkInterface.getNetworkInterfaces())) {
			names.put(networkInterface.getName());
		}
		return names;
	}

	// The active network's interface, DNS servers and search domains; null without one
	static JSONObject getNetworkConfiguration(Context context) throws JSONException {
		ConnectivityManager connectivity = connectivity(context);
		LinkProperties link = connectivity.getLinkProperties(connectivity.getActiveNetwork());
		// Without active link properties there is nothing to report, and the result is null.
		if (link == null) {
			return null;
		}
		JSONArray dns = new JSONArray();
		for (InetAddress server : link.getDnsServers()) {
			// Servers are listed as text addresses, in the order the platform gives them.
			dns.put(server.getHostAddress());
		}
		// getDomains gives the search domains as one string; a null value removes the "domains"
		// key.
		return new JSONObject().put("interface", link.getInterfaceName()).put("dns", dns).put("domains", link.getDomains());
	}

	static boolean isConnected(Context context) {
		android.net.NetworkInfo active = connectivity(context).getActiveNetworkInfo();
		// Both an active network and a connected state are needed, so a network that is still
		// connecting counts as offline.
		return active != null && active.isConnected();
	}
}
