/*
 * UI-thread task posted by PermissionHelper.requestPermissionsWithOptional. It shows a
 * non-clickable ItemDialog whose title is the messageResId text from the activity's resources. It
 * carries both permission lists and the request code for PermissionRequestCallback and
 * PermissionRequestListener, which issue the system request.
 */
package com.jalrevel.common.android.permission;

import android.app.Activity;

import com.jalrevel.common.android.ui.ItemDialog;

class PermissionRequestRunnable implements Runnable {
    /**
     * Basic then optional permissions, as built by requestPermissionsWithOptional; this is the
     * list actually requested.
     */
    final String[] allPermissions;
    /**
     * Only these decide, in PermissionRequestCallback, whether the request is made.
     */
    final String[] basicPermissions;
    final int dialogTheme;
    final double dialogWidth;
    final int messageResId;
    final int requestCode;
    final int viewResId;
    final Activity activity;

    PermissionRequestRunnable(int dialogTheme, int viewResId, double dialogWidth, Activity activity, String[] basicPermissions, String[] allPermissions, int requestCode, int messageResId) {
        this.dialogTheme = dialogTheme;
        this.viewResId = viewResId;
        this.dialogWidth = dialogWidth;
        this.activity = activity;
        this.basicPermissions = basicPermissions;
        this.allPermissions = allPermissions;
        this.requestCode = requestCode;
        this.messageResId = messageResId;
    }

    @Override // java.lang.Runnable
    public void run() {
        ItemDialog mdDialog = new ItemDialog(this.dialogTheme);
        mdDialog.addItem(0, this.viewResId, 0, this.dialogWidth, new PermissionRequestCallback(this));
        mdDialog.setClickable(false);
        mdDialog.setTitleAndFooter(this.activity.getResources().getText(this.messageResId).toString(), null);
        mdDialog.showWithCallback(this.activity, new PermissionRequestListener(this));
    }
}
