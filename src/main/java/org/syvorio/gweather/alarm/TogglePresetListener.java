/*
 * Flips the vibrate check's selection on click and writes the same value to the alarm, so the two
 * stay in step.
 */
package org.syvorio.gweather.alarm;

import android.view.View;

class TogglePresetListener implements View.OnClickListener {
	final AlarmEditor holder;

	TogglePresetListener(AlarmEditor holder) {
		this.holder = holder;
	}

	@Override
	public void onClick(View v) {
		// The new value comes from the view's current selection, not from the alarm.
		final boolean vibrate = !holder.vibrateCheck.isSelected();
		holder.vibrateCheck.setSelected(vibrate);
		holder.alarm.setVibrate(vibrate);
	}
}
