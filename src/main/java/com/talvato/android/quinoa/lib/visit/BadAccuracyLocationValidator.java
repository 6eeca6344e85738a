/*
 * Picks the accuracy limit by whether the detector is travelling. It then blocks a fix whose
 * accuracy radius exceeds that limit, unless the fix lies at least the minimum departure radius
 * away from a valid last arrival.
 */
package com.talvato.android.quinoa.lib.visit;

import android.location.Location;

/**
 * Blocks a location with worse accuracy than allowed, unless it lies far enough from the last arrival location
 */
public class BadAccuracyLocationValidator implements VisitLocationValidator {
    /**
     * With a 50 m limit and a 200 m radius, an 80 m fix 150 m from the arrival is blocked and the
     * same fix 300 m away passes. A fix exactly 200 m away or exactly 50 m accurate also passes,
     * and a missing or invalid arrival always blocks an inaccurate fix.
     */
    boolean shouldBlockLocation(LocationWrapper lastLocationWrapper, Location location, long currentMaxAccuracyM, long currentMinDepartureRadiusM) {
        return ((lastLocationWrapper == null || !lastLocationWrapper.isValid()
                || lastLocationWrapper.toLocation().distanceTo(location) < currentMinDepartureRadiusM)
                && (location.getAccuracy() > currentMaxAccuracyM));
    }

    @Override
    public VisitLocationStatus validate(Location currentLocation, VisitDetector visitDetector) {
        long currentMaxAccuracyM = visitDetector.isTravelling() ? visitDetector.getMaxAccuracyTravelM() : visitDetector.getMaxAccuracyStationaryM();
        return shouldBlockLocation(visitDetector.getLastArrivalLocation(), currentLocation,
                currentMaxAccuracyM, visitDetector.getMinDepartureRadiusForBadAccuracyM()) ? VisitLocationStatus.BAD_ACCURACY : VisitLocationStatus.LOCATION_OK;
    }
}
