/*
 * Chains validators in the order given to the constructor and returns the first status other than
 * LOCATION_OK, so later validators are not called once one fails.
 */
package com.talvato.android.quinoa.lib.visit;

import android.location.Location;

/**
 * Runs a visit location through a number of validations first
 */
public class MainVisitLocationValidator implements VisitLocationValidator {
    private VisitLocationValidator[] mLocationResolvers;

    public MainVisitLocationValidator(VisitLocationValidator... locationResolvers) {
        mLocationResolvers = locationResolvers;
    }

    @Override
    public VisitLocationStatus validate(Location currentLocation, VisitDetector visitDetector) {
        for (VisitLocationValidator validator : mLocationResolvers) {
            VisitLocationStatus status = validator.validate(currentLocation, visitDetector);
            if (status != VisitLocationStatus.LOCATION_OK) {
                return status;
            }
        }

        // Reached when every validator passes, or when none were given.
        return VisitLocationStatus.LOCATION_OK;
    }
}
