package com.jalrevel.mapscommon.android.utils.maps;

import com.jalrevel.common.java.utils.AbstractTask;

/**
 * Polling condition for MapReadyWaiter: each run reports whether the owning handle has received
 * its GoogleMap in onMapReady yet.
 */
class MapReadyCheck extends AbstractTask<Boolean> {
    final MapReadyWaiter mOuter;

    MapReadyCheck(final MapReadyWaiter holder) {
        mOuter = holder;
    }

    @Override
    public Boolean run() {
        return isMapLoaded();
    }

    public Boolean isMapLoaded() {
        return mOuter.mOwner.mMap != null;
    }
}
