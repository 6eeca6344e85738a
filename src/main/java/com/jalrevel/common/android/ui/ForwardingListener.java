/*
 * Routes dialog events to a caller's DialogCallback while item callbacks keep working.
 * Items-changed becomes onDialogAction with action id 0, cancel and item selection pass straight
 * through, and progress is dropped. A page change is not forwarded: as in DefaultListener, it runs
 * the callback of the button or plain item at that index, checking the button kind first.
 * ItemDialog.showWithCallback installs it.
 */
package com.jalrevel.common.android.ui;

import android.app.Dialog;

import java.util.List;

class ForwardingListener implements DialogEventListener  {
    final DialogCallback callback;
    final ItemDialog owner;

    ForwardingListener(ItemDialog owner, final DialogCallback callback) {
        this.owner = owner;
        this.callback = callback;
    }

    @Override
    public void onDialogItemsChanged(Class<?> clazz, final Dialog dialog, List<Integer> itemIds) {
        callback.onDialogAction(clazz, dialog, 0);
    }
    @Override
    public void onDialogCancelled(Class<?> clazz, final Dialog dialog) {
        callback.onDialogCancelled(clazz, dialog);
    }
    @Override
    public void onDialogProgress(Class<?> clazz, final Dialog dialog, int index) {
        // No Operation.
    }
    @Override
    public void onDialogItemSelected(Class<?> clazz, final Dialog dialog, final int index) {
        callback.onDialogItemSelected(clazz, dialog, index);
    }
    @Override
    public void onDialogPageChanged(Class<?> clazz, final Dialog dialog, final int index) {
        if (owner.getOptions().isButtonItem(index)) {
            owner.getOptions().getButtonItem(index).invokeCallback(clazz, dialog);
        } else if (owner.getOptions().isPlainItem(index)) {
            owner.getOptions().getPlainItem(index).invokeCallback(clazz, dialog);
        }
    }
}
