/*
 * Reacts to a finished banner load by hiding the placeholder, when AdHelper allows it, and by
 * setting the container background. It reaches both through the BannerRequestRunnable two parents
 * up.
 */
package com.jalrevel.common.android.ads;

import android.view.View;

import com.google.android.gms.ads.AdListener;
import com.jalrevel.common.java.config.Config;
import com.jalrevel.common.java.utils.BackendLog;

class BannerListener extends AdListener {
    final BannerAddRunnable parent;

    BannerListener(BannerAddRunnable bannerAddRunnable) {
        super();
        this.parent = bannerAddRunnable;
    }

    @Override
    public void onAdLoaded() {
        if (Config.isRpcEnabled()) BackendLog.info(AdHelper.TAG, "--- banner ads loaded!.");
        super.onAdLoaded();

        if (AdHelper.hidePlaceholderOnLoad) {
            parent.parent.placeholderView.setVisibility(View.GONE);
        }
        // A resource of 0 leaves the container's background unchanged.
        if (parent.parent.backgroundRes != 0) {
            parent.parent.container.setBackgroundResource(parent.parent.backgroundRes);
        }
    }
}
