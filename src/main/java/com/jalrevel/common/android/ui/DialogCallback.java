/*
 * Base for caller callbacks: items-changed events reach onDialogAction with action id 0, page
 * changes pass their index as the action id, and progress is dropped. These three are final, so
 * subclasses only supply onDialogAction and the remaining listener methods.
 */
package com.jalrevel.common.android.ui;

import android.app.Dialog;

import java.util.List;

public abstract class DialogCallback implements DialogEventListener {
    public abstract void onDialogAction(Class<?> clazz, final Dialog dialog, final int actionId);
    @Override
    public final void onDialogItemsChanged(Class<?> clazz, final Dialog dialog, List<Integer> itemIds) {
        onDialogAction(clazz, dialog, 0);
    }
    @Override
    public final void onDialogPageChanged(Class<?> clazz, final Dialog dialog, final int index) {
        onDialogAction(clazz, dialog, index);
    }
    @Override
    public final void onDialogProgress(Class<?> clazz, final Dialog dialog, int index) {
        // No Operation.
    }
}
