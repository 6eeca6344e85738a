/*
 * Smoothly pans the map camera to a stored center point while keeping the current zoom, since
 * newLatLng changes only the camera target. animateCenter queues it through runOnMap, so it runs
 * on the UI thread once the map exists.
 */
package com.jalrevel.mapscommon.android.utils.maps;

import com.google.android.gms.maps.CameraUpdateFactory;
import com.jalrevel.common.java.config.Config;
import com.jalrevel.common.java.utils.BackendLog;

class AnimateCameraRunnable implements Runnable {
    final MapViewHandle mOwner;
    final MicroGeoPoint mCenter;

    AnimateCameraRunnable(final MapViewHandle holder, final MicroGeoPoint center) {
        mOwner = holder;
        mCenter = center;
    }

    @Override
    public void run() {
        if (Config.isLoggingEnabled()) {
            BackendLog.debug(MapViewHandle.TAG, "--- animate ceonter to: lat " + mCenter.getMicroLat() + ", lon " + mCenter.getMicroLon());
        }
        // mMap is read without a null check; when queued through runOnMap, this task runs only
        // after onMapReady has set the map.
        mOwner.mMap.animateCamera(CameraUpdateFactory.newLatLng(MapViewHandle.toLatLng(mCenter)));
    }
}
