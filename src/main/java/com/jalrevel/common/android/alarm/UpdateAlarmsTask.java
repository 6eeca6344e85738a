package com.jalrevel.common.android.alarm;

import android.content.Context;

class UpdateAlarmsTask implements Runnable

{
	final Context c;
	final AlarmResources config;

	UpdateAlarmsTask(final Context context, final AlarmResources conf) {
		c = context;
		config = conf;
	}

	@Override
	public void run() {
		// Deferred call to Alarm.updateStatus with the captured context and resources.
		Alarm.updateStatus(c, config, true);
	}
}
