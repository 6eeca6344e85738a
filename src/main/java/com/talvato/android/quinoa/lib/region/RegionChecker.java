/*
 * Tests coordinates against latitude/longitude boxes defined by RegionLimitations constants,
 * passing a point that lies inside any one of the combined boxes.
 */
package com.talvato.android.quinoa.lib.region;

public class RegionChecker implements IRegionChecker {

    /**
     * Inclusive on all four edges: a point exactly on a boundary counts as inside.
     */
    private boolean validateRegion(double lat, double lon, RegionLimitations rl) {
        return lon >= rl.leftLon && lon <= rl.rightLon && lat >= rl.bottomLat && lat <= rl.topLat;
    }

    @Override
    public boolean isCoordInRegion(double lat, double lon, RegionLimitations regionLimit) {
        // Only NORTH_AMERICA is supported, and it also accepts the HAWAII box; any other constant
        // throws.
        switch (regionLimit) {
            case NORTH_AMERICA:
                return validateRegion(lat, lon, RegionLimitations.NORTH_AMERICA)
                        || validateRegion(lat, lon, RegionLimitations.HAWAII);
            default:
                throw new RuntimeException("Unknown Region");
        }
    }

    /**
     * Checks five boxes; NORTH_AMERICA itself is not one of them.
     */
    public boolean isWithinValidRegion(final double lat, final double lon) {
        return validateRegion(lat, lon, RegionLimitations.US_WEST)
                || validateRegion(lat, lon, RegionLimitations.US_NORTHEAST)
                || validateRegion(lat, lon, RegionLimitations.US_SOUTHEAST)
                || validateRegion(lat, lon, RegionLimitations.HAWAII)
                || validateRegion(lat, lon, RegionLimitations.ALASKA);
    }
}
