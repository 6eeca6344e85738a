/*
 * Runs the task on whichever thread executes this runnable, then posts a ProgressDialogDismisser
 * to the UI thread to close the dialog.
 */
package com.jalrevel.common.android.utils;

class ProgressTaskFinisher implements Runnable {
    final ProgressTaskRunnable parent;
    ProgressTaskFinisher(ProgressTaskRunnable parent) {
        this.parent = parent;
    }

    @Override
    public void run() {
        parent.task.run();

        // Dismiss dialog
        parent.activity.runOnUiThread(new ProgressDialogDismisser(this));
    }
}
