/*
 * Finishes the purchase-history reset started by PurchaseHistoryDialogListener. On failure it
 * shows a long toast. In either case it then dismisses the progress dialog and closes the settings
 * page.
 */
package org.syvorio.gweather.totalactivity;

import android.app.Dialog;

import com.jalrevel.common.android.utils.ProgressDialogUtils;
import com.jalrevel.common.android.utils.UIUtils;
import org.syvorio.gweather.purchase.PurchaseCallback;

class PurchaseHistoryCallback implements PurchaseCallback {

    final Dialog pd;
    final PurchaseHistoryDialogListener owner;

    PurchaseHistoryCallback(final PurchaseHistoryDialogListener owner, final Dialog pd) {
        this.owner = owner;
        this.pd = pd;
    }

    @Override
    public void onCompleted(final boolean success) {
        if (!success) {
            UIUtils.showLongToast(
                    owner.activity,
                    "Failed to consume history");
        }
        ProgressDialogUtils.dismissProgressDialog(pd);
        // owner.owner is the TotalSettingsPage held by the dialog listener, so the page closes
        // whether or not the check succeeded.
        owner.owner.finish();
    }

}
