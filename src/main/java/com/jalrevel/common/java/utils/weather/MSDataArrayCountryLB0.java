/*
 * Holds the "LB" entries as parallel arrays, each stored under that key in its own static map when
 * the class initializes.
 */
package com.jalrevel.common.java.utils.weather;

import java.util.HashMap;

public class MSDataArrayCountryLB0 {

	public static final HashMap<String, float[]> LAT_MAP = new HashMap<String, float[]>();
	public static final HashMap<String, float[]> LON_MAP = new HashMap<String, float[]>();
	public static final HashMap<String, String[]> ID_MAP = new HashMap<String, String[]>();
	public static final HashMap<String, short[]> POPULATION_MAP = new HashMap<String, short[]>();
	/**
	 * Indices 0 and 2 sit at 33.81 and 33.86 with the same longitude 35.51, only 0.05 degrees of
	 * latitude apart.
	 */
	private static final float[] latitudes = {(float)33.81, (float)33.88, (float)33.86, (float)33.97, (float)34.43, (float)33.75};
	private static final float[] longitudes = {(float)35.51, (float)35.49, (float)35.51, (float)35.63, (float)35.85, (float)36.59};
	private static final String[] stationIds = {"LEXX0001", "LEXX0003", "LEXX0004", "LEXX0005", "LEXX0007", "SYXX0002"};
	private static final short[] populations = new short[0];

	static {
		LAT_MAP.put("LB", latitudes);
		LON_MAP.put("LB", longitudes);
		ID_MAP.put("LB", stationIds);
		POPULATION_MAP.put("LB", populations);
	}
}
