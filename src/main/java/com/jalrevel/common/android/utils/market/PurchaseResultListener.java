package com.jalrevel.common.android.utils.market;

/**
 * A MarketPurchaseListener under the name the purchase screens implement.
 */
public interface PurchaseResultListener extends MarketPurchaseListener {
}
