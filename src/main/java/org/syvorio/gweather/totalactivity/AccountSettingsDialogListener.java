/*
 * Handles the confirm dialog opened by a long press on the account row. Confirming clears the
 * stored account settings by writing null. Cancelling or picking a list item leaves them
 * untouched.
 */
package org.syvorio.gweather.totalactivity;

import android.app.Activity;
import android.app.Dialog;

import com.jalrevel.common.android.ui.DialogCallback;
import com.jalrevel.common.android.utils.vendor.AccountUtils;

class AccountSettingsDialogListener extends DialogCallback {

    final TotalSettingsPage owner;
    final Activity activity;

    AccountSettingsDialogListener(final TotalSettingsPage owner, final Activity activity) {
        this.owner = owner;
        this.activity = activity;
    }

    @Override
    public void onDialogAction(final Class<?> klass, final Dialog dlg, final int id) {
        // If this write lands under the AccountSettingsConf key,
        // TotalSettingsPage.onSharedPreferenceChanged redraws the account summary.
        AccountUtils.setAccountSettings(activity, null);
    }

    @Override
    public void onDialogCancelled(final Class<?> klass, final Dialog dlg) {
    }

    @Override
    public void onDialogItemSelected(final Class<?> klass, final Dialog dlg, final int id) {
    }

}
