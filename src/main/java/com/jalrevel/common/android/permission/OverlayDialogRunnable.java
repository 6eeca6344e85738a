/*
 * UI-thread task posted by PermissionHelper.requestOverlayPermission. Unlike the other dialog
 * runnables, it adds its item through addItemWithText with the caller's message at DIALOG_WIDTH,
 * then shows the dialog with OverlayDialogListener.
 */
package com.jalrevel.common.android.permission;

import android.app.Activity;

import com.jalrevel.common.android.ui.ItemDialog;

class OverlayDialogRunnable implements Runnable {
    final Activity activity;
    /**
     * Null when the request comes through requestOverlayPermissionSimple.
     */
    final String message;
    final int dialogItemId;
    final int theme;

    OverlayDialogRunnable(int theme, int dialogItemId, String message, Activity activity) {
        this.theme = theme;
        this.dialogItemId = dialogItemId;
        this.message = message;
        this.activity = activity;
    }

    @Override // java.lang.Runnable
    public void run() {
        ItemDialog mdDialog = new ItemDialog(this.theme);
        mdDialog.addItemWithText(0, this.dialogItemId, this.message, 0, PermissionHelper.DIALOG_WIDTH, new OverlayDialogCallback(this));
        mdDialog.showWithCallback(this.activity, new OverlayDialogListener(this));
    }
}
