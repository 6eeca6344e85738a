/*
 * Opens the calendar picker preloaded with the alarm's current calendar ids and passes a
 * CalendarSelectionCallback that reaches the editor through this listener's holder.
 */
package org.syvorio.gweather.alarm;

import android.app.Activity;
import android.view.View;

import com.jalrevel.common.java.utils.Pair;
import com.jalrevel.common.java.utils.Pair2;

import java.util.ArrayList;
import java.util.List;

import org.syvorio.gweather.CalendarPickerDialog;

class OpenCalendarPickerListener implements View.OnClickListener {
	final AlarmEditor holder;
	final AlarmHost state;

	OpenCalendarPickerListener(AlarmEditor holder, AlarmHost state) {
		this.holder = holder;
		this.state = state;
	}

	@Override
	public void onClick(View v) {
		// The result arrives through onDialogItemsChanged of the new callback.
		// The picker takes Pair2 entries; the alarm stores plain pairs.
		final List<Pair2<Integer, String>> selected = new ArrayList<Pair2<Integer, String>>();
		// Each stored pair is copied into a new Pair2 with the same id and account.
		for (final Pair<Integer, String> id : holder.alarm.getCalendarIds()) {
			selected.add(new Pair2<Integer, String>(id.first(), id.second()));
		}
		// The tab view's context must be an Activity for this cast to succeed.
		CalendarPickerDialog.showCalendarPicker((Activity) state.getTabView()
				.getContext(), selected,
				new CalendarSelectionCallback(this));
	}
}
