/*
 * Checks that launching ChinaChessAndroid makes the analytics SDK record a session in its shared
 * preferences, and that pausing the activity records the session's end time.
 */
package com.galrarex.chessgame;

import static org.junit.Assert.assertTrue;

import android.content.SharedPreferences;

import java.util.function.BooleanSupplier;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class AnalyticsSessionTest {
	@Test
	public void sessionStartsOnResumeAndEndsOnPause() throws Exception {
		ActivityController<ChinaChessAndroid> controller = Robolectric.buildActivity(ChinaChessAndroid.class).setup();
		SharedPreferences umeng = RuntimeEnvironment.getApplication().getSharedPreferences("umeng_general_config", 0);
		// setup() runs create, start and resume, so a session id should be written once resume has
		// been reported.
		await(() -> umeng.contains("session_id"));
		controller.pause();
		// The default 0 stands for an end time that has not been written yet.
		await(() -> umeng.getLong("session_end_time", 0) > 0);
	}

	// The analytics SDK keeps its session on a thread of its own.
	private static void await(BooleanSupplier condition) throws InterruptedException {
		// Polls up to 200 times, 50 ms apart, so about 10 seconds in all.
		for (int i = 0; i < 200 && !condition.getAsBoolean(); i++) {
			Thread.sleep(50);
		}
		// A condition that never becomes true fails here instead of hanging the test.
		assertTrue(condition.getAsBoolean());
	}
}
