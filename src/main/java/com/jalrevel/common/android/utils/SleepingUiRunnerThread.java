/*
 * Sleeps delayMillis on its own thread, then posts the runnable to the activity's UI thread.
 */
package com.jalrevel.common.android.utils;

import android.app.Activity;

class SleepingUiRunnerThread extends Thread {
    final int delayMillis;
    final Activity activity;
    final Runnable runnable;
    SleepingUiRunnerThread(int delayMillis, Activity activity, Runnable runnable) {
        super();
        this.delayMillis = delayMillis;
        this.activity = activity;
        this.runnable = runnable;
    }

    @Override
    public void run() {
        try {
            // Every exception here is swallowed, including an interrupt and the
            // IllegalArgumentException a negative delay causes. The runnable is still posted, just
            // earlier.
            Thread.sleep(this.delayMillis);
        } catch (Exception e) {
        }
        this.activity.runOnUiThread(this.runnable);
    }
}
