/*
 * Long-click handler that calls startUpdateDialog on AdsUtilsBase. It passes the activity, the
 * mode, the stored URL, the update info's own URL and the dialog.
 */
package com.jalrevel.common.android.utils;

import android.app.Activity;
import android.app.AlertDialog;
import android.view.View;

import com.jalrevel.common.java.utils.UpdateInfo;

class UpdateDialogLongClickListener implements View.OnLongClickListener {
    final AdsUtilsBase utils;
    final Activity activity;
    final int mode;
    final String url;
    final UpdateInfo updateInfo;
    final AlertDialog dialog;

    UpdateDialogLongClickListener(AdsUtilsBase utils, Activity activity, int mode, String url, UpdateInfo updateInfo, AlertDialog dialog) {
        this.utils = utils;
        this.activity = activity;
        this.mode = mode;
        this.url = url;
        this.updateInfo = updateInfo;
        this.dialog = dialog;
    }

    @Override
    public boolean onLongClick(View v)     {
        utils.startUpdateDialog(activity, mode, url, updateInfo.url, dialog);
        // Returning true consumes the long press, so no regular click fires after it.
        return true;
    }
}
