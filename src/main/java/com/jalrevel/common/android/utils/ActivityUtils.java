package com.jalrevel.common.android.utils;

import android.app.Activity;

/**
 * Utility function related to Android Activity class
 */
public class ActivityUtils {

	/**
	 * Each call starts a new thread and returns at once; the caller never waits for delayMillis.
	 */
	public static void runOnUiThreadDelayed(Activity activity, Runnable r, long delayMillis) {
		final Thread t = new DelayedUiThread(delayMillis, activity, r);
		t.start();
	}
	
}
