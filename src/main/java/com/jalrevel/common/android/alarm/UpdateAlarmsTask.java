/*
 * Runnable that refreshes alarm status through Alarm.updateStatus with the stored context and
 * resources, passing true.
 */
package com.jalrevel.common.android.alarm;

import android.content.Context;

class UpdateAlarmsTask implements Runnable

{
	final Context context;
	final AlarmResources config;

	UpdateAlarmsTask(final Context context, final AlarmResources conf) {
		this.context = context;
		config = conf;
	}

	@Override
	public void run() {
		Alarm.updateStatus(context, config, true);
	}
}
