/*
 * Holds the activity, placeholder, background resource and container for one banner, which
 * BannerAddRunnable and BannerListener read later.
 */
package com.jalrevel.common.android.ads;

import android.app.Activity;
import android.view.View;
import android.widget.LinearLayout;

import com.google.android.gms.ads.AdRequest;

class BannerRequestRunnable implements Runnable {
    final Activity activity;
    final View placeholderView;
    final int backgroundRes;
    final LinearLayout container;

    BannerRequestRunnable(Activity activity, View placeholderView, int backgrondRes, LinearLayout container) {
        this.activity = activity;
        this.placeholderView = placeholderView;
        this.backgroundRes = backgrondRes;
        this.container = container;
    }

    @Override
    public void run() {
        // setup ads on ui thread
        final AdRequest adRequest = new AdRequest.Builder().build();
        // The AdRequest is built on whatever thread runs this runnable; only the view work is
        // posted to the activity's UI thread.
        activity.runOnUiThread(new BannerAddRunnable(this, adRequest));
    }
}
