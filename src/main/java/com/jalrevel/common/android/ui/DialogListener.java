package com.jalrevel.common.android.ui;

import android.app.Dialog;

import java.util.List;

/**
 * DialogEventListener under button names: the confirmed choices, a cancel, the remove button of a
 * row (negative), a chosen row, and a nav button (neutral).
 */
public interface DialogListener extends DialogEventListener {
    void onMultiChoiceClick(Class<?> callingClass, Dialog dialog, List<Integer> checkedIndices);

    void onCancel(Class<?> callingClass, Dialog dialog);

    void onNegativeClick(Class<?> callingClass, Dialog dialog, int value);

    void onItemSelected(Class<?> callingClass, Dialog dialog, int value);

    void onNeutralClick(Class<?> callingClass, Dialog dialog, int value);

    /**
     * Each default forwards one event unchanged; override the named methods rather than these.
     */
    @Override
    default void onDialogItemsChanged(final Class<?> callingClass, final Dialog dialog, final List<Integer> newCheckedIndices) {
        onMultiChoiceClick(callingClass, dialog, newCheckedIndices);
    }

    @Override
    default void onDialogCancelled(final Class<?> callingClass, final Dialog dialog) {
        onCancel(callingClass, dialog);
    }

    /**
     * A selected index reaches onNegativeClick, not onItemSelected; overriding this method skips
     * that mapping.
     */
    @Override
    default void onDialogItemSelected(final Class<?> callingClass, final Dialog dialog, final int selectedIndex) {
        onNegativeClick(callingClass, dialog, selectedIndex);
    }

    /**
     * Page numbers, not rows, reach onItemSelected.
     */
    @Override
    default void onDialogPageChanged(final Class<?> callingClass, final Dialog dialog, final int newPage) {
        onItemSelected(callingClass, dialog, newPage);
    }

    /**
     * The progress value arrives at onNeutralClick as its value.
     */
    @Override
    default void onDialogProgress(final Class<?> callingClass, final Dialog dialog, final int progress) {
        onNeutralClick(callingClass, dialog, progress);
    }
}
