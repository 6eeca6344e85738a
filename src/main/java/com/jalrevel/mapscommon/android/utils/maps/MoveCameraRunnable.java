/*
 * Moves the camera to a center and zoom at once, without animation. setCenterAndZoom queues it
 * through runOnMap, so it runs on the UI thread after the map exists.
 */
package com.jalrevel.mapscommon.android.utils.maps;

import com.google.android.gms.maps.CameraUpdateFactory;
import com.jalrevel.common.java.config.Config;
import com.jalrevel.common.java.utils.BackendLog;

class MoveCameraRunnable implements Runnable {
    final MapViewHandle mOwner;
    final MicroGeoPoint mCenter;
    final int mZoom;

    MoveCameraRunnable(final MapViewHandle holder, final MicroGeoPoint center, final int zoom) {
        mOwner = holder;
        mCenter = center;
        mZoom = zoom;
    }

    @Override
    public void run() {
        if (Config.isLoggingEnabled()) {
            BackendLog.debug(MapViewHandle.TAG, "--- set ceonter to: lat " + mCenter.getMicroLat() + ", lon " + mCenter.getMicroLon());
        }
        // mZoom is not set here; CameraIdleListener copies the new zoom into it once the camera
        // settles. Example: micro point 12500000, -3000000 with zoom 13 jumps to 12.5, -3.0 at
        // level 13.
        mOwner.mMap.moveCamera(CameraUpdateFactory.newLatLngZoom(MapViewHandle.toLatLng(mCenter), mZoom));
    }
}
