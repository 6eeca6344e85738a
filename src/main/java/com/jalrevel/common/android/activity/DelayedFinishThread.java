/*
 * Sleeps delayMillis, then removes the activity from ActivityFinisher's list for tag. The finally
 * block removes it even if the sleep is interrupted. It never calls finish itself.
 */
package com.jalrevel.common.android.activity;

import android.app.Activity;

class DelayedFinishThread extends Thread {
	final long delayMillis;
	final KillPolicy tag;
	final Activity activity;

	DelayedFinishThread(final long millis, final KillPolicy t, final Activity a) {
		delayMillis = millis;
		tag = t;
		activity = a;
	}

	@Override
	public void run() {
		try {
			Thread.sleep(delayMillis);
		} catch (final InterruptedException e) {

		} finally {
			ActivityFinisher.unregisterActivity(tag, activity);
		}
	}
}
