/*
 * Default handler for nav button one, used by setupNavButtons when the options have no
 * buttonOneListener. It reports the dialog's last value and then closes the dialog.
 */
package com.jalrevel.common.android.ui;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;

class SelectItemClickListener implements View.OnClickListener {
    final SelectDialog dialog;
    final Activity activity;
    final DialogEventListener listener;
    final Dialog mDialog;

    SelectItemClickListener(final SelectDialog dialog,
                            final Activity activity, final DialogEventListener listener,
                            final Dialog mDialog) {
        this.dialog = dialog;
        this.activity = activity;
        this.listener = listener;
        this.mDialog = mDialog;
    }

    public void onClick(View v) {
        // The value comes from getLastValue, which by default asks getItemValue for index
        // getItemCount(); notifyItemSelected by default reports it as onDialogProgress.
        dialog.notifyItemSelected(activity, dialog, listener, mDialog, dialog.getLastValue());
        SelectDialog.hideKeyboardAndDismiss(mDialog);
    }
}
