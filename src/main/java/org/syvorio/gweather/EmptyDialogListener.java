/*
 * Implements every DialogEventListener callback as a no-op, so a dialog can be shown where a
 * listener is required without reacting to cancel, selection, page or progress events. BugReporter
 * passes one to showDialog.
 */
package org.syvorio.gweather;

import android.app.Dialog;

import com.jalrevel.common.android.ui.DialogEventListener;

import java.util.List;

class EmptyDialogListener implements DialogEventListener {
    @Override
    public void onDialogCancelled(Class<?> dialogClass, Dialog dialog) {
    }

    @Override
    public void onDialogItemSelected(Class<?> dialogClass, Dialog dialog, int selectedValue) {
    }

    @Override
    public void onDialogItemsChanged(Class<?> dialogClass, Dialog dialog, List<Integer> selectedValues) {

    }

    @Override
    public void onDialogPageChanged(Class<?> dialogClass, Dialog dialog, int currentPage) {

    }

    @Override
    public void onDialogProgress(Class<?> dialogClass, Dialog dialog, int selectedValue) {

    }

}
