/*
 * Opens the stored URL through IntentUtils.openUrl and then dismisses the dialog when one was
 * given.
 */
package com.jalrevel.common.android.utils;

import android.app.Activity;
import android.app.AlertDialog;

class OpenUrlDismissRunnable implements Runnable {
    final AdsUtilsBase utils;
    final Activity activity;
    final String url;
    final AlertDialog dialog;

    OpenUrlDismissRunnable(AdsUtilsBase utils, Activity activity, String url, AlertDialog dialog) {
        this.utils = utils;
        this.activity = activity;
        this.url =  url;
        this.dialog = dialog;
    }

    @Override
    public void run() {
        IntentUtils.openUrl(activity, url, false, true);
        if (dialog != null) {
            // Any exception from dismiss is swallowed, so run never throws after the URL has been
            // opened.
            try {
                dialog.dismiss();
            } catch (Exception ignored) {
            }
        }
    }
}
