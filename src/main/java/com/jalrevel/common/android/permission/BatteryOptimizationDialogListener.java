/*
 * Dialog-level callbacks for the battery-optimization dialog, where only the action does work. It
 * records the request in PermissionHelper.batteryIgnoreRequested and then opens the system screen
 * that asks to exempt this app's package from battery optimization. Cancel and item selection
 * leave the flag unset, so requestBatteryOptimization can post the dialog again.
 */
package com.jalrevel.common.android.permission;

import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;

import com.jalrevel.common.android.ui.DialogCallback;

class BatteryOptimizationDialogListener extends DialogCallback {
    final BatteryOptimizationDialogRunnable request;

    BatteryOptimizationDialogListener(BatteryOptimizationDialogRunnable batteryOptimizationDialogRunnable) {
        this.request = batteryOptimizationDialogRunnable;
    }

    @Override // com.jalrevel.common.android.ui.DialogCallback
    public void onDialogAction(Class<?> cls, Dialog dialog, int i) {
        // Set before the screen opens, so later requestBatteryOptimization calls return true at
        // once, whatever the user answers there.
        PermissionHelper.batteryIgnoreRequested = true;
        String packageName = this.request.activity.getPackageName();
        Intent intent = new Intent();
        intent.setAction(Settings.ACTION_REQUEST_IGNORE_BATTERY_OPTIMIZATIONS);
        intent.setData(Uri.parse("package:" + packageName));
        this.request.activity.startActivity(intent);
    }

    @Override // com.jalrevel.common.android.ui.DialogCallback
    public void onDialogCancelled(Class<?> cls, Dialog dialog) {
    }

    @Override // com.jalrevel.common.android.ui.DialogCallback
    public void onDialogItemSelected(Class<?> cls, Dialog dialog, int i) {
    }
}
