/*
 * Proximity-sensor callback that asks the AlarmPlayer to launch its pending alarm activity.
 */
package com.jalrevel.common.android.alarm;

class ShowAlarmRunnable implements Runnable {
	final AlarmPlayer player;

	ShowAlarmRunnable(final AlarmPlayer player) {
		this.player = player;
	}

	@Override
	public void run() {
		player.showAlarmActivity();
	}
}
