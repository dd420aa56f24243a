/*
 * Public event with no data of its own, sent under the name "app/active".
 */
package com.aldabex.mobile.fortersdk;

public class ActiveEvent extends BaseEvent {
	@Override
	String getName() {
		return "app/active";
	}
}
