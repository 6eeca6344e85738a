/*
 * Stores the hide-AI dialog's outcome against the parent's activity. The action button is the only
 * path that hides: it stores the hide flag as true and removes the ChatPage tab at once. Selecting
 * the item or cancelling stores the flag as false and does not change tab visibility.
 */
package org.syvorio.gweather.clock;

import android.app.Dialog;

import com.jalrevel.common.android.ui.DialogCallback;
import com.jalrevel.common.android.utils.vendor.AccountUtils;

import org.syvorio.gweather.chat.ChatPage;

class AiSettingListener extends DialogCallback {
    final AiSettingTask parent;

    AiSettingListener(AiSettingTask parent) {
        this.parent = parent;
    }

    @Override
    public void onDialogItemSelected(Class<?> cls, Dialog dialog, int position) {
        AccountUtils.setHideGptTab(parent.activity, false);
    }

    @Override
    public void onDialogCancelled(Class<?> cls, Dialog dialog) {
        AccountUtils.setHideGptTab(parent.activity, false);
    }

    @Override
    public void onDialogAction(Class<?> cls, Dialog dialog, int position) {
        AccountUtils.setHideGptTab(parent.activity, true);
        parent.activity.setTabVisibility(ChatPage.class, false);
    }
}
