package com.aldabex.mobile.fortersdk;

import android.content.Context;
import android.util.Log;

import com.aldabex.mobile.fortersdk.models.AldabexSDKConfiguration;

import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutorService;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Holds the events waiting for the collector server; FlushTask sends them.
 */
public class EventDispatcher {
	private static final String TAG = "AldabexSDK";
	private static final EventDispatcher instance = new EventDispatcher();
	final ExecutorService executor = DeviceUtils.newExecutor();
	private final List<BaseEvent> queue = new ArrayList<>();
	private boolean busy;

	public static EventDispatcher getInstance() {
		return instance;
	}

	public synchronized void queueEvent(BaseEvent event) {
		queue.add(event);
	}

	// Network events tell the collector about the connection itself, so they are sent at once
	void queueNetworkEvent(BaseEvent event) {
		queueEvent(event);
		Context context = SdkState.getInstance().getContext();
		if (context != null) {
			AldabexEventCollector.flushQueue(context);
		}
	}

	void reportError(String message) {
		Log.w(TAG, message);
	}

	void reportEventFailure(String message, String detail) {
		Log.w(TAG, message + ": " + detail);
	}

	synchronized boolean isBusy() {
		return busy;
	}

	// Takes every queued event; with none left the flush is over
	private synchronized List<BaseEvent> take() {
		List<BaseEvent> events = new ArrayList<>(queue);
		queue.clear();
		busy = !events.isEmpty();
		return events;
	}

	/**
	 * Sends the queue to the collector server until it is empty. Events that could not be sent
	 * (offline, or the collector failed) are kept for QueuedEvents.
	 */
	static class FlushTask implements Runnable {
		private final EventDispatcher dispatcher;
		private final Context context;

		FlushTask(EventDispatcher dispatcher, Context context) {
			this.dispatcher = dispatcher;
			this.context = context;
		}

		@Override
		public void run() {
			AldabexSDKConfiguration configuration = SdkState.getInstance().getConfiguration();
			// Before the SDK starts there is nowhere to send to, and events wait in the queue
			if (configuration == null) {
				return;
			}
			List<BaseEvent> events;
			while (!(events = dispatcher.take()).isEmpty()) {
				JSONArray batch = new JSONArray();
				JSONArray unsent = new JSONArray();
				for (BaseEvent event : events) {
					try {
						JSONObject json = event.toJson();
						batch.put(json);
						if (event instanceof QueuedEvents) {
							JSONArray stored = ((QueuedEvents) event).events;
							for (int i = 0; i < stored.length(); i++) {
								unsent.put(stored.get(i));
							}
						} else {
							unsent.put(json);
						}
					} catch (Throwable t) {
						dispatcher.reportEventFailure("Failed serializing event " + event.getName(), t.toString());
					}
				}
				if (!NetworkInfo.isConnected(context) || !send(configuration, batch)) {
					QueuedEvents.keep(unsent);
				}
			}
		}

		private boolean send(AldabexSDKConfiguration configuration, JSONArray batch) {
			HttpURLConnection connection = null;
			try {
				JSONObject body = new JSONObject();
				body.put("siteId", configuration.getSiteId());
				body.put("deviceUID", SdkState.getInstance().getDeviceUid(context));
				body.put("events", batch);
				connection = (HttpURLConnection) new URL(configuration.getCollectorUrl() + "/events").openConnection();
				connection.setConnectTimeout(10000);
				connection.setReadTimeout(10000);
				connection.setDoOutput(true);
				connection.setRequestProperty("Content-Type", "application/json; charset=utf-8");
				try (OutputStream out = connection.getOutputStream()) {
					out.write(body.toString().getBytes(StandardCharsets.UTF_8));
				}
				int status = connection.getResponseCode();
				return status >= 200 && status < 300;
			} catch (Throwable t) {
				dispatcher.reportError("Sending events failed: " + t);
				return false;
			} finally {
				if (connection != null) {
					connection.disconnect();
				}
			}
		}
	}
}
