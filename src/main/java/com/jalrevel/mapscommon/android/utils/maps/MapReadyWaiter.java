/*
 * Background step of runOnMap for tasks queued before the map exists: it polls MapReadyCheck
 * through WaitUtil, then hands the task to the UI thread. It runs on the handle's single-thread
 * executor, so queued waiters proceed one at a time in submission order.
 */
package com.jalrevel.mapscommon.android.utils.maps;

import com.jalrevel.common.java.utils.Assertions;
import com.jalrevel.common.java.utils.WaitUtil;

class MapReadyWaiter implements Runnable {
    final MapViewHandle mOwner;
    final Runnable mAction;

    MapReadyWaiter(final MapViewHandle holder, final Runnable task) {
        mOwner = holder;
        mAction = task;
    }

    @Override
    public void run() {
        final boolean ready = WaitUtil.waitUntilWithInterval(new MapReadyCheck(this), 10L, 10000L);
        if (!ready) {
            // When the wait fails, the task is dropped after this assertion message and never
            // runs.
            Assertions.failAssertionMessage("Failed to get maps.");
            return;
        }
        mOwner.mActivity.runOnUiThread(new MapReadyRunnable(this));
    }
}
