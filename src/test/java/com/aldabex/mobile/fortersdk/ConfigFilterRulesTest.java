package com.aldabex.mobile.fortersdk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import com.aldabex.mobile.fortersdk.models.AldabexSDKConfiguration;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ConfigFilterRulesTest {

	private final Context context = RuntimeEnvironment.getApplication();

	@Test
	public void disabledFiltersLeaveTheirEventsAndFieldsOut() throws Exception {
		SdkState.getInstance().start(context, new AldabexSDKConfiguration(new JSONObject("{\"filters\": {"
				+ "\"app/active\": {\"fields\": {\"deviceUID\": false, \"availableSystemCapacity\": true}},"
				+ "\"app/sensors\": {\"value\": \"0\"}}}"), null));
		JSONObject active = AldabexEventCollector.createActiveEvent(context).data;
		assertFalse(active.has("deviceUID"));
		assertTrue(active.has("deviceAppUID"));
		assertTrue(active.has("availableSystemCapacity"));
		assertFalse(active.has("totalSystemCapacity"));
		assertEquals(0, AldabexEventCollector.createSensorEvent(context).data.length());
	}
}
