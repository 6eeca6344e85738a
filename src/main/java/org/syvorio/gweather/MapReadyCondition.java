/*
 * Polled condition that reports whether the home screen activity's map view is ready, reaching the
 * activity through the owning MapReadyTask.
 */
package org.syvorio.gweather;

import com.jalrevel.common.java.utils.AbstractTask;

class MapReadyCondition extends AbstractTask<Boolean> {

    final MapReadyTask mReadyTask;

    MapReadyCondition(final MapReadyTask inReadyTask) {
        mReadyTask = inReadyTask;
    }

    @Override
    public Boolean run() {
        return isMapReady();
    }

    public Boolean isMapReady() {
        return mReadyTask.activity.getMapView().isReady();
    }
}
