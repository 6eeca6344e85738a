/*
 * Flags a fix whose time falls within the minimum update interval of the newest history entry.
 * With a 30000 ms minimum and a previous fix at 100000, a fix at 130000 is a violation and one at
 * 130001 passes. An empty history always passes.
 */
package com.talvato.android.quinoa.lib.visit;

import android.location.Location;

/**
 * Blocks any location that is too close in time to the previous location
 */
public class MinUpdateIntervalLocationValidator implements VisitLocationValidator {
    @Override
    public VisitLocationStatus validate(Location currentLocation, VisitDetector visitDetector) {
        LocationWrapper previousLocation = visitDetector.getLocationHistory().peekLast();
        long minLocUpdateIntervalMs = visitDetector.getMinLocUpdateIntervalMs();

        return (previousLocation != null && currentLocation.getTime() - previousLocation.getTimestamp() <= minLocUpdateIntervalMs)
                ? VisitLocationStatus.MIN_INTERVAL_VIOLATION : VisitLocationStatus.LOCATION_OK;
    }
}
