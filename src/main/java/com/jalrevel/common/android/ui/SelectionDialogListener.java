package com.jalrevel.common.android.ui;

import android.app.Dialog;

import java.util.List;

/**
 * DialogEventListener under the names of a picker host: the confirmed selection, a removed
 * (highlighted) row, a chosen row, and a nav button that leads outside the dialog.
 */
public interface SelectionDialogListener extends DialogEventListener {
    void onItemsSelected(Class<?> callingClass, Dialog dialog, List<Integer> checkedIndices);

    void onItemHighlighted(Class<?> callingClass, Dialog dialog, int value);

    void onItemSelected(Class<?> callingClass, Dialog dialog, int value);

    void onExternalItemSelected(Class<?> callingClass, Dialog dialog, int value);

    @Override
    default void onDialogItemsChanged(final Class<?> callingClass, final Dialog dialog, final List<Integer> newCheckedIndices) {
        // The new checked indices reach implementers unchanged as onItemsSelected.
        onItemsSelected(callingClass, dialog, newCheckedIndices);
    }

    @Override
    default void onDialogItemSelected(final Class<?> callingClass, final Dialog dialog, final int selectedIndex) {
        onItemHighlighted(callingClass, dialog, selectedIndex);
    }

    @Override
    default void onDialogPageChanged(final Class<?> callingClass, final Dialog dialog, final int newPage) {
        // The new page number is what onItemSelected receives as its value.
        onItemSelected(callingClass, dialog, newPage);
    }

    @Override
    default void onDialogProgress(final Class<?> callingClass, final Dialog dialog, final int progress) {
        // Progress is passed on unchanged as the value of onExternalItemSelected.
        onExternalItemSelected(callingClass, dialog, progress);
    }
}
