package com.jalrevel.mapscommon.android.utils.maps;

import com.google.android.gms.maps.model.Marker;
import com.jalrevel.common.java.config.Config;
import com.jalrevel.common.java.utils.BackendLog;

import java.util.Map;

// Polls the marker holders and redraws the views when any of them moved.
class MapMoveChecker implements Runnable {
    final MapViewHandle mOwner;

    MapMoveChecker(final MapViewHandle owner) {
        mOwner = owner;
    }

    @Override
    public void run() {
        boolean moved = false;
        synchronized (mOwner.mLock) {
            // The lock keeps addMarkerHolder from changing the map during iteration.
            for (final Map.Entry<Marker, MarkerPositionUpdater> entry : mOwner.mMarkerHolders.entrySet()) {
                // Using |= calls updatePosition on every entry rather than stopping at the first
                // move.
                moved |= entry.getValue().updatePosition();
            }
        }
        if (moved) {
            if (Config.isRpcEnabled()) {
                BackendLog.debug(MapViewHandle.TAG, "--- map was moved.");
            }
            mOwner.invalidateViews();
        }
        // Reschedules itself every 50 ms on the main looper until the activity is destroyed.
        if (!mOwner.mActivity.isDestroyed()) {
            mOwner.mHandler.postDelayed(this, 50L);
        }
    }
}
