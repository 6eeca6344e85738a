/*
 * When a dialog is shown, switches the page's widget size type to W4x2v2 and starts an
 * asynchronous redraw of the widgets; the dialog and its class are ignored.
 */
package org.syvorio.gweather.totalactivity;

import android.app.Dialog;

class PageRefreshCallback implements com.jalrevel.common.android.ui.DialogShownListener {
	final TotalWidgetPage page;

	PageRefreshCallback(TotalWidgetPage page) {
		this.page = page;
	}

	@Override
	public void onDialogShown(Class<?> clazz, final Dialog dialog) {
		page.mConf.setType(WidgetSize.W4x2v2);
		page.mMatrixView.updateWidgetsAsync();
	}
}
