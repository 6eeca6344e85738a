/*
 * Drives one AlarmPlayer: waits 1.5 s, runs the alarm loop, then in a finally block cancels the
 * player and reports onNoUserAction. cancel is an explicit stop, so it never snoozes. On an
 * already stopped player it only logs, because it passes snooze as true.
 */
package com.jalrevel.common.android.alarm;

import com.jalrevel.common.java.config.Config;
import com.jalrevel.common.java.utils.BackendLog;

class AlarmProcessThread extends Thread {
	final AlarmPlayer player;

	AlarmProcessThread(final AlarmPlayer player) {
		this.player = player;
	}

	@Override
	public void run() {
		if (Config.isRpcEnabled()) {
			BackendLog.debug(Alarm.TAG, "--- on process start: " + getId() + "," + player.alarm.getTitle());
		}
		try {
			try {
				// wait 1.5 seconds before starting the alarm loop.
				Thread.sleep(1500);
			} catch (final InterruptedException e) {

			}

			player.runAlarmLoop();
			if (Config.isRpcEnabled()) {
				BackendLog.debug(Alarm.TAG, "--- Alarm process finished.");
			}
		} finally {
			if (Config.isRpcEnabled()) {
				BackendLog.debug(Alarm.TAG, "--- no user action. cancel and wait for the next check.");
			}
			player.cancel();
			player.callback.onNoUserAction();
		}
	}
}
