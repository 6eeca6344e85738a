/*
 * Receives a purchase result and posts a ResultRunnable to the activity's UI thread, which applies
 * it to the controller's product state.
 */
package org.syvorio.gweather.purchase;

import android.app.Activity;

class PurchaseResultCallback implements PriceResultCallback {
    final MarketPageController host;
    final Activity activity;
    final IconStyle iconType;
    final String purchaseTag;

    PurchaseResultCallback(MarketPageController host, Activity activity, IconStyle iconType, String purchaseTag) {
        this.host = host;
        this.activity = activity;
        this.iconType = iconType;
        this.purchaseTag = purchaseTag;
    }

    @Override
    public void onPurchaseResult(String productId, boolean result) {
        // The product id passed in is ignored. The style and tag captured at construction are used
        // instead.
        activity.runOnUiThread(new ResultRunnable(this, result));
    }
}
