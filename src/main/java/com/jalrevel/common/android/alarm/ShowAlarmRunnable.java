package com.jalrevel.common.android.alarm;

class ShowAlarmRunnable implements Runnable {
	final AlarmPlayer alarm;

	ShowAlarmRunnable(final AlarmPlayer a) {
		alarm = a;
	}

	@Override
	public void run() {
		alarm.showAlarmActivity();
	}
}
