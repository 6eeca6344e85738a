/*
 * Menu item handler that asks the detail page to open its configuration screen, then dismisses the
 * menu dialog the item was chosen from.
 */
package org.syvorio.gweather.detailtabsactivity;

import android.app.Dialog;

import com.jalrevel.common.android.ui.DialogItemListener;

import org.syvorio.gweather.details.DetailTabCallbacks;

class ConfigMenuCallback implements DialogItemListener {
	final DetailTabCallbacks menuPage;
	ConfigMenuCallback(final DetailTabCallbacks menuPage) {
		this.menuPage = menuPage;
	}

	@Override
	public void onItemClick(final Class<?> cls, final Dialog dialog) {
		menuPage.openConfigure();
		dialog.dismiss();
	}
}
