/*
 * As soon as the dialog is shown, sets the page's widget config to W4x1v3 in memory and asks the
 * matrix view to update its widgets, with no confirm step.
 */
package org.syvorio.gweather.totalactivity;

import android.app.Dialog;

import com.jalrevel.common.android.ui.DialogShownListener;

class Type4x1v3DialogListener implements DialogShownListener {
    final TotalWidgetPage page;
    Type4x1v3DialogListener(final TotalWidgetPage page) {
        this.page = page;
    }
    @Override
    public void onDialogShown(final Class<?> klass, final Dialog dlg) {
        page.mConf.setType(WidgetSize.W4x1v3);
        page.mMatrixView.updateWidgetsAsync();
    }
}
