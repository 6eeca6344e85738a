/*
 * Shows the dialog through ProgressDialogUtils without a background. Any nonzero progressFlag is
 * passed as true and zero is passed as false.
 */
package com.jalrevel.common.android.utils;

import android.app.Dialog;

class ProgressDialogShower implements Runnable {
    final Dialog dialog;
    final int progressFlag;
    ProgressDialogShower(Dialog dialog, int progressFlag) {
        this.dialog = dialog;
        this.progressFlag = progressFlag;
    }

    @Override
    public void run() {
        ProgressDialogUtils.showProgressDialogWithoutBackground(dialog, this.progressFlag != 0);
    }
}
