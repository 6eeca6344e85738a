/*
 * Shown-hook that AiConsentDialogTask attaches to the consent dialog's single item; onDialogShown
 * does nothing, and the stored parent is not read here.
 */
package org.syvorio.gweather.clock;

import android.app.Dialog;

import com.jalrevel.common.android.ui.DialogShownListener;

class AiConsentCallback implements DialogShownListener {
    final AiConsentDialogTask parent;

    AiConsentCallback(AiConsentDialogTask parent) {
        this.parent = parent;
    }

    @Override
    public void onDialogShown(Class<?> cls, Dialog dialog) {}
}
