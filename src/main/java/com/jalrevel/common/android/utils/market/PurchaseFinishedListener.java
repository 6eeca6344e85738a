package com.jalrevel.common.android.utils.market;

import com.jalrevel.common.java.utils.ResultResponse;

/**
 * Answer to InAppBillingHelper.purchase with product details.
 */
public interface PurchaseFinishedListener {
    /**
     * sku names the product the finished purchase was for.
     */
    void onPurchaseFinished(ResultResponse result, String sku);
}
