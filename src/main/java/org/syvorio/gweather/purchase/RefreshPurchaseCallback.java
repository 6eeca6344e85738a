/*
 * Starts a billing purchase once a price lookup returns. Without a PriceInfo or its details, it
 * logs when Config.isRpcEnabled and reports false at once. Otherwise billingHelper.purchase runs
 * with the details, and PurchaseFinishedCallback later reports the outcome through this object's
 * callback field.
 */
package org.syvorio.gweather.purchase;

import android.app.Activity;

import com.jalrevel.common.android.utils.market.InAppBillingHelper;
import com.jalrevel.common.java.config.Config;
import com.jalrevel.common.java.utils.BackendLog;

class RefreshPurchaseCallback implements PriceDetailsCallback {
    final IconPurchaseManager helper;
    final InAppBillingHelper billingHelper;
    final Activity activity;
    final PurchaseCallback callback;

    RefreshPurchaseCallback(IconPurchaseManager helper, InAppBillingHelper billingHelper, Activity activity, PurchaseCallback callback) {
        this.helper = helper;
        this.billingHelper = billingHelper;
        this.activity = activity;
        this.callback = callback;
    }

    @Override // org.syvorio.gweather.purchase.PriceDetailsCallback
    public void onPriceDetailsReady(PriceInfo priceInfo) {
        if (priceInfo == null || priceInfo.details == null) {
            if (Config.isRpcEnabled()) {
                BackendLog.debug(IconPurchaseManager.TAG, "--- no price details found");
            }
            this.callback.onCompleted(false);
            return;
        }
        // No completion is reported here; it arrives only through PurchaseFinishedCallback.
        this.billingHelper.purchase(this.activity, priceInfo.details, new PurchaseFinishedCallback(this));
    }
}
