/*
 * Builds the "LK" lookup: latitude, longitude and id arrays are stored under one key in separate
 * static maps and read together by index. The population array is empty.
 */
package com.jalrevel.common.java.utils.weather;

import java.util.HashMap;

public class MSDataArrayCountryLK0 {

	public static final HashMap<String, float[]> LAT_MAP = new HashMap<String, float[]>();
	public static final HashMap<String, float[]> LON_MAP = new HashMap<String, float[]>();
	public static final HashMap<String, String[]> ID_MAP = new HashMap<String, String[]>();
	public static final HashMap<String, short[]> POPULATION_MAP = new HashMap<String, short[]>();
	/**
	 * Worked entries: index 0 is 7.67, 81.73, "10034408"; the last, index 19, is 7.2, 79.83,
	 * "CEXX0003".
	 */
	private static final float[] latitudes = {(float)7.67, (float)6.03, (float)9.66, (float)7.28, (float)6.88, (float)8.31, (float)8.97, (float)8.03, (float)7.7, (float)5.97, (float)7.61, (float)7.42, (float)7.46, (float)7.6, (float)6.04, (float)6.64, (float)6.83, (float)6.92, (float)6.79, (float)7.2};
	private static final float[] longitudes = {(float)81.73, (float)80.21, (float)80.01, (float)80.62, (float)79.9, (float)80.41, (float)79.89, (float)79.82, (float)81.7, (float)80.42, (float)80.24, (float)80.21, (float)80.03, (float)80.08, (float)80.72, (float)80.7, (float)79.86, (float)79.85, (float)79.87, (float)79.83};
	/**
	 * In String order "1740" follows "17259" and "8813" follows "7786633", since characters are
	 * compared left to right. Keep that order and move the coordinates with any moved id.
	 */
	private static final String[] stationIds = {"10034408", "11686", "15329", "16081", "17259", "1740", "20132", "26953", "3140", "7759850", "7760268", "7769834", "7774552", "7780392", "7786199", "7786633", "8813", "CEXX0001", "CEXX0002", "CEXX0003"};
	private static final short[] populations = new short[0];

	static {
		LAT_MAP.put("LK", latitudes);
		LON_MAP.put("LK", longitudes);
		ID_MAP.put("LK", stationIds);
		POPULATION_MAP.put("LK", populations);
	}
}
