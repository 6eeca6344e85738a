/*
 * Sets up banner ads in two steps: a runnable started through TaskExecutor.runParallel prepares
 * the work, then posts the view work to the activity's UI thread. addBannerAd chains
 * BannerRequestRunnable, BannerAddRunnable and BannerListener, and the listener hides the
 * placeholder and applies a background once the ad loads. initializeAdsAsync chains AdInitRunnable
 * and AdInitUiRunnable to reach MobileAds.initialize. The two static flags are read when an ad
 * unit id is chosen and when an ad finishes loading.
 */
package com.jalrevel.common.android.ads;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;

import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;
import com.jalrevel.common.java.config.Config;
import com.jalrevel.common.java.utils.BackendLog;
import com.jalrevel.common.java.utils.TaskExecutor;

public class AdHelper {

    static final String TAG = AdHelper.class.getSimpleName();

    public static boolean useTestAds = true;
    public static boolean hidePlaceholderOnLoad = true;

    public static AdView createAdView(Activity activity, int width, int height) {
        final AdView adView = new AdView(activity);
        adView.setAdSize(new AdSize(width, height));
        adView.setAdUnitId(getAdUnitId());
        return adView;
    }

    public static void addBannerAd(Activity activity, LinearLayout container, View placeholderView, int backgrondRes) {
        TaskExecutor.runParallel(new BannerRequestRunnable(activity, placeholderView, backgrondRes, container));
    }

    public static AdView createStandardBanner(Activity activity) {
        final AdView adView = new AdView(activity);
        adView.setAdSize(AdSize.BANNER);
        adView.setAdUnitId(getAdUnitId());
        return adView;
    }

    public static void initializeAdsAsync(Activity activity) {
        TaskExecutor.runParallel(new AdInitRunnable(activity));
    }

    public static void initialize(Context context) {
        if (Config.isRpcEnabled()) BackendLog.info(TAG, "--- pre initializing ads...  Ads version = " + MobileAds.getVersion());
        MobileAds.initialize(context);
        if (Config.isRpcEnabled()) BackendLog.info(TAG, "--- post initializing ads...");
    }

    /**
     * Returns the first id only when useTestAds is true and Config.isRpcEnabled() holds; otherwise
     * it returns the second.
     */
    private static String getAdUnitId() {
        return useTestAds && Config.isRpcEnabled() ? "ca-app-pub-3940256099942544/6300978111" : "ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX";
    }
}
