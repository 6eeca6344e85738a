// Stand-in for com.google.android.gms.ads.AdListener of Google Mobile Ads (play-services-ads), which is
// not served here: ad events, all doing nothing unless overridden.
package com.google.android.gms.ads;

public abstract class AdListener {
    public void onAdLoaded() {
    }

    public void onAdFailedToLoad(final int errorCode) {
    }

    public void onAdOpened() {
    }

    public void onAdClosed() {
    }
}
