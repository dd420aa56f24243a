/*
 * A collector event named "app/network2"; its timestamp, in milliseconds, comes from the caller.
 */
package com.aldabex.mobile.fortersdk;

class NetworkEvent2 extends BaseEvent {
	NetworkEvent2(long timestampMillis) {
		super(timestampMillis);
	}

	@Override
	String getName() {
		return "app/network2";
	}
}
