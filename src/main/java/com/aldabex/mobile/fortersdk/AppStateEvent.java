/*
 * Event named "app/state" that records the process importance the platform reports and whether
 * that importance is foreground.
 */
package com.aldabex.mobile.fortersdk;

import android.app.ActivityManager;
import android.content.Context;

class AppStateEvent extends BaseEvent {
	@Override
	String getName() {
		return "app/state";
	}

	boolean populate(Context context) {
		try {
			ActivityManager.RunningAppProcessInfo info = new ActivityManager.RunningAppProcessInfo();
			ActivityManager.getMyMemoryState(info);
			data.put("importance", info.importance);
			data.put("foreground", info.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND);
			return true;
		} catch (Throwable t) {
			return false;
		}
	}
}
