package org.syvorio.gweather.purchase;

/**
 * Receives true only when the billing flow reported success.
 */
public interface PurchaseCallback {
    void onCompleted(boolean success);
}
