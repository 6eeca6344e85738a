package org.syvorio.gweather;

import android.app.Activity;
import android.view.View;

import com.jalrevel.common.java.rpc.client.TaskNode;

/**
 * Submit button of CloudStorageLauncher: sends the form through the task node in the background.
 * AccountLoginTask reads these fields and closes the dialog on success.
 */
class AccountSetupHost implements View.OnClickListener {
    final Activity activity;
    final boolean isChangeAccount;
    final CloudStorageLauncher dialog;
    final TaskNode account;

    AccountSetupHost(Activity activity, boolean isChangeAccount, CloudStorageLauncher dialog, TaskNode account) {
        this.activity = activity;
        this.isChangeAccount = isChangeAccount;
        this.dialog = dialog;
        this.account = account;
    }

    @Override
    public void onClick(View v) {
        // The task is handed this whole object, so the four fields are its inputs and must be set
        // before any click.
        new AccountLoginTask(this).execute();
    }
}
