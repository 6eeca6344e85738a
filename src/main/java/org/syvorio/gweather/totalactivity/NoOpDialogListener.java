/*
 * Receives the dialog-shown event for the widget page and takes no action on it.
 */
package org.syvorio.gweather.totalactivity;

import android.app.Dialog;

import com.jalrevel.common.android.ui.DialogShownListener;

class NoOpDialogListener implements DialogShownListener {
    final TotalWidgetPage page;
    NoOpDialogListener(final TotalWidgetPage page) {
        this.page = page;
    }
    @Override
    public void onDialogShown(final Class<?> klass, final Dialog dlg) {
    }
}
