/*
 * Tap handler for one list row, created by setItemListeners with the row's value. On a tap it
 * reports the value through onDialogPageChanged, tagged with the dialog's class, unless the row is
 * locked.
 */
package com.jalrevel.common.android.ui;

import android.app.Dialog;
import android.view.View;

class ItemClickListener implements View.OnClickListener {
    final SelectDialog outer;
    final int value;
    final DialogEventListener listener;
    final Dialog mDialog;
    final SelectDialog dialog;

    ItemClickListener(final SelectDialog outer, final int value, final DialogEventListener listener,
                      final SelectDialog dialog, final Dialog mDialog) {
        this.outer = outer;
        this.value = value;
        this.listener = listener;
        this.dialog = dialog;
        this.mDialog = mDialog;
    }

    public void onClick(View v) {
        // A locked value sends nothing, but the dialog is still dismissed below.
        if (!outer.isItemLocked(value)) {
            listener.onDialogPageChanged(dialog.getClass(), mDialog, value);
        }
        SelectDialog.hideKeyboardAndDismiss(mDialog);
    }
}
