/*
 * Creates a standard banner on the UI thread, attaches a listener, loads the prepared request and
 * adds the view to the container.
 */
package com.jalrevel.common.android.ads;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.jalrevel.common.java.config.Config;
import com.jalrevel.common.java.utils.BackendLog;
import com.jalrevel.common.android.startup.ConnectionType;

class BannerAddRunnable implements Runnable {
    final BannerRequestRunnable parent;
    final AdRequest request;

    BannerAddRunnable(BannerRequestRunnable parent, AdRequest request) {
        this.parent = parent;
        this.request = request;
    }

    @Override
    public void run() {
        if (Config.isRpcEnabled()) BackendLog.info(AdHelper.TAG, "--- Add banner ads.");
        final AdView adView = AdHelper.createStandardBanner(parent.activity);
        // The listener is set before loadAd, so no load callback can arrive before it is in place.
        adView.setAdListener(new BannerListener(this));

        // On an emulator with RPC enabled, this stops before loading, so no banner is added and
        // the placeholder stays visible.
        if (Config.isRpcEnabled() && ConnectionType.isEmulator()) {
            return;
        }

        // Start loading the ad in the background.
        adView.loadAd(request);
        parent.container.addView(adView);
    }
}
