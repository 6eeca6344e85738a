/*
 * Click handler for the wheel layout's negative button: hides the soft keyboard and dismisses the
 * dialog, reporting no event.
 */
package com.jalrevel.common.android.ui;

import android.app.Dialog;
import android.view.View;

class DismissClickListener implements View.OnClickListener {
    final Dialog dialog;

    DismissClickListener(final Dialog dialog) {
        this.dialog = dialog;
    }

    public void onClick(View v) {
        SelectDialog.hideKeyboardAndDismiss(dialog);
    }
}
