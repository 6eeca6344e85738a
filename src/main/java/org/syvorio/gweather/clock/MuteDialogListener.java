/*
 * Handles the mute dialog's outcome. Cancelling passes true to both of the parent's callbacks and
 * shows a short toast with the mute hint. The action button runs the parent's action, which
 * MuteDialogCallback also runs from the shown-hook. Selecting the item does nothing.
 */
package org.syvorio.gweather.clock;

import android.app.Dialog;

import com.jalrevel.common.android.ui.DialogCallback;
import com.jalrevel.common.android.utils.UIUtils;

import org.syvorio.gweather.R;

class MuteDialogListener extends DialogCallback {
    final MuteNoisyDialogTask parent;

    MuteDialogListener(MuteNoisyDialogTask parent) {
        this.parent = parent;
    }

    @Override
    public void onDialogItemSelected(Class<?> cls, Dialog dialog, int position) {
    }

    @Override
    public void onDialogCancelled(Class<?> cls, Dialog dialog) {
        parent.callback.accept(true);
        parent.hintCallback.accept(true);
        UIUtils.showShortToast(parent.activity,
                parent.activity.getResources().getString(R.string.word_mute_noisy_notification_hint));
    }

    @Override
    public void onDialogAction(Class<?> cls, Dialog dialog, int position) {
        parent.action.run();
    }
}
