/*
 * Handles the confirm dialog behind the clear-purchase-history row, which the settings page wires
 * up only when RPC is enabled. Confirming shows a progress dialog and asks IconPurchaseManager to
 * check all icons through the page's billing helper. PurchaseHistoryCallback later dismisses that
 * dialog and closes the page. Cancel and item selection do nothing.
 */
package org.syvorio.gweather.totalactivity;

import android.app.Activity;
import android.app.Dialog;

import com.jalrevel.common.android.ui.DialogCallback;
import com.jalrevel.common.android.utils.ProgressDialogUtils;
import org.syvorio.gweather.purchase.IconPurchaseManager;

class PurchaseHistoryDialogListener extends DialogCallback {

    final TotalSettingsPage owner;
    final Activity activity;

    PurchaseHistoryDialogListener(final TotalSettingsPage owner,
            final Activity activity) {
        this.owner = owner;
        this.activity = activity;
    }

    @Override
    public void onDialogAction(final Class<?> klass, final Dialog dlg, final int id) {
        // The progress dialog is handed to the callback because it has to stay up until the check
        // reports back through it.
        final Dialog pd = ProgressDialogUtils.showProgressDialog(activity);
        final IconPurchaseManager manager = IconPurchaseManager.getInstance();
        manager.checkAllIcons(this.owner.getInAppBillingServiceHelper(), activity,
                new PurchaseHistoryCallback(PurchaseHistoryDialogListener.this, pd));
    }

    @Override
    public void onDialogCancelled(final Class<?> klass, final Dialog dlg) {
    }

    @Override
    public void onDialogItemSelected(final Class<?> klass, final Dialog dlg,
            final int id) {
    }

}
