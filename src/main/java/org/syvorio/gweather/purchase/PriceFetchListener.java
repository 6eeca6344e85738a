/*
 * Adapts the billing library's price callback to a PriceDetailsCallback. On a non-null successful
 * result it wraps purchased, details and sku in a PriceInfo. It then reports the purchased flag to
 * IconPurchaseManager.onIconPurchased before forwarding the PriceInfo. Otherwise it logs when
 * Config.isRpcEnabled and forwards null.
 */
package org.syvorio.gweather.purchase;

import android.app.Activity;

import com.jalrevel.common.android.utils.market.PriceInfoListener;
import com.jalrevel.common.android.utils.market.ProductDetails;
import com.jalrevel.common.java.config.Config;
import com.jalrevel.common.java.utils.BackendLog;
import com.jalrevel.common.java.utils.ResultResponse;

class PriceFetchListener implements PriceInfoListener {
    final PriceDetailsCallback listener;
    final Activity activity;
    final IconStyle iconProduct;

    PriceFetchListener(PriceDetailsCallback listener, Activity activity, IconStyle iconProduct) {
        this.listener = listener;
        this.activity = activity;
        this.iconProduct = iconProduct;
    }

    @Override // com.jalrevel.common.android.utils.market.PriceInfoListener
    public void onPriceInfoReceived(ResultResponse result, String productId, String sku, boolean purchased, ProductDetails details) {
        if (result != null && result.isSuccess()) {
            PriceInfo priceInfo = new PriceInfo(purchased, details, sku);
            IconPurchaseManager.INSTANCE.onIconPurchased(this.activity, this.iconProduct, priceInfo.purchased);
            this.listener.onPriceDetailsReady(priceInfo);
            return;
        }
        if (Config.isRpcEnabled()) {
            BackendLog.debug(IconPurchaseManager.TAG, "--- failed to get proice infos " + (result == null ? "null" : result.getErrorMessage()));
        }
        this.listener.onPriceDetailsReady(null);
    }
}
