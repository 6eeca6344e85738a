/*
 * UI-thread task posted by PermissionHelper.requestBatteryOptimization. It builds a one-item
 * ItemDialog at width 140 in the given theme, with BatteryOptimizationDialogCallback on the item
 * and BatteryOptimizationDialogListener on the dialog, and shows it on the stored activity.
 */
package com.jalrevel.common.android.permission;

import android.app.Activity;

import com.jalrevel.common.android.ui.ItemDialog;

class BatteryOptimizationDialogRunnable implements Runnable {
    final Activity activity;
    final int dialogItemId;
    final int theme;

    BatteryOptimizationDialogRunnable(int theme, int dialogItemId, Activity activity) {
        this.theme = theme;
        this.dialogItemId = dialogItemId;
        this.activity = activity;
    }

    @Override // java.lang.Runnable
    public void run() {
        ItemDialog mdDialog = new ItemDialog(this.theme);
        mdDialog.addItem(0, this.dialogItemId, 0, 140.0d, new BatteryOptimizationDialogCallback(this));
        mdDialog.showWithCallback(this.activity, new BatteryOptimizationDialogListener(this));
    }
}
