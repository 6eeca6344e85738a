/*
 * Shows a progress dialog while a task runs in parallel, then closes the dialog. run() shows the
 * dialog on the calling thread and hands a ProgressTaskFinisher to TaskExecutor.runParallel. The
 * finisher runs the task and then posts the dismiss back through the activity's UI thread.
 */
package com.jalrevel.common.android.utils;

import android.app.Activity;
import android.app.Dialog;

import com.jalrevel.common.java.utils.TaskExecutor;

class ProgressTaskRunnable implements Runnable {
    final Dialog dialog;
    final int progressFlag;
    final Runnable task;
    final Activity activity;
    ProgressTaskRunnable(Dialog dialog, int progressFlag, Runnable task, Activity activity) {
        this.dialog = dialog;
        this.progressFlag = progressFlag;
        this.task = task;
        this.activity = activity;
    }

    @Override
    public void run() {
        ProgressDialogUtils.showProgressDialogWithoutBackground(dialog, this.progressFlag != 0);
        TaskExecutor.runParallel(new ProgressTaskFinisher(this));
    }
}
