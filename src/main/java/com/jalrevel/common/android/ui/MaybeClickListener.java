/*
 * Fallback for the maybe button when the options have no negativeListener: in RPC mode it logs
 * that no listener handles the press, then dismisses in every case.
 */
package com.jalrevel.common.android.ui;

import android.app.Dialog;
import android.view.View;

import com.jalrevel.common.java.config.Config;
import com.jalrevel.common.java.utils.BackendLog;

class MaybeClickListener implements View.OnClickListener {
    final Dialog mDialog;

    MaybeClickListener(final Dialog mDialog) {
        this.mDialog = mDialog;
    }

    public void onClick(View v) {
        if (Config.isRpcEnabled()) {
            BackendLog.warning(SelectDialog.TAG, "--- no listener is registered " +
                    "for maybe!");
        }
        SelectDialog.hideKeyboardAndDismiss(mDialog);
    }
}
