package com.talvato.android.quinoa.lib.region;

/**
 * Latitude/longitude boxes, edges in degrees and inclusive.
 */
public enum RegionLimitations {
    NORTH_AMERICA(-170.0, -50.0, 7.0, 84.0),
    HAWAII(-160.5, -154.5, 18.5, 22.5),
    US_WEST(-125.0, -102.0, 31.0, 49.5),
    US_NORTHEAST(-102.0, -66.5, 36.5, 49.5),
    US_SOUTHEAST(-107.0, -75.0, 24.4, 36.5),
    ALASKA(-170.0, -129.9, 51.0, 71.5);

    public final double leftLon;
    public final double rightLon;
    public final double bottomLat;
    public final double topLat;

    RegionLimitations(double leftLon, double rightLon, double bottomLat, double topLat) {
        this.leftLon = leftLon;
        this.rightLon = rightLon;
        this.bottomLat = bottomLat;
        this.topLat = topLat;
    }
}
