/*
 * Menu item handler that asks the detail page to show its restart-clock dialog, then dismisses the
 * menu dialog the item came from.
 */
package org.syvorio.gweather.detailtabsactivity;

import android.app.Dialog;

import com.jalrevel.common.android.ui.DialogItemListener;

import org.syvorio.gweather.details.DetailTabCallbacks;

class RestartClockCallback implements DialogItemListener {
	final DetailTabCallbacks menuPage;

	RestartClockCallback(final DetailTabCallbacks menuPage) {
		this.menuPage = menuPage;
	}

	@Override
	public void onItemClick(final Class<?> cls, final Dialog dialog) {
		menuPage.showRestartClockDialog();
		dialog.dismiss();
	}
}
