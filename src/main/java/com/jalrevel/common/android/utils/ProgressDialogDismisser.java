/*
 * Dismisses the dialog held by the ProgressTaskRunnable two levels up, which it reaches through
 * the finisher's parent field.
 */
package com.jalrevel.common.android.utils;

class ProgressDialogDismisser implements Runnable {
    final ProgressTaskFinisher parent;
    ProgressDialogDismisser(ProgressTaskFinisher parent) {
        this.parent = parent;
    }

    @Override
    public void run() {
        ProgressDialogUtils.dismissProgressDialog(parent.parent.dialog);
    }
}
