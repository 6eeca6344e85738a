/*
 * Handler for a row's remove button, wired by setItemListeners only when the layout has a remove
 * id. It reports the row's value through onDialogItemSelected and hides the row. Once enough
 * children of the list frame are GONE, it closes the dialog.
 */
package com.jalrevel.common.android.ui;

import android.app.Dialog;
import android.view.View;
import android.view.ViewGroup;

class ItemRemoveClickListener implements View.OnClickListener {
    final SelectDialog outer;
    final DialogEventListener listener;
    final SelectDialog dialog;
    final Dialog mDialog;
    final int value;
    final View view;
    final ViewGroup mainFrame;

    ItemRemoveClickListener(final SelectDialog outer, final DialogEventListener listener,
                            final SelectDialog dialog, final Dialog mDialog,
                            final int value, final View view, final ViewGroup mainFrame) {
        this.outer = outer;
        this.listener = listener;
        this.dialog = dialog;
        this.mDialog = mDialog;
        this.value = value;
        this.view = view;
        this.mainFrame = mainFrame;
    }

    public void onClick(View v) {
        // The row is hidden, not detached, so the frame's child count and order stay as
        // populateItems built them.
        listener.onDialogItemSelected(dialog.getClass(), mDialog, value);
        view.setVisibility(View.GONE);

        // Every child of the frame is counted, including rows hidden by skipIds; divider lines
        // stay visible and never add to the count.
        int removeCount = 0;
        for (int j = 0; j < mainFrame.getChildCount(); j++) {
            if (mainFrame.getChildAt(j).getVisibility() == View.GONE) {
                removeCount++;
            }
        }
        // Example: with 3 rows and none skipped, the third removal gives 3 >= 3 and dismisses;
        // with one row skipped, two removals are enough.
        if (removeCount >= outer.getItemCount()) {
            SelectDialog.hideKeyboardAndDismiss(mDialog);
        }
    }
}
