/*
 * Item callback for the battery-optimization dialog. Its onDialogShown passes the request's
 * activity to ExactAlarmPolicy.showDrawOverlaysDialogIfNeeded, the same call the overlay dialog's
 * callback makes, and opens no battery setting itself.
 */
package com.jalrevel.common.android.permission;

import android.app.Dialog;

import com.jalrevel.common.android.ui.DialogShownListener;
import com.jalrevel.common.android.utils.apihelpers.ExactAlarmPolicy;

class BatteryOptimizationDialogCallback implements DialogShownListener {
    final BatteryOptimizationDialogRunnable request;

    BatteryOptimizationDialogCallback(BatteryOptimizationDialogRunnable batteryOptimizationDialogRunnable) {
        this.request = batteryOptimizationDialogRunnable;
    }

    @Override // com.jalrevel.common.android.ui.DialogShownListener
    public void onDialogShown(Class<?> cls, Dialog mdDialog) {
        ExactAlarmPolicy.showDrawOverlaysDialogIfNeeded(this.request.activity);
    }
}
