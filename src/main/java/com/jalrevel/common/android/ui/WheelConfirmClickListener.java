/*
 * Confirm handler for the wheel layout. It reads the value at the wheel's current position and
 * reports it through onDialogPageChanged unless that value is locked. It then hides the keyboard
 * and dismisses in every case.
 */
package com.jalrevel.common.android.ui;

import android.app.Dialog;
import android.view.View;

import com.jalrevel.common.android.ui.wheel.widget.AbstractSqWheelView;

class WheelConfirmClickListener implements View.OnClickListener {
    final SelectDialog outer;
    final AbstractSqWheelView wheel;
    final DialogEventListener listener;
    final Dialog mDialog;

    WheelConfirmClickListener(final SelectDialog dialog, final AbstractSqWheelView wheel,
                              final DialogEventListener listener,
                              final Dialog mDialog) {
        this.outer = dialog;
        this.wheel = wheel;
        this.listener = listener;
        this.mDialog = mDialog;
    }

    public void onClick(View v) {
        // The wheel position is an item index, matching the order in which buildItemViews made the
        // rows. Example: values 5, 7, 9 with the wheel at 1 report 7.
        final int value = outer.getItemValue(wheel.getCurrentItem());
        if (!outer.isItemLocked(value)) {
            listener.onDialogPageChanged(outer.getClass(), mDialog, value);
        }
        SelectDialog.hideKeyboardAndDismiss(mDialog);
    }
}
