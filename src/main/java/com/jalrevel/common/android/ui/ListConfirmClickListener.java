/*
 * Confirm-button handler for list layouts, installed by populateItems only when the options carry
 * no cancelListener.
 */
package com.jalrevel.common.android.ui;

import android.app.Dialog;
import android.view.View;

import java.util.ArrayList;

/**
 * Default list confirm: reports getCheckedIndexes over the row views, then closes unless
 * auto-dismiss is off.
 */
class ListConfirmClickListener implements View.OnClickListener {
    final DialogEventListener listener;
    final SelectDialog dialog;
    final Dialog mDialog;
    final ArrayList items;

    ListConfirmClickListener(final DialogEventListener listener, final SelectDialog dialog,
                             final Dialog mDialog, final ArrayList items) {
        this.listener = listener;
        this.dialog = dialog;
        this.mDialog = mDialog;
        this.items = items;
    }

    public void onClick(View v) {
        // items holds every row built, hidden ones included, in index order. The default
        // getCheckedIndexes returns an empty list, so nothing is reported as checked unless a
        // subclass overrides it.
        listener.onDialogItemsChanged(dialog.getClass(), mDialog, dialog.getCheckedIndexes(items));
        // With autoDismiss off the dialog stays open after reporting, and it can be confirmed
        // again.
        if (dialog.getOptions().autoDismiss) {
            SelectDialog.hideKeyboardAndDismiss(mDialog);
        }
    }
}
