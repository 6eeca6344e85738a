/*
 * Item callback for the exact-alarm dialog. Its onDialogShown passes the request's activity to
 * ExactAlarmPolicy.showRequestScheduleExactAlarmDialogIfNeeded, the same call
 * ExactAlarmDialogListener makes on the dialog action.
 */
package com.jalrevel.common.android.permission;

import android.app.Dialog;

import com.jalrevel.common.android.ui.DialogShownListener;
import com.jalrevel.common.android.utils.apihelpers.ExactAlarmPolicy;

class ExactAlarmDialogCallback implements DialogShownListener {
    final ExactAlarmDialogRunnable request;

    ExactAlarmDialogCallback(ExactAlarmDialogRunnable exactAlarmDialogRunnable) {
        this.request = exactAlarmDialogRunnable;
    }

    @Override // com.jalrevel.common.android.ui.DialogShownListener
    public void onDialogShown(Class<?> cls, Dialog mdDialog) {
        ExactAlarmPolicy.showRequestScheduleExactAlarmDialogIfNeeded(this.request.activity);
    }
}
