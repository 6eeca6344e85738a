/*
 * Click handler that opens the stored URL from the activity through IntentUtils.openUrl, then
 * dismisses the dialog if one was given.
 */
package com.jalrevel.common.android.utils;

import android.app.Activity;
import android.app.AlertDialog;
import android.view.View;

class OpenUrlDialogClickListener implements View.OnClickListener {
    final AdsUtilsBase utils;
    final Activity activity;
    final String url;
    final AlertDialog dialog;

    OpenUrlDialogClickListener(AdsUtilsBase utils, Activity activity, String url, AlertDialog dialog) {
        this.utils = utils;
        this.activity = activity;
        this.url = url;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        // The URL is opened first, so the dialog stays up until the launch call returns.
        IntentUtils.openUrl(activity, url, false, true);
        if (dialog != null) dialog.dismiss();
    }
}
