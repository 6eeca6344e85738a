/*
 * Receives price details for one icon style and posts the matching UI update to the host tab
 * page's UI thread through runOnUiThread. A null PriceInfo is treated as a failure, which marks
 * the product unavailable and shows the retry state. Otherwise ShowPriceRunnable applies the
 * price.
 */
package org.syvorio.gweather.purchase;

import android.app.Activity;

import com.jalrevel.common.java.config.Config;
import com.jalrevel.common.java.utils.BackendLog;

import java.util.concurrent.CountDownLatch;

class PriceResultListener implements PriceDetailsCallback {
    final MarketPageController host;
    final Activity activity;
    final IconStyle iconType;
    final CountDownLatch doneLatch;

    PriceResultListener(MarketPageController host, Activity activity, IconStyle iconType, CountDownLatch doneLatch) {
        this.host = host;
        this.activity = activity;
        this.iconType = iconType;
        this.doneLatch = doneLatch;
    }

    @Override
    public void onPriceDetailsReady(PriceInfo priceInfo) {
        if (priceInfo == null) {
            if (Config.isDebugMode()) {
                BackendLog.debug(MarketPageController.TAG, "--- failed");
            }
            // The failure path never counts down doneLatch, only ShowPriceRunnable does, so
            // anything waiting on the latch is released only after a successful result.
            host.tabPage.runOnUiThread(new ReportFailureRunnable(this));
        } else {
            host.tabPage.runOnUiThread(new ShowPriceRunnable(this, priceInfo));
        }
    }
}
