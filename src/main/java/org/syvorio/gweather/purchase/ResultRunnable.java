/*
 * Applies a purchase result on the UI thread, passing the style and tag held by the parent
 * callback.
 */
package org.syvorio.gweather.purchase;

class ResultRunnable implements Runnable {
    final PurchaseResultCallback parent;
    final boolean success;

    ResultRunnable(PurchaseResultCallback parent, boolean success) {
        this.parent = parent;
        this.success = success;
    }

    @Override
    public void run() {
        parent.host.updateProductState(parent.activity, parent.iconType, success, parent.purchaseTag);
    }
}
