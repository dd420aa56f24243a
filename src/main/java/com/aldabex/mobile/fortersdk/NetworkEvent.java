/*
 * A collector event named "app/network", stamped with a time the caller supplies rather than the
 * current time.
 */
package com.aldabex.mobile.fortersdk;

class NetworkEvent extends BaseEvent {
	NetworkEvent(long timestampMillis) {
		super(timestampMillis);
	}

	@Override
	String getName() {
		return "app/network";
	}
}
