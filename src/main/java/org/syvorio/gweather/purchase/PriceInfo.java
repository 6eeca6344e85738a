/*
 * Immutable result of one price lookup. RefreshPurchaseCallback treats null details as having
 * nothing to buy.
 */
package org.syvorio.gweather.purchase;

import com.jalrevel.common.android.utils.market.ProductDetails;

public class PriceInfo {
    final ProductDetails details;
    final boolean purchased;
    final String sku;

    public PriceInfo(boolean purchased, ProductDetails skuDetails, String sku) {
        this.purchased = purchased;
        this.sku = sku;
        this.details = skuDetails;
    }
}
