package com.talvato.android.quinoa.lib.visit;

/**
 * Outcome of checking a location before the visit detector uses it.
 */
public enum VisitLocationStatus {
    /**
     * Only LOCATION_OK lets a location reach the detector. Each other value names the check that
     * refused it.
     */
    LOCATION_OK,
    BAD_ACCURACY,
    BAD_AREA,
    MIN_INTERVAL_VIOLATION
}
