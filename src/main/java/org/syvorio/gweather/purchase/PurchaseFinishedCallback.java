/*
 * Bridges the billing library's purchase-finished event to the PurchaseCallback held by its
 * RefreshPurchaseCallback. It passes only result.isSuccess(), and the returned sku is ignored.
 */
package org.syvorio.gweather.purchase;

import com.jalrevel.common.android.utils.market.PurchaseFinishedListener;
import com.jalrevel.common.java.utils.ResultResponse;

class PurchaseFinishedCallback implements PurchaseFinishedListener {
    final RefreshPurchaseCallback outer;

    PurchaseFinishedCallback(RefreshPurchaseCallback outer) {
        this.outer = outer;
    }

    @Override // com.jalrevel.common.android.utils.market.PurchaseFinishedListener
    public void onPurchaseFinished(ResultResponse result, String sku) {
        this.outer.callback.onCompleted(result.isSuccess());
    }
}
