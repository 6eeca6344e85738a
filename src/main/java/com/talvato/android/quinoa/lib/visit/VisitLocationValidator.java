package com.talvato.android.quinoa.lib.visit;

import android.location.Location;

/**
 * Decides whether the visit detector may use a location.
 */
public interface VisitLocationValidator {

    /**
     * Returns LOCATION_OK when the location may be used, otherwise the status saying why not.
     */
    VisitLocationStatus validate(Location currentLocation, VisitDetector visitDetector);
}
