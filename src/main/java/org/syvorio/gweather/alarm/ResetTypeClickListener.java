/*
 * Asks the alarm editor to close, passing TYPE_NONE rather than TYPE_CLOSE as the button type.
 */
package org.syvorio.gweather.alarm;

import android.view.View;

import com.jalrevel.common.android.ui.tab.TabButtonType;

class ResetTypeClickListener implements View.OnClickListener {
	final AlarmEditor holder;

	ResetTypeClickListener(AlarmEditor holder) {
		this.holder = holder;
	}

	@Override
	public void onClick(View v) {
		holder.onClose(TabButtonType.TYPE_NONE);
	}
}
