package org.syvorio.gweather.purchase;

import android.app.Activity;

import com.jalrevel.common.java.config.Config;
import com.jalrevel.common.java.utils.BackendLog;

import java.util.concurrent.CountDownLatch;

class PriceResultListener implements PriceDetailsCallback {
    final PurchaseHost host;
    final Activity activity;
    final IconStyle iconType;
    final CountDownLatch doneLatch;

    PriceResultListener(PurchaseHost host, Activity activity, IconStyle iconType, CountDownLatch doneLatch) {
        this.host = host;
        this.activity = activity;
        this.iconType = iconType;
        this.doneLatch = doneLatch;
    }

    @Override
    public void onPriceDetails(PriceInfo priceInfo) {
        if (priceInfo == null) {
            if (Config.isDebugMode()) {
                BackendLog.debug(PurchaseHost.TAG, "--- failed");
            }
            host.tabActivity.runOnUiThread(new ReportFailureRunnable(this));
        } else {
            host.tabActivity.runOnUiThread(new ShowPriceRunnable(this, priceInfo));
        }
    }
}
