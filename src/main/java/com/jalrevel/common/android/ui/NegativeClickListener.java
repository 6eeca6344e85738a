/*
 * Fallback for the button at ids.textStyle when the options have no positiveListener: it reports
 * onDialogCancelled with the dialog's class, then hides the keyboard and dismisses.
 */
package com.jalrevel.common.android.ui;

import android.app.Dialog;
import android.view.View;

class NegativeClickListener implements View.OnClickListener {
    final DialogEventListener listener;
    final SelectDialog dialog;
    final Dialog mDialog;

    NegativeClickListener(final DialogEventListener listener, final SelectDialog dialog, final Dialog mDialog) {
        this.listener = listener;
        this.dialog = dialog;
        this.mDialog = mDialog;
    }

    public void onClick(View v) {
        listener.onDialogCancelled(dialog.getClass(), mDialog);
        SelectDialog.hideKeyboardAndDismiss(mDialog);
    }
}
