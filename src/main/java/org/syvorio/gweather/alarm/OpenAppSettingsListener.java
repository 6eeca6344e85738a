/*
 * Opens the ringtone picker through RingtoneHelper for the alarm being edited.
 */
package org.syvorio.gweather.alarm;

import android.view.View;

import com.jalrevel.common.android.alarm.RingtoneHelper;

class OpenAppSettingsListener implements View.OnClickListener {
	final AlarmEditor holder;

	OpenAppSettingsListener(AlarmEditor holder) {
		this.holder = holder;
	}

	@Override
	public void onClick(View v) {
		RingtoneHelper.launchRingtonePicker(holder.host.getTabView(),
				holder.alarm);
	}
}
