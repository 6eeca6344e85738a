/*
 * Blocks a background thread on the latch, then posts ShowContentsRunnable to the page's UI
 * thread.
 */
package org.syvorio.gweather.purchase;

import java.util.concurrent.CountDownLatch;

class LatchWaiterThread extends Thread {
    final MarketPageController page;
    final CountDownLatch latch;

    LatchWaiterThread(MarketPageController page, CountDownLatch latch) {
        this.page = page;
        this.latch = latch;
    }

    @Override
    public void run() {
        // An interrupt ends the wait early, but the contents state is still posted.
        try {
            this.latch.await();
        } catch (InterruptedException e) {
        }
        this.page.tabPage.runOnUiThread(new ShowContentsRunnable(this));
    }
}
