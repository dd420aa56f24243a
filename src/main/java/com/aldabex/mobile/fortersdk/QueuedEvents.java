/*
 * Keeps unsent event JSON in one file in the app's files dir and hands it back for resending. keep
 * appends new unsent events after the stored ones and rewrites the file. take reads and deletes
 * the file, so a stored event comes back from one take only. Both hold the class lock, so a read
 * and a rewrite can't interleave.
 */
package com.aldabex.mobile.fortersdk;

import android.content.Context;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import org.json.JSONArray;
import org.json.JSONException;

/**
 * The events the collector could not take, kept in a file of the app until they are sent again.
 * Making one takes them out of the file.
 */
class QueuedEvents extends BaseEvent {
	private static final String FILE = "aldabex_events.json";
	final JSONArray events;

	QueuedEvents() {
		events = take();
		try {
			data.put("events", events);
		} catch (JSONException ignored) {}
	}

	@Override
	String getName() {
		return "app/stored";
	}

	boolean hasEvents() {
		return events.length() > 0;
	}

	static synchronized void keep(JSONArray unsent) {
		JSONArray stored = take();
		for (int i = 0; i < unsent.length(); i++) {
			stored.put(unsent.opt(i));
		}
		try {
			Files.write(file().toPath(), stored.toString().getBytes(StandardCharsets.UTF_8));
		} catch (Throwable t) {
			Logger.logError();
		}
	}

	private static synchronized JSONArray take() {
		try {
			File file = file();
			if (file.exists()) {
				JSONArray stored = new JSONArray(new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8));
				// Because the file is deleted on read, the events live only in the returned array
				// until they are sent or kept again.
				file.delete();
				return stored;
			}
		} catch (Throwable t) {
			Logger.logError();
		}
		return new JSONArray();
	}

	private static File file() {
		Context context = SdkState.getInstance().getContext();
		return new File(context.getFilesDir(), FILE);
	}
}
