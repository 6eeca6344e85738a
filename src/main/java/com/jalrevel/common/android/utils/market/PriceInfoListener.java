package com.jalrevel.common.android.utils.market;

import com.jalrevel.common.java.utils.ResultResponse;

/**
 * Answer to InAppBillingHelper.fetchPrice. price is the store's formatted price, empty when the
 * store has none; details is null when the store does not offer the product.
 */
public interface PriceInfoListener {
    /**
     * Check details for null before use, since the store may not offer productId.
     */
    void onPriceInfoReceived(ResultResponse result, String productId, String price, boolean purchased,
                             ProductDetails details);
}
