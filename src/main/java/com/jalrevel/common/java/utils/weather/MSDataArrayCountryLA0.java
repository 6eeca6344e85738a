/*
 * Registers the "LA" arrays in four public static maps at class initialization, matched by index
 * across latitude, longitude and id.
 */
package com.jalrevel.common.java.utils.weather;

import java.util.HashMap;

public class MSDataArrayCountryLA0 {

	public static final HashMap<String, float[]> LAT_MAP = new HashMap<String, float[]>();
	public static final HashMap<String, float[]> LON_MAP = new HashMap<String, float[]>();
	public static final HashMap<String, String[]> ID_MAP = new HashMap<String, String[]>();
	public static final HashMap<String, short[]> POPULATION_MAP = new HashMap<String, short[]>();
	/**
	 * Index 0 (15.58) and index 6 (15.11) share longitude 105.8, so entries are told apart by
	 * index, not by a single coordinate.
	 */
	private static final float[] latitudes = {(float)15.58, (float)14.9, (float)18.91, (float)19.88, (float)15.71, (float)16.56, (float)15.11, (float)20.41, (float)21.74, (float)20.82, (float)17.96};
	private static final float[] longitudes = {(float)105.8, (float)105.86, (float)102.36, (float)102.14, (float)106.41, (float)104.75, (float)105.8, (float)104.04, (float)102.19, (float)100.31, (float)102.61};
	private static final String[] stationIds = {"10034479", "10034480", "10034481", "19270", "29881", "29990", "41854", "7330632", "7332350", "9548975", "LAXX0001"};
	/**
	 * This array is empty while the other three have equal length, so lengths differ across the
	 * four maps.
	 */
	private static final short[] populations = new short[0];

	static {
		LAT_MAP.put("LA", latitudes);
		LON_MAP.put("LA", longitudes);
		ID_MAP.put("LA", stationIds);
		POPULATION_MAP.put("LA", populations);
	}
}
