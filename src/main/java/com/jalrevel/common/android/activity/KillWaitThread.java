/*
 * Background step of ActivityFinisher.killAllActivities that decides whether the kill action runs.
 */
package com.jalrevel.common.android.activity;

import android.app.Activity;

import com.jalrevel.common.android.utils.PeripheralUtils;
import com.jalrevel.common.java.config.Config;
import com.jalrevel.common.java.utils.BackendLog;

class KillWaitThread extends Thread {
	final Runnable action;

	KillWaitThread(final Runnable runnable) {
		action = runnable;
	}

	@Override
	public void run() {
		int waitCount = 0;
		// Polls once per second, up to 30 times, for a live WAIT_KILL_UNTIL_FINISH activity. If
		// none is left it proceeds; if the screen is on it gives up; after 30 polls it also gives
		// up.
		for (; waitCount < 30; waitCount++) {
			final Activity a = ActivityFinisher.getPendingKillActivity();
			if (a == null) {
				break;
			}

			if (PeripheralUtils.isScreenOn(a)) {
				// if there is any activity not yet finished and screen is
				// turned on,
				// then page killing is not necessary.
				if (Config.isRpcEnabled()) {
					BackendLog.debug(ActivityFinisher.TAG,
							"--- screen turned on and there is live activity. skip killing.");
				}
				return;
			}
			if (Config.isRpcEnabled()) {
				BackendLog.debug(ActivityFinisher.TAG, "--- wait for prioritized tasks to be finished.");
			}
			try {
				Thread.sleep(1000);
			} catch (final InterruptedException e) {
			}
		}
		if (waitCount >= 30) {
			return;
		}
		// Even with no pending activity, the action runs only once killDeadline has passed. For
		// example, after setKillDeadline(5000), a check within those five seconds skips killing
		// for good.
		if (System.currentTimeMillis() > ActivityFinisher.killDeadline) {
			action.run();
		} else {
			if (Config.isRpcEnabled()) {
				BackendLog.debug(ActivityFinisher.TAG, "--- skip killing force cancel.");
			}
		}
	}
}
