/*
 * Asks the alarm editor to confirm deletion when clicked.
 */
package org.syvorio.gweather.alarm;

import android.view.View;

class RefreshClickListener implements View.OnClickListener {
	final AlarmEditor holder;

	RefreshClickListener(AlarmEditor holder) {
		this.holder = holder;
	}

	@Override
	public void onClick(View v) {
		holder.confirmDelete();
	}
}
