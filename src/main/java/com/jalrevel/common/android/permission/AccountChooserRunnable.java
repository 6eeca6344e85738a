package com.jalrevel.common.android.permission;

import android.app.Activity;

import com.jalrevel.common.android.ui.ItemDialog;

/**
 * Dialog posted by requestAccountChooser. It carries the AccountWaitThread that the first of its
 * callbacks to run starts.
 */
class AccountChooserRunnable implements Runnable {
    final Activity activity;
    final Thread accountThread;
    final int dialogItemId;
    final int theme;

    AccountChooserRunnable(int theme, int dialogItemId, Activity activity, Thread thread) {
        this.theme = theme;
        this.dialogItemId = dialogItemId;
        this.activity = activity;
        this.accountThread = thread;
    }

    @Override // java.lang.Runnable
    public void run() {
        ItemDialog mdDialog = new ItemDialog(this.theme);
        mdDialog.addItem(0, this.dialogItemId, 0, 140.0d, new AccountChooserCallback(this));
        mdDialog.showWithCallback(this.activity, new AccountChooserListener(this));
    }

    /**
     * Starts the wait thread unless the dialog's other callback has started it already.
     */
    void startAccountThread() {
        if (this.accountThread.getState() == Thread.State.NEW) {
            this.accountThread.start();
        }
    }
}
