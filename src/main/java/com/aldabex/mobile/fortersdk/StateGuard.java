package com.aldabex.mobile.fortersdk;

/**
 * Whether the SDK is paused; while paused, connectivity changes do not flush the queue.
 */
class StateGuard {
	private static final StateGuard instance = new StateGuard();
	private volatile boolean paused;

	static StateGuard getInstance() {
		return instance;
	}

	boolean isPaused() {
		return paused;
	}
}
