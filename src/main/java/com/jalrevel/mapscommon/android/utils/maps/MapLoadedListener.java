/*
 * Runs a stored task when the map reports that it has finished loading; runWhenLoaded installs it
 * as the map's loaded callback.
 */
package com.jalrevel.mapscommon.android.utils.maps;

import com.google.android.gms.maps.GoogleMap;

class MapLoadedListener implements GoogleMap.OnMapLoadedCallback {
    final MapViewHandle mOwner;
    final Runnable mAction;

    MapLoadedListener(final MapViewHandle holder, final Runnable task) {
        mOwner = holder;
        mAction = task;
    }

    @Override
    public void onMapLoaded() {
        mAction.run();
    }
}
