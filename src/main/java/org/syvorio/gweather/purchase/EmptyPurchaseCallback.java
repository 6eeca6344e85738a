/*
 * Purchase callback that ignores the completion result, for callers that need no follow-up.
 */
package org.syvorio.gweather.purchase;

class EmptyPurchaseCallback implements PurchaseCallback {
    final PurchaseLongClickListener parent;

    EmptyPurchaseCallback(PurchaseLongClickListener parent) {
        this.parent = parent;
    }

    @Override
    public void onCompleted(boolean success) {
    }
}
