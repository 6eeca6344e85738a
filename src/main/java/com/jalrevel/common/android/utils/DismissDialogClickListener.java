/*
 * Click handler that dismisses the held AlertDialog when one was given.
 */
package com.jalrevel.common.android.utils;

import android.app.AlertDialog;
import android.view.View;

class DismissDialogClickListener implements View.OnClickListener {
    final AdsUtilsBase utils;
    final AlertDialog dialog;

    DismissDialogClickListener(AdsUtilsBase utils, AlertDialog dialog) {
        this.utils = utils;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        if (dialog != null) dialog.dismiss();
    }
}
