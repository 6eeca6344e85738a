package org.syvorio.gweather;

import android.app.Dialog;

import com.jalrevel.common.android.ui.DialogEventListener;
import com.jalrevel.common.android.utils.market.InAppBillingHelper;

import org.syvorio.gweather.purchase.IconPurchaseManager;
import org.syvorio.gweather.purchase.PurchaseCallback;

/**
 * Refreshes the purchased icon sets, then closes the progress dialog and opens the icon picker.
 */
class PurchaseHistoryTask implements PurchaseCallback {
    final ConfigureActivity activity;
    final Dialog dialog;
    final DialogEventListener listener;

    PurchaseHistoryTask(final ConfigureActivity activity, final Dialog dialog, final DialogEventListener listener) {
        this.activity = activity;
        this.dialog = dialog;
        this.listener = listener;
    }

    void execute() {
        IconPurchaseManager.getInstance().checkAllIcons(new InAppBillingHelper(), activity, this);
    }

    @Override
    public void onCompleted(final boolean succeeded) {
        // Dialog and picker work must run on the UI thread, whichever thread reports completion.
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // The progress dialog may already be gone, so it is dismissed only while showing.
                if (dialog.isShowing()) {
                    dialog.dismiss();
                }
                // succeeded is not checked: the flag is set and the picker opens after a failed
                // refresh too.
                activity.mPurchaseHistoryUpdated = true;
                IconPickerDialog.showIconPicker(activity, activity.mIconStyle, activity.getCountryCode(), listener);
            }
        });
    }
}
