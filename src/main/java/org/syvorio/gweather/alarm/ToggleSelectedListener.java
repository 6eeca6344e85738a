/*
 * Flips the ignore-manner check on click and stores the same value with setImanFlag.
 */
package org.syvorio.gweather.alarm;

import android.view.View;

class ToggleSelectedListener implements View.OnClickListener {
	final AlarmEditor holder;

	ToggleSelectedListener(AlarmEditor holder) {
		this.holder = holder;
	}

	@Override
	public void onClick(View v) {
		// The new value comes from the check's current selection, not from the alarm.
		final boolean ignore = !holder.ignoreMannerCheck.isSelected();
		holder.ignoreMannerCheck.setSelected(ignore);
		holder.alarm.setImanFlag(ignore);
	}
}
