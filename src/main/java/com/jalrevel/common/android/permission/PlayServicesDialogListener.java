/*
 * Dialog-level callbacks for the play-services dialog, where only the action does work. It stores
 * the foreground-service agreement through AccountUtils, which makes later
 * requestPlayServicesUpdate calls return true. Cancel and item selection store nothing, yet the
 * dialog is not posted again because overlayDialogShowing stays set.
 */
package com.jalrevel.common.android.permission;

import android.app.Dialog;

import com.jalrevel.common.android.ui.DialogCallback;
import com.jalrevel.common.android.utils.vendor.AccountUtils;

class PlayServicesDialogListener extends DialogCallback {
    final PlayServicesDialogRunnable request;

    PlayServicesDialogListener(PlayServicesDialogRunnable playServicesDialogRunnable) {
        this.request = playServicesDialogRunnable;
    }

    @Override // com.jalrevel.common.android.ui.DialogCallback
    public void onDialogAction(Class<?> aClass, Dialog dialog, int i) {
        AccountUtils.setForegroundServicePermissionAgreement(this.request.activity);
    }

    @Override // com.jalrevel.common.android.ui.DialogCallback
    public void onDialogCancelled(Class<?> aClass, Dialog dialog) {
    }

    @Override // com.jalrevel.common.android.ui.DialogCallback
    public void onDialogItemSelected(Class<?> aClass, Dialog dialog, int i) {
    }
}
