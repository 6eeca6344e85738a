package com.jalrevel.common.android.ui;

import android.app.Dialog;

/**
 * Called when its item of a menu dialog is clicked, with the class the dialog was opened for.
 */
public interface DialogItemListener extends DialogShownListener {
    void onItemClick(Class<?> callingClass, Dialog dialog);

    /**
     * Showing the dialog counts as the item click: the event is forwarded unchanged.
     */
    @Override
    default void onDialogShown(final Class<?> callingClass, final Dialog dialog) {
        onItemClick(callingClass, dialog);
    }
}
