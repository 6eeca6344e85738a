/*
 * Registers the "LR" entries in four static maps at class initialization. One index selects
 * latitude, longitude and id together, and the population array under the same key is empty.
 */
package com.jalrevel.common.java.utils.weather;

import java.util.HashMap;

public class MSDataArrayCountryLR0 {

	public static final HashMap<String, float[]> LAT_MAP = new HashMap<String, float[]>();
	public static final HashMap<String, float[]> LON_MAP = new HashMap<String, float[]>();
	public static final HashMap<String, String[]> ID_MAP = new HashMap<String, String[]>();
	public static final HashMap<String, short[]> POPULATION_MAP = new HashMap<String, short[]>();
	private static final float[] latitudes = {(float)5.0, (float)4.38, (float)5.46, (float)6.74, (float)7.37, (float)6.06, (float)8.42, (float)5.88, (float)6.49, (float)4.67, (float)5.27, (float)7.0, (float)7.06, (float)5.7, (float)6.3};
	/**
	 * Every longitude here is negative, from -11.36 at index 3 to -7.71 at index 1, and each pairs
	 * with the latitude at the same index; for example, index 3 is 6.74.
	 */
	private static final float[] longitudes = {(float)-9.03, (float)-7.71, (float)-9.57, (float)-11.36, (float)-8.68, (float)-8.13, (float)-9.75, (float)-10.04, (float)-8.86, (float)-8.42, (float)-8.36, (float)-9.46, (float)-10.48, (float)-8.09, (float)-10.79};
	private static final String[] stationIds = {"12773", "13512", "27876", "27933", "29581", "32897", "35442", "5100", "7864768", "7865186", "7867507", "7868174", "7869353", "9464", "LIXX0002"};
	private static final short[] populations = new short[0];

	static {
		LAT_MAP.put("LR", latitudes);
		LON_MAP.put("LR", longitudes);
		ID_MAP.put("LR", stationIds);
		POPULATION_MAP.put("LR", populations);
	}
}
