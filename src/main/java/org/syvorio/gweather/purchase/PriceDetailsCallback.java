package org.syvorio.gweather.purchase;

/**
 * Receives a product's PriceInfo, or null if the lookup failed.
 */
public interface PriceDetailsCallback {
    void onPriceDetailsReady(PriceInfo priceInfo);
}
