/*
 * Ignores items-changed, cancel, progress and selection events, and on a page change runs the
 * callback of the item at that index. A button item is tried first, then a plain item, and an
 * index that is neither does nothing. The owning ItemDialog is kept so the items can be looked up
 * through its options; ItemDialog.show installs this listener.
 */
package com.jalrevel.common.android.ui;

import android.app.Dialog;

import java.util.List;

class DefaultListener implements DialogEventListener  {
    final ItemDialog owner;
    
    DefaultListener(ItemDialog owner) {
        this.owner = owner;
    }

    @Override
    public void onDialogItemsChanged(Class<?> clazz, final Dialog dialog, List<Integer> itemIds) {
        // No Operation.
    }
    @Override
    public void onDialogCancelled(Class<?> clazz, final Dialog dialog) {
        // No Operation.
    }
    @Override
    public void onDialogProgress(Class<?> clazz, final Dialog dialog, int index) {
        // No Operation.
    }
    @Override
    public void onDialogItemSelected(Class<?> clazz, final Dialog dialog, final int index) {
        // No Operation.
    }
    @Override
    public void onDialogPageChanged(Class<?> clazz, final Dialog dialog, final int index) {
        if (owner.getOptions().getButtonItem(index) != null) {
            owner.getOptions().getButtonItem(index).invokeCallback(clazz, dialog);
        } else if (owner.getOptions().isPlainItem(index)) {
            owner.getOptions().getPlainItem(index).invokeCallback(clazz, dialog);
        }
    }
}
