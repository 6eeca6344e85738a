/*
 * Runs the parent task's action from the mute dialog item's shown-hook, before the user has chosen
 * anything in the dialog.
 */
package org.syvorio.gweather.clock;

import android.app.Dialog;

import com.jalrevel.common.android.ui.DialogShownListener;

class MuteDialogCallback implements DialogShownListener {
    final MuteNoisyDialogTask parent;

    MuteDialogCallback(MuteNoisyDialogTask parent) {
        this.parent = parent;
    }

    @Override
    public void onDialogShown(Class<?> cls, Dialog dialog) {
        parent.action.run();
    }
}
