/*
 * Registers the "KI" arrays in four shared maps while the class initializes. A single index
 * selects a latitude, a longitude and an id together.
 */
package com.jalrevel.common.java.utils.weather;

import java.util.HashMap;

public class MSDataArrayCountryKI0 {

	public static final HashMap<String, float[]> LAT_MAP = new HashMap<String, float[]>();
	public static final HashMap<String, float[]> LON_MAP = new HashMap<String, float[]>();
	public static final HashMap<String, String[]> ID_MAP = new HashMap<String, String[]>();
	public static final HashMap<String, short[]> POPULATION_MAP = new HashMap<String, short[]>();
	private static final float[] latitudes = {(float)1.99, (float)3.17, (float)1.32, (float)3.07, (float)1.25};
	/**
	 * These values straddle the 180th meridian: -157.77 and 172.96 are about 29 degrees apart
	 * across it, yet 330.73 by plain subtraction, so simple min/max spans mislead.
	 */
	private static final float[] longitudes = {(float)-157.77, (float)172.96, (float)172.98, (float)172.79, (float)173.0};
	private static final String[] stationIds = {"8647431", "8647439", "8647536", "KRXX0001", "KRXX0002"};
	private static final short[] populations = new short[0];

	static {
		LAT_MAP.put("KI", latitudes);
		LON_MAP.put("KI", longitudes);
		ID_MAP.put("KI", stationIds);
		POPULATION_MAP.put("KI", populations);
	}
}
