/*
 * Registers three "KW" entries under one key in each of four static maps, paired by array index.
 */
package com.jalrevel.common.java.utils.weather;

import java.util.HashMap;

public class MSDataArrayCountryKW0 {

	public static final HashMap<String, float[]> LAT_MAP = new HashMap<String, float[]>();
	public static final HashMap<String, float[]> LON_MAP = new HashMap<String, float[]>();
	public static final HashMap<String, String[]> ID_MAP = new HashMap<String, String[]>();
	public static final HashMap<String, short[]> POPULATION_MAP = new HashMap<String, short[]>();
	/**
	 * Indices 1 and 2 share latitude 29.33 and differ only in longitude (47.69 versus 47.97), so a
	 * match on latitude alone finds two entries.
	 */
	private static final float[] latitudes = {(float)29.31, (float)29.33, (float)29.33};
	private static final float[] longitudes = {(float)48.06, (float)47.69, (float)47.97};
	private static final String[] stationIds = {"9210364", "KUXX0001", "KUXX0003"};
	private static final short[] populations = new short[0];

	static {
		LAT_MAP.put("KW", latitudes);
		LON_MAP.put("KW", longitudes);
		ID_MAP.put("KW", stationIds);
		POPULATION_MAP.put("KW", populations);
	}
}
