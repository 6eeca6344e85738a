/*
 * Runs on the UI thread and calls AdHelper.initialize with the activity held by the runnable that
 * posted it.
 */
package com.jalrevel.common.android.ads;

class AdInitUiRunnable implements Runnable {

    final AdInitRunnable initRunnable;

    AdInitUiRunnable(AdInitRunnable initRunnable) {
        this.initRunnable = initRunnable;
    }

    @Override
    public void run() {
        AdHelper.initialize(initRunnable.activity);
    }
}
