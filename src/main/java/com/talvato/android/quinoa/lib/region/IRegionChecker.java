/*
 * Contract for testing whether a latitude/longitude pair falls inside a named region.
 */
package com.talvato.android.quinoa.lib.region;

public interface IRegionChecker {

    public boolean isCoordInRegion(double lat, double lon, RegionLimitations regionLimit);
}
