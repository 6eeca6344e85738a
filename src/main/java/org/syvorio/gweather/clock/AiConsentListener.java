/*
 * Acts on the consent dialog's outcome. The action button stores chat agreement, unhides the GPT
 * tab and then clicks the parent's view again. Selecting the item or cancelling opens permission
 * settings through PermissionChecker instead.
 */
package org.syvorio.gweather.clock;

import android.app.Dialog;

import com.jalrevel.common.android.ui.DialogCallback;
import com.jalrevel.common.android.utils.vendor.AccountUtils;

class AiConsentListener extends DialogCallback {
    final AiConsentDialogTask parent;

    AiConsentListener(AiConsentDialogTask parent) {
        this.parent = parent;
    }

    @Override
    public void onDialogItemSelected(Class<?> cls, Dialog dialog, int position) {
        PermissionChecker.showPermissionSettings(parent.activity);
    }

    @Override
    public void onDialogCancelled(Class<?> cls, Dialog dialog) {
        PermissionChecker.showPermissionSettings(parent.activity);
    }

    @Override
    public void onDialogAction(Class<?> cls, Dialog dialog, int position) {
        AccountUtils.setChatAgreementDone(parent.activity, true);
        AccountUtils.setHideGptTab(parent.activity, false);
        // Runs after both flags are written, so the view's click handler already sees consent
        // recorded and the tab unhidden.
        parent.view.callOnClick();
    }
}
