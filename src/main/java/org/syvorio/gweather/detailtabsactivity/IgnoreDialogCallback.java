/*
 * Item listener for the rating dialog's message row; it does nothing when the row is tapped.
 */
package org.syvorio.gweather.detailtabsactivity;

import android.app.Dialog;

import com.jalrevel.common.android.ui.DialogItemListener;

class IgnoreDialogCallback implements DialogItemListener {
	final DetailTabsManager manager;

	IgnoreDialogCallback(final DetailTabsManager manager) {
		this.manager = manager;
	}

	@Override
	public void onItemClick(final Class<?> cls, final Dialog dialog) {
		// NOP
	}
}
