/*
 * Computes distances between latitude/longitude pairs given in degrees by mapping each point onto
 * Earth-centred Cartesian coordinates on an ellipsoid and taking the straight-line distance
 * between them. squaredDistance does the work; distance takes its square root and distanceFloat
 * narrows it to a float.
 */
package com.jalrevel.common.java.utils;

import com.jalrevel.common.java.config.Config;

public class GeoDistance {

	private static final String TAG = GeoDistance.class.getSimpleName();

	// squared straight-line distance between two points, clamped to the float range.
	public static float distanceFloat(double lat1, double long1, float lat2, float long2) {
		double sq = squaredDistance(lat1, long1, lat2, long2);
		// Clamping keeps the cast from becoming infinity; any result at or below the smallest
		// positive float, including 0 for identical points, comes back as Float.MIN_VALUE rather
		// than 0.
		if (sq >= Float.MAX_VALUE)
			return Float.MAX_VALUE;
		if (sq <= Float.MIN_VALUE)
			return Float.MIN_VALUE;
		return (float)sq;
	}

	public static double distance(double lat1, double long1, double lat2, double long2) {
		return Math.sqrt(squaredDistance(lat1, long1, lat2, long2));
	}

	/**
	 * The result is the squared chord through the ellipsoid, not the arc along its surface.
	 */
	public static double squaredDistance(double lat1, double long1, double latc, double longc) {
		if (Config.DEBUG_DISTANCE) {
			BackendLog.debug(TAG, "--- cde:"+lat1+","+latc+","+long1+","+longc);
			BackendLog.debug(TAG, "--- cde:"+(lat1-latc)+","+(long1-longc));
		}

		final double RADIUS_EARTH = 6378136;
		final double f = 0.00669447;

		// Angles are first normalised into 0..360 degrees, so -90 becomes 270; sine and cosine
		// give the same values for either form.
		lat1 = toRadians(lat1);
		long1 = toRadians(long1);
		latc = toRadians(latc);
		longc = toRadians(longc);

		double sinlat1 = Math.sin(lat1);
		double sinlon1 = Math.sin(long1);
		double sinlatc = Math.sin(latc);
		double sinlonc = Math.sin(longc);

		double coslat1 = Math.cos(lat1);
		double coslon1 = Math.cos(long1);
		double coslatc = Math.cos(latc);
		double coslonc = Math.cos(longc);

		// N and Nc are each point's radius of curvature, growing as sin squared of the latitude
		// grows; x1 and x2 are each point's distance from the polar axis.
		double N = RADIUS_EARTH/Math.sqrt(1-sinlat1*f*sinlat1);
		double x1 = N * coslat1;
    	double Nc = RADIUS_EARTH/Math.sqrt(1-f*sinlatc*sinlatc);
    	double x2 = Nc * coslatc;
    	// d1 and d2 are the x and y differences in the equatorial plane, and d3 the z difference
    	// using the flattened height N(1-f)sin(lat).
    	double d1 = (x1*coslon1)-(x2*coslonc);                   //{x1}-{x2}
    	double d2 = (x1*sinlon1)-(x2*sinlonc);                   //{y1}-{y2}
    	double d3 = (N*(1-f)*sinlat1)-(Nc*(1-f)*sinlatc);
    	double dist = d1*d1+d2*d2+d3*d3;

    	if (Config.DEBUG_DISTANCE) {
    		BackendLog.debug(TAG, "--- diff:"+d1+","+d2+","+d3);
    		BackendLog.debug(TAG, "--- sq:"+dist+","+Math.sqrt(dist));
    	}

    	return dist;
	}

	/**
	 * Shifts an angle by whole turns into 0..360, e.g. -30 to 330 and 725 to 5; both 0 and 360 are
	 * returned unchanged, and each loop pass moves the value by one turn.
	 */
	public static double normalizeDegrees(double val) {
		while (val < 0)
			val += 360;
		while (val > 360)
			val -= 360;
		return val;
	}

	private static double toRadians(double v) {
		return (normalizeDegrees(v) * Math.PI) / 180.0;
	}
}
