/*
 * Registers a single entry under "KM": one latitude, one longitude and one id at index 0, plus an
 * empty population array.
 */
package com.jalrevel.common.java.utils.weather;

import java.util.HashMap;

public class MSDataArrayCountryKM0 {

	public static final HashMap<String, float[]> LAT_MAP = new HashMap<String, float[]>();
	public static final HashMap<String, float[]> LON_MAP = new HashMap<String, float[]>();
	public static final HashMap<String, String[]> ID_MAP = new HashMap<String, String[]>();
	public static final HashMap<String, short[]> POPULATION_MAP = new HashMap<String, short[]>();
	private static final float[] latitudes = {(float)-11.74};
	private static final float[] longitudes = {(float)43.22};
	private static final String[] stationIds = {"22050"};
	/**
	 * Unlike the other arrays this one has length 0, so indexing it at 0 throws
	 * ArrayIndexOutOfBoundsException; readers must check its length first.
	 */
	private static final short[] populations = new short[0];

	static {
		LAT_MAP.put("KM", latitudes);
		LON_MAP.put("KM", longitudes);
		ID_MAP.put("KM", stationIds);
		POPULATION_MAP.put("KM", populations);
	}
}
