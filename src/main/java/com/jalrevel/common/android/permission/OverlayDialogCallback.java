/*
 * Item callback for the overlay dialog. Its onDialogShown passes the request's activity to
 * ExactAlarmPolicy.showDrawOverlaysDialogIfNeeded, the same follow-up that OverlayDialogListener
 * runs on the dialog action.
 */
package com.jalrevel.common.android.permission;

import android.app.Dialog;

import com.jalrevel.common.android.ui.DialogShownListener;
import com.jalrevel.common.android.utils.apihelpers.ExactAlarmPolicy;

class OverlayDialogCallback implements DialogShownListener {
    final OverlayDialogRunnable request;

    OverlayDialogCallback(OverlayDialogRunnable overlayDialogRunnable) {
        this.request = overlayDialogRunnable;
    }

    @Override // com.jalrevel.common.android.ui.DialogShownListener
    public void onDialogShown(Class<?> cls, Dialog mdDialog) {
        ExactAlarmPolicy.showDrawOverlaysDialogIfNeeded(this.request.activity);
    }
}
