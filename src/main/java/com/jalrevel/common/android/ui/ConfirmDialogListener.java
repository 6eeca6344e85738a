package com.jalrevel.common.android.ui;

import android.app.Dialog;

/**
 * Answers of a yes/no confirmation dialog, each with the class the dialog was opened for.
 */
public abstract class ConfirmDialogListener {
    /**
     * which is the DialogInterface constant of the clicked button.
     */
    public abstract void onPositiveClick(Class<?> callingClass, Dialog dialog, int which);

    public abstract void onNegativeClick(Class<?> callingClass, Dialog dialog, int which);

    /**
     * A back press or touch outside, with no button; no which is given.
     */
    public abstract void onCancel(Class<?> callingClass, Dialog dialog);
}
