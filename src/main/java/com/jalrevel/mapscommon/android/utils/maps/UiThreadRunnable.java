/*
 * Delegates to its stored task. When the map is already ready, runOnMap wraps tasks in it before
 * passing them to runOnUiThread.
 */
package com.jalrevel.mapscommon.android.utils.maps;

class UiThreadRunnable implements Runnable {
    final MapViewHandle mOwner;
    final Runnable mAction;

    UiThreadRunnable(final MapViewHandle holder, final Runnable task) {
        mOwner = holder;
        mAction = task;
    }

    @Override
    public void run() {
        mAction.run();
    }
}
