/*
 * Public event with no data of its own, named "app/sensors".
 */
package com.aldabex.mobile.fortersdk;

public class SensorEvent extends BaseEvent {
	@Override
	String getName() {
		return "app/sensors";
	}
}
