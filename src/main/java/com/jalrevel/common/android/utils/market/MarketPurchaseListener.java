package com.jalrevel.common.android.utils.market;

import com.jalrevel.common.java.utils.ResultResponse;

/**
 * Answer to InAppBillingHelper.purchase by product id.
 */
public interface MarketPurchaseListener {
    /**
     * Receives the outcome of a purchase together with the product id it was for.
     */
    void onPurchaseResult(ResultResponse result, String sku);
}
