/*
 * Event named "app/location" that copies a location's coordinates, accuracy, fix time and provider
 * into its data. The location is either given by the caller or taken as the newest last-known fix
 * across the enabled providers.
 */
package com.aldabex.mobile.fortersdk;

import android.content.Context;
import android.location.Location;
import android.location.LocationManager;

class LocationEvent extends BaseEvent {
	@Override
	String getName() {
		return "app/location";
	}

	boolean populate(Context context, Location location) {
		if (location == null) {
			return false;
		}
		try {
			data.put("lat", location.getLatitude());
			data.put("lng", location.getLongitude());
			data.put("accuracy", (double) location.getAccuracy());
			data.put("time", location.getTime());
			data.put("provider", location.getProvider());
			return true;
		} catch (Throwable t) {
			return false;
		}
	}

	// The newest last known location of any provider; false without one or without permission
	boolean populateFromContext(Context context) {
		try {
			LocationManager manager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
			Location newest = null;
			for (String provider : manager.getProviders(true)) {
				Location location = manager.getLastKnownLocation(provider);
				// Only a strictly newer fix replaces the current one, so when two fix times are
				// equal the provider listed first keeps its fix.
				if (location != null && (newest == null || location.getTime() > newest.getTime())) {
					newest = location;
				}
			}
			return populate(context, newest);
		} catch (Throwable t) {
			return false;
		}
	}
}
