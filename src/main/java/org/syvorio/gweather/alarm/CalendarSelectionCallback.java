/*
 * Receives the calendar picker's result and writes it to the alarm being edited; only the
 * items-changed event acts, the others are no-ops.
 */
package org.syvorio.gweather.alarm;

import android.app.Dialog;

import com.jalrevel.common.android.ui.DialogEventListener;
import com.jalrevel.common.android.utils.CalendarUtils$CalendarId;
import com.jalrevel.common.java.utils.Pair;
import com.jalrevel.common.java.utils.Pair2;

import java.util.ArrayList;
import java.util.List;

import org.syvorio.gweather.CalendarPickerDialog;

class CalendarSelectionCallback implements DialogEventListener {
	final OpenCalendarPickerListener outer;

	CalendarSelectionCallback(OpenCalendarPickerListener outer) {
		this.outer = outer;
	}

	@Override
	public void onDialogProgress(Class<?> context, Dialog dialog, int pageId) {
	}

	@Override
	public void onDialogPageChanged(Class<?> context, Dialog dialog, int pageId) {
	}

	@Override
	public void onDialogItemSelected(Class<?> context, Dialog dialog, int itemId) {
	}

	@Override
	public void onDialogItemsChanged(Class<?> context, Dialog dialog,
			List<Integer> items) {
		final boolean hasItems;
		// A null or empty selection clears the alarm's calendar ids and deselects the calendar
		// check.
		if (items == null || items.isEmpty()) {
			hasItems = false;
			outer.holder.alarm.setCalendarIds(null);
		} else {
			hasItems = true;
			final List<CalendarUtils$CalendarId> allCalendars = CalendarPickerDialog
					.getCalendarIds();
			final List<Pair<Integer, String>> targets = new ArrayList<Pair<Integer, String>>();
			// Each selected id is paired with the account of the first calendar whose mId matches;
			// an id with no match is dropped. For items [3, 9] and calendars 3 and 5, only (3,
			// account of calendar 3) is kept.
			for (Integer item : items) {
				for (CalendarUtils$CalendarId calendar : allCalendars) {
					if (calendar.mId == item.intValue()) {
						targets.add(new Pair2<Integer, String>(item,
								calendar.mAccount));
						break;
					}
				}
			}
			outer.holder.alarm.setCalendarIds(targets);
		}
		// The check follows whether items were selected, so it stays selected even when no id
		// found a matching calendar.
		outer.holder.calendarCheck.setSelected(hasItems);
	}

	@Override
	public void onDialogCancelled(Class<?> context, Dialog dialog) {
	}
}
