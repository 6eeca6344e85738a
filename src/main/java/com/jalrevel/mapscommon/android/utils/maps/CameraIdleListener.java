/*
 * Keeps the owner's cached zoom in step with the camera after movements the handle did not start,
 * such as pinch gestures; onMapReady installs it as the map's camera-idle listener.
 */
package com.jalrevel.mapscommon.android.utils.maps;

import com.google.android.gms.maps.GoogleMap;
import com.jalrevel.common.java.config.Config;
import com.jalrevel.common.java.utils.BackendLog;

class CameraIdleListener implements GoogleMap.OnCameraIdleListener {
    final MapViewHandle mOwner;

    CameraIdleListener(final MapViewHandle mapView) {
        mOwner = mapView;
    }

    @Override
    public void onCameraIdle() {
        // The map calls this once the camera stops moving. Example: zoomIn sets mZoom to 14, then
        // a pinch ends at 15.4, so this stores 15.4 and getZoom returns 15.
        if (mOwner.mMap.getCameraPosition().zoom != mOwner.mZoom) {
            mOwner.mZoom = mOwner.mMap.getCameraPosition().zoom;
            if (Config.isRpcEnabled()) {
                BackendLog.debug(MapViewHandle.TAG, "--- zoom level has updated by pinch! " + mOwner.mZoom);
            }
        }
    }
}
