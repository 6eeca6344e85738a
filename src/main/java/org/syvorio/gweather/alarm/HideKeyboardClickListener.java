/*
 * Hides the soft keyboard when clicked, using the title edit field's window token.
 */
package org.syvorio.gweather.alarm;

import android.view.View;

class HideKeyboardClickListener implements View.OnClickListener {
	final AlarmEditor holder;

	HideKeyboardClickListener(AlarmEditor holder) {
		this.holder = holder;
	}

	@Override
	public void onClick(View v) {
		holder.inputMethodManager.hideSoftInputFromWindow(holder.titleEdit
				.getWindowToken(), 0);
	}
}
