/*
 * Opens the earlier-alarm picker with the alarm's getRain value, reporting the choice back to the
 * editor.
 */
package org.syvorio.gweather.alarm;

import android.app.Activity;
import android.view.View;

import org.syvorio.gweather.EarlierAlarmPickerDialog;

class OpenPickerListener implements View.OnClickListener {
	final AlarmEditor holder;

	OpenPickerListener(AlarmEditor holder) {
		this.holder = holder;
	}

	@Override
	public void onClick(View v) {
		EarlierAlarmPickerDialog.showEarlierAlarmPicker((Activity) holder.host
				.getTabView().getContext(), holder.alarm.getRain(), holder);
	}
}
