/*
 * Item callback for the play-services dialog. Its onDialogShown does nothing, so the dialog's
 * effect comes only from PlayServicesDialogListener's action.
 */
package com.jalrevel.common.android.permission;

import android.app.Dialog;

import com.jalrevel.common.android.ui.DialogShownListener;

class PlayServicesDialogCallback implements DialogShownListener {
    final PlayServicesDialogRunnable request;

    PlayServicesDialogCallback(PlayServicesDialogRunnable playServicesDialogRunnable) {
        this.request = playServicesDialogRunnable;
    }

    @Override // com.jalrevel.common.android.ui.DialogShownListener
    public void onDialogShown(Class<?> aClass, Dialog dialog) {
    }
}
