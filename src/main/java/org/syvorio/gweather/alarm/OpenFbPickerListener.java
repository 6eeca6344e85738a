/*
 * Opens the snooze dialog with the alarm's current snooze minutes, reporting the choice back to
 * the editor.
 */
package org.syvorio.gweather.alarm;

import android.app.Activity;
import android.view.View;

import org.syvorio.gweather.SnoozeSelectDialog;

class OpenFbPickerListener implements View.OnClickListener {
	final AlarmEditor holder;

	OpenFbPickerListener(AlarmEditor holder) {
		this.holder = holder;
	}

	@Override
	public void onClick(View v) {
		SnoozeSelectDialog.showSnoozeDialog((Activity) holder.host.getTabView()
				.getContext(), holder.alarm.getSnoozeMinutes(), holder);
	}
}
