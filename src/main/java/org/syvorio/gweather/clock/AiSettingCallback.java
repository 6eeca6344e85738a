/*
 * Shown-hook that AiSettingTask attaches to the hide-AI dialog's item; onDialogShown does nothing,
 * and the parent is not read here.
 */
package org.syvorio.gweather.clock;

import android.app.Dialog;

import com.jalrevel.common.android.ui.DialogShownListener;

class AiSettingCallback implements DialogShownListener {
    final AiSettingTask parent;

    AiSettingCallback(AiSettingTask parent) {
        this.parent = parent;
    }

    @Override
    public void onDialogShown(Class<?> cls, Dialog dialog) {
    }
}
