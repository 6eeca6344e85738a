package com.jalrevel.common.java.utils.weather;

/**
 * To hold range of cluster.
 */
class GeoBounds {
    public float maxLat;    ///< Maximum latitude in degrees.
    public float minLat;    ///< Minimum latitude in degrees.
    public float maxLon;    ///< Maximum longitude in degrees.
    public float minLon;    ///< Minimum longitude in degrees.

    /**
     * Starts as a single point, so area() is 0 until extendTo adds a different point.
     */
    public GeoBounds(float lat, float lon) {
        maxLat = minLat = lat;
        maxLon = minLon = lon;
    }

    /**
     * Example: lat 0 to 10 and lon 0 to 10 give 100 × 0.5 × (cos 10° + cos 0°) ≈ 99.2 square
     * degrees.
     */
    public double area() {
        // Area of a rectangle in spherical coordinates.
        // This is approximately valid unless it is very thin or very wide.
        return (maxLat - minLat) * (maxLon - minLon) * 0.5 * (Math.cos(maxLat * 3.14 / 180.0) + Math.cos(minLat * 3.14 / 180.0));
    }

    /**
     * Extends bounds when the parameter is wider range than current bounds.
     * Longitude may be shifted by 360 degrees to keep the range narrow.
     */
    public void extendTo(final float lat, final float lon) {
        // lon moved one full turn west; this is the candidate new minimum when wrapping around
        // keeps the range narrower.
        final float origMin = lon - 360.0f;
        if (maxLat < lat) {
            maxLat = lat;
        }
        if (minLat > lat) {
            minLat = lat;
        }

        // Lon
        if (maxLon < lon) {
            // Example: with bounds -175..-170 and lon 175, widening east costs 345 but widening
            // west to -185 costs 10, so minLon becomes -185.
            if (lon - maxLon > minLon - origMin) {
                if (minLon > origMin) {
                    minLon = origMin;
                }
            } else {
                maxLon = lon;
            }
        }

        // Mirror case for a point west of minLon: weighs lon + 360 as a new maximum against lon as
        // a new minimum.
        if (minLon > lon) {
            // Expand with longitude
            final float plus = lon + 360.0f;
            if (minLon - lon > plus - maxLon) {
                if (plus > maxLat) {
                    maxLon = plus;
                }
            } else {
                minLon = lon;
            }
        }
    }
}
