package com.jalrevel.common.android.ui;

import android.app.Dialog;

/**
 * Called when its button of a dialog is clicked, with the class the dialog was opened for.
 */
public interface DialogClickListener extends DialogShownListener {
    void onClick(Class<?> callingClass, Dialog dialog);

    /**
     * Showing the dialog counts as the click: the event is forwarded unchanged.
     */
    @Override
    default void onDialogShown(final Class<?> callingClass, final Dialog dialog) {
        onClick(callingClass, dialog);
    }
}
