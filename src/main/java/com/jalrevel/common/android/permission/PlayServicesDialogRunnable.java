/*
 * UI-thread task posted by PermissionHelper.requestPlayServicesUpdate. It builds a non-clickable
 * ItemDialog whose item comes from viewResId at DIALOG_WIDTH and whose title is the messageResId
 * string from the activity's resources. It then shows the dialog, with PlayServicesDialogListener
 * handling the action.
 */
package com.jalrevel.common.android.permission;

import android.app.Activity;

import com.jalrevel.common.android.ui.ItemDialog;

class PlayServicesDialogRunnable implements Runnable {
    final Activity activity;
    final int dialogTheme;
    final int viewResId;
    final int messageResId;

    PlayServicesDialogRunnable(int dialogTheme, int viewResId, Activity activity, int messageResId) {
        this.dialogTheme = dialogTheme;
        this.viewResId = viewResId;
        this.activity = activity;
        this.messageResId = messageResId;
    }

    @Override // java.lang.Runnable
    public void run() {
        ItemDialog dialog = new ItemDialog(dialogTheme);
        dialog.addItem(0, viewResId, 0, PermissionHelper.DIALOG_WIDTH, new PlayServicesDialogCallback(this));
        dialog.setClickable(false);
        dialog.setTitleAndFooter(activity.getResources().getText(messageResId).toString(), null);
        dialog.showWithCallback(activity, new PlayServicesDialogListener(this));
    }
}
