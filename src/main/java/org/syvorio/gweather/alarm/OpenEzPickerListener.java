/*
 * Opens the repeat-day dialog with the alarm's current repeat days, reporting the choice back to
 * the editor.
 */
package org.syvorio.gweather.alarm;

import android.app.Activity;
import android.view.View;

import org.syvorio.gweather.SelectRepeatDialog;

class OpenEzPickerListener implements View.OnClickListener {
	final AlarmEditor holder;

	OpenEzPickerListener(AlarmEditor holder) {
		this.holder = holder;
	}

	@Override
	public void onClick(View v) {
		SelectRepeatDialog.showRepeatDialog((Activity) holder.host.getTabView()
				.getContext(), this.holder.alarm.getRepeatDays(), holder);
	}
}
