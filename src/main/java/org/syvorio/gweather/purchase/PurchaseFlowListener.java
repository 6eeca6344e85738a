/*
 * Holds the arguments of one purchase request until the ResultCallback fires. It then calls
 * IconPurchaseManager.launchPurchase with those arguments and a PurchaseResultHandler, which reads
 * them back through its outer field.
 */
package org.syvorio.gweather.purchase;

import android.app.Activity;

import com.jalrevel.common.android.utils.market.InAppBillingHelper;

import org.syvorio.gweather.ResultCallback;

class PurchaseFlowListener implements ResultCallback {
    final IconPurchaseManager helper;
    final InAppBillingHelper billingHelper;
    final Activity activity;
    final String sku;
    final boolean restorePurchase;
    final IconStyle iconProduct;
    final PriceResultCallback listener;

    PurchaseFlowListener(IconPurchaseManager helper, InAppBillingHelper billingHelper, Activity activity, String sku, boolean restorePurchase, IconStyle iconProduct, PriceResultCallback listener) {
        this.helper = helper;
        this.billingHelper = billingHelper;
        this.activity = activity;
        this.sku = sku;
        this.restorePurchase = restorePurchase;
        this.iconProduct = iconProduct;
        this.listener = listener;
    }

    @Override // org.syvorio.gweather.ResultCallback
    public void onResult(boolean initialized, int statusCode) {
        // Neither argument is read; the purchase launches whatever initialized and statusCode
        // report.
        IconPurchaseManager.launchPurchase(this.billingHelper, this.activity, this.sku, this.restorePurchase, new PurchaseResultHandler(this));
    }
}
