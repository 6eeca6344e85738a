package org.syvorio.gweather.purchase;

/**
 * Receives the requested sku and whether its purchase succeeded.
 */
public interface PriceResultCallback {
    void onPurchaseResult(String sku, boolean purchased);
}
