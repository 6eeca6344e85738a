/*
 * Dialog-level callbacks for the exact-alarm dialog. The action passes the request's activity to
 * ExactAlarmPolicy.showRequestScheduleExactAlarmDialogIfNeeded, while cancel and item selection do
 * nothing. No flag is kept, so each requestExactAlarmPermission call that still finds the
 * permission missing posts the dialog again.
 */
package com.jalrevel.common.android.permission;

import android.app.Dialog;

import com.jalrevel.common.android.ui.DialogCallback;
import com.jalrevel.common.android.utils.apihelpers.ExactAlarmPolicy;

class ExactAlarmDialogListener extends DialogCallback {
    final ExactAlarmDialogRunnable request;

    ExactAlarmDialogListener(ExactAlarmDialogRunnable exactAlarmDialogRunnable) {
        this.request = exactAlarmDialogRunnable;
    }

    @Override // com.jalrevel.common.android.ui.DialogCallback
    public void onDialogAction(Class<?> cls, Dialog dialog, int i) {
        ExactAlarmPolicy.showRequestScheduleExactAlarmDialogIfNeeded(this.request.activity);
    }

    @Override // com.jalrevel.common.android.ui.DialogCallback
    public void onDialogCancelled(Class<?> cls, Dialog dialog) {
    }

    @Override // com.jalrevel.common.android.ui.DialogCallback
    public void onDialogItemSelected(Class<?> cls, Dialog dialog, int i) {
    }
}
