/*
 * Runs on the UI thread after a failed price lookup. It marks the style unavailable with an empty
 * tag and then shows the retry state.
 */
package org.syvorio.gweather.purchase;

class ReportFailureRunnable implements Runnable {
    final PriceResultListener parent;

    ReportFailureRunnable(PriceResultListener parent) {
        this.parent = parent;
    }

    @Override
    public void run() {
        parent.host.updateProductState(parent.activity, parent.iconType, false, "");
        parent.host.showRetryState();
    }
}
