/*
 * Applies price details on the UI thread, then releases the parent's latch.
 */
package org.syvorio.gweather.purchase;

class ShowPriceRunnable implements Runnable {
    final PriceInfo priceInfo;
    final PriceResultListener parent;

    ShowPriceRunnable(PriceResultListener parent, PriceInfo priceInfo) {
        this.parent = parent;
        this.priceInfo = priceInfo;
    }

    @Override
    public void run() {
        // A purchased product is reported with an empty tag. Otherwise the sku is passed as the
        // tag.
        if (priceInfo.purchased) {
            parent.host.updateProductState(parent.activity, parent.iconType, true, "");
        } else {
            parent.host.updateProductState(parent.activity, parent.iconType, false, priceInfo.sku);
        }
        // The latch counts down only after the state update, so a waiting thread sees the updated
        // state.
        parent.doneLatch.countDown();
    }
}
