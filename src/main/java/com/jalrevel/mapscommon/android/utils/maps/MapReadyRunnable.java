/*
 * Runs the waiting task of its MapReadyWaiter; the waiter posts it to the UI thread once the map
 * is ready.
 */
package com.jalrevel.mapscommon.android.utils.maps;

class MapReadyRunnable implements Runnable {
    final MapReadyWaiter mOuter;

    MapReadyRunnable(final MapReadyWaiter holder) {
        mOuter = holder;
    }

    @Override
    public void run() {
        mOuter.mAction.run();
    }
}
