/*
 * Single callback fired once a dialog has been shown, passing the calling class and the dialog.
 */
package com.jalrevel.common.android.ui;

import android.app.Dialog;

public interface DialogShownListener {
    void onDialogShown(Class<?> callingClass, Dialog dialog);
}
