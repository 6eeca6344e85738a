/*
 * Click handler that hides the soft keyboard and dismisses the dialog it was built with, reporting
 * nothing.
 */
package com.jalrevel.common.android.ui;

import android.app.Dialog;
import android.view.View;

class CloseClickListener implements View.OnClickListener {
    final Dialog dialog;

    CloseClickListener(final Dialog dialog) {
        this.dialog = dialog;
    }

    public void onClick(View v) {
        SelectDialog.hideKeyboardAndDismiss(dialog);
    }
}
