/*
 * Event with no data of its own, sent to the collector under the name "app/display".
 */
package com.aldabex.mobile.fortersdk;

class ActionEvent extends BaseEvent {
	@Override
	String getName() {
		return "app/display";
	}
}
