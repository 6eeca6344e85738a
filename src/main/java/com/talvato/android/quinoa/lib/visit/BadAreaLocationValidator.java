package com.talvato.android.quinoa.lib.visit;

import android.location.Location;

import com.talvato.android.quinoa.lib.QuinoaContext;
import com.talvato.android.quinoa.lib.region.RegionChecker;

/**
 * Checks if a location is in an area in which we choose not to register visits. This is currently
 * done by validating that the location is within a valid region, unless the check is skipped.
 */
public class BadAreaLocationValidator implements VisitLocationValidator {
    private QuinoaContext mQuinoaContext;
    private VisitUtils mVisitUtils;
    private RegionChecker mRegionChecker;

    public BadAreaLocationValidator(QuinoaContext quinoaContext, VisitUtils visitUtils, RegionChecker regionChecker) {
        mQuinoaContext = quinoaContext;
        mVisitUtils = visitUtils;
        mRegionChecker = regionChecker;
    }

    @Override
    public VisitLocationStatus validate(Location currentLocation, VisitDetector visitDetector) {
        boolean acceptableLocation;

        // When the check is skipped, every location is accepted and the region checker is not
        // consulted.
        boolean shouldSkipVisitNaCheck = mVisitUtils.shouldSkipVisitNaCheck(mQuinoaContext);
        if (shouldSkipVisitNaCheck) {
            acceptableLocation = true;
        } else {
            // Only latitude and longitude decide the result; accuracy plays no part.
            acceptableLocation = mRegionChecker.isWithinValidRegion(currentLocation.getLatitude(), currentLocation.getLongitude());
        }

        return acceptableLocation ? VisitLocationStatus.LOCATION_OK : VisitLocationStatus.BAD_AREA;
    }
}
