/*
 * Builds the dialog without showing it, and asks its window to keep the soft keyboard visible.
 */
package com.jalrevel.common.android.utils.compat;

import android.app.Dialog;
import android.view.WindowManager;

public class AlertDialogCompatWrapper21 {
    public static void createAndShowKeyboard(final Dialog dialog) {
        dialog.create();
        dialog.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);
    }
}
