/*
 * Background thread that sleeps delayMillis through SleepUtil and then posts the runnable to the
 * activity's UI thread, so the runnable itself never runs on this thread.
 */
package com.jalrevel.common.android.utils;

import android.app.Activity;

import com.jalrevel.common.java.utils.SleepUtil;

class DelayedUiThread extends Thread {
    final long delayMillis;
    final Activity activity;
    final Runnable runnable;
    DelayedUiThread(long delayMillis, Activity activity, Runnable runnable) {
        super();
        this.delayMillis = delayMillis;
        this.activity = activity;
        this.runnable = runnable;
    }

    @Override
    public void run() {
        SleepUtil.sleep(delayMillis);
        this.activity.runOnUiThread(this.runnable);
    }
}
