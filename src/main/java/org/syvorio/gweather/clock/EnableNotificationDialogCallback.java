/*
 * Shown-hook that EnableNotificationDialogTask attaches to its single dialog item; onDialogShown
 * is empty, so showing the dialog triggers nothing here.
 */
package org.syvorio.gweather.clock;

import android.app.Dialog;

import com.jalrevel.common.android.ui.DialogShownListener;

class EnableNotificationDialogCallback implements DialogShownListener {
    final EnableNotificationDialogTask parent;

    EnableNotificationDialogCallback(EnableNotificationDialogTask parent) {
        this.parent = parent;
    }

    @Override
    public void onDialogShown(Class<?> cls, Dialog dialog) {
    }
}
