/*
 * Started by initializeAdsAsync, this only forwards ad initialization to the activity's UI thread
 * through AdInitUiRunnable.
 */
package com.jalrevel.common.android.ads;

import android.app.Activity;

class AdInitRunnable implements Runnable {
    final Activity activity;

    AdInitRunnable(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        // setup ads on ui thread
        activity.runOnUiThread(new AdInitUiRunnable(this));
    }
}
