/*
 * Runnable whose run does nothing; it only holds an AdsUtilsBase reference.
 */
package com.jalrevel.common.android.utils;

class UpdateDialogCancelRunnable implements Runnable {
    final AdsUtilsBase utils;

    UpdateDialogCancelRunnable(AdsUtilsBase utils) {
        this.utils = utils;
    }

    @Override
    public void run() {
    }
}
