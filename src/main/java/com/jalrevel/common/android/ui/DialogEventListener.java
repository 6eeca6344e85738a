/*
 * Callback interface through which a dialog reports cancellation, a single selected index, a new
 * list of checked indices, progress, or a page change, each tagged with its calling class.
 */
package com.jalrevel.common.android.ui;

import android.app.Dialog;

import java.util.List;

public interface DialogEventListener {
     void onDialogCancelled(Class<?> callingClass, Dialog dialog);

     void onDialogItemSelected(Class<?> callingClass, Dialog dialog, int selectedIndex);

     void onDialogItemsChanged(Class<?> callingClass, Dialog dialog, List<Integer> newCheckedIndices);

     void onDialogProgress(Class<?> callingClass, Dialog dialog, int progress);

     void onDialogPageChanged(Class<?> callingClass, Dialog dialog, int newPage);
}
