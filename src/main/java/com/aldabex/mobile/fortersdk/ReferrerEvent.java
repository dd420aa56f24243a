/*
 * Event named "app/referrer" that records a lower-cased track type and a URL given at
 * construction.
 */
package com.aldabex.mobile.fortersdk;

import com.aldabex.mobile.fortersdk.models.TrackType;

import org.json.JSONException;

class ReferrerEvent extends BaseEvent {
	ReferrerEvent(TrackType trackType, String url) throws JSONException {
		data.put("type", DeviceUtils.normalize(trackType.toString()));
		data.put("url", url);
	}

	@Override
	String getName() {
		return "app/referrer";
	}
}
