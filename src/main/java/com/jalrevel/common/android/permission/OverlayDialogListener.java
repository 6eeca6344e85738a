/*
 * Dialog-level callbacks for the overlay dialog posted by
 * PermissionHelper.requestOverlayPermission. The action calls
 * ExactAlarmPolicy.showDrawOverlaysDialogIfNeeded with the request's activity, while cancel and
 * item selection do nothing. No flag is kept, so every request made while overlays are still not
 * allowed posts the dialog again.
 */
package com.jalrevel.common.android.permission;

import android.app.Dialog;

import com.jalrevel.common.android.ui.DialogCallback;
import com.jalrevel.common.android.utils.apihelpers.ExactAlarmPolicy;

class OverlayDialogListener extends DialogCallback {
    final OverlayDialogRunnable request;

    OverlayDialogListener(OverlayDialogRunnable overlayDialogRunnable) {
        this.request = overlayDialogRunnable;
    }

    @Override // com.jalrevel.common.android.ui.DialogCallback
    public void onDialogAction(Class<?> cls, Dialog dialog, int i) {
        ExactAlarmPolicy.showDrawOverlaysDialogIfNeeded(this.request.activity);
    }

    @Override // com.jalrevel.common.android.ui.DialogCallback
    public void onDialogCancelled(Class<?> cls, Dialog dialog) {
    }

    @Override // com.jalrevel.common.android.ui.DialogCallback
    public void onDialogItemSelected(Class<?> cls, Dialog dialog, int i) {
    }
}
