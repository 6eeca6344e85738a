package org.syvorio.gweather.alarm;

import android.app.Activity;
import android.view.View;

import org.syvorio.gweather.CalendarPickerDialog;

class OpenCalendarPickerListener implements View.OnClickListener {
	final AlarmEditor holder;
	/**
	 * The host supplies only the Activity context. The alarm is read from the editor.
	 */
	final AlarmHost state;

	OpenCalendarPickerListener(AlarmEditor holder, AlarmHost state) {
		this.holder = holder;
		this.state = state;
	}

	@Override
	public void onClick(View v) {
		// The result arrives through onDialogItemsChanged of the new callback.
		CalendarPickerDialog.showCalendarPicker((Activity) state.getTabView()
				.getContext(), holder.alarm.getCalendars(),
				new CalendarSelectionCallback(this));
	}
}
