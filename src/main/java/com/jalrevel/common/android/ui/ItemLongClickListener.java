/*
 * Long-press handler for one list row. It forwards the row's value to onItemLongClick on the
 * dialog and returns that answer to the view, which decides whether the press counts as consumed.
 */
package com.jalrevel.common.android.ui;

import android.app.Activity;
import android.view.View;

class ItemLongClickListener implements View.OnLongClickListener {
    final SelectDialog outer;
    final SelectDialog dialog;
    final Activity activity;
    final int value;

    ItemLongClickListener(final SelectDialog outer, final SelectDialog dialog,
                          final Activity activity, final int value) {
        this.outer = outer;
        this.dialog = dialog;
        this.activity = activity;
        this.value = value;
    }

    public boolean onLongClick(View v) {
        return dialog.onItemLongClick(activity, value);
    }
}
