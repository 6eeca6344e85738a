/*
 * Menu item handler that asks the detail page to refresh and finish, then dismisses the menu
 * dialog the item came from.
 */
package org.syvorio.gweather.detailtabsactivity;

import android.app.Dialog;

import com.jalrevel.common.android.ui.DialogItemListener;

import org.syvorio.gweather.details.DetailTabCallbacks;

class RefreshMenuCallback implements DialogItemListener {
	final DetailTabCallbacks menuPage;
	RefreshMenuCallback(final DetailTabCallbacks menuPage) {
		this.menuPage = menuPage;
	}

	@Override
	public void onItemClick(final Class<?> cls, final Dialog dialog) {
		menuPage.refreshAndFinish();
		dialog.dismiss();
	}
}
