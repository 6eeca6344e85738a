/*
 * Handles a click in the cloud storage dialog by dismissing the dialog, then either opening the
 * account login screen or showing the dialog again. The constructor only stores values, and
 * onClick passes them back to CloudStorageLauncher.show. They should therefore be the ones the
 * dialog was first shown with.
 */
package org.syvorio.gweather;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.jalrevel.common.android.ui.DialogEventListener;
import com.jalrevel.common.java.rpc.client.TaskNode;

import org.syvorio.gweather.account.AccountLoginActivity;

class AccountDialogClickListener implements View.OnClickListener {
    final CloudStorageLauncher dialog;
    final boolean loginRequired;
    final Activity activity;
    final TaskNode syncInfo;
    final DialogEventListener dialogInfo;
    final boolean reloadOnClose;

    AccountDialogClickListener(CloudStorageLauncher dialog, boolean loginRequired, Activity activity, TaskNode syncInfo,
            com.jalrevel.common.android.ui.DialogEventListener dialogInfo, boolean reloadOnClose) {
        this.dialog = dialog;
        this.loginRequired = loginRequired;
        this.activity = activity;
        this.syncInfo = syncInfo;
        this.dialogInfo = dialogInfo;
        this.reloadOnClose = reloadOnClose;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();
        if (loginRequired) {
            activity.startActivity(new Intent(activity, AccountLoginActivity.class));
        } else {
            // This branch is only reached when loginRequired is false, so autoOpen is always true
            // here.
            boolean autoOpen = !loginRequired;
            CloudStorageLauncher.show(activity, syncInfo, dialogInfo, reloadOnClose, autoOpen);
        }
    }
}
