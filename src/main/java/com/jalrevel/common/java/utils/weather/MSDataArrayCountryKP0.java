/*
 * Builds the "KP" lookup: four public static maps each receive one array under that key when the
 * class is initialized. Callers read latitude, longitude and id at the same index to get one
 * station. The population array is empty, so only the first three arrays line up.
 */
package com.jalrevel.common.java.utils.weather;

import java.util.HashMap;

public class MSDataArrayCountryKP0 {

	public static final HashMap<String, float[]> LAT_MAP = new HashMap<String, float[]>();
	public static final HashMap<String, float[]> LON_MAP = new HashMap<String, float[]>();
	public static final HashMap<String, String[]> ID_MAP = new HashMap<String, String[]>();
	public static final HashMap<String, short[]> POPULATION_MAP = new HashMap<String, short[]>();
	private static final float[] latitudes = {(float)39.21, (float)40.16, (float)37.93, (float)40.95, (float)42.24, (float)40.66, (float)38.67, (float)40.82, (float)40.81, (float)38.44, (float)39.97, (float)38.24, (float)42.51, (float)41.77, (float)38.04, (float)39.9, (float)37.97, (float)39.01, (float)40.09, (float)38.73, (float)39.16, (float)41.39, (float)40.96, (float)40.38, (float)40.02, (float)39.61, (float)38.75, (float)38.5};
	private static final float[] longitudes = {(float)126.63, (float)126.28, (float)126.25, (float)129.32, (float)130.3, (float)129.2, (float)128.29, (float)125.8, (float)128.15, (float)125.01, (float)125.25, (float)125.09, (float)130.39, (float)129.77, (float)125.71, (float)127.53, (float)126.56, (float)125.74, (float)124.4, (float)125.63, (float)127.42, (float)128.16, (float)126.59, (float)127.24, (float)128.17, (float)125.66, (float)125.44, (float)125.76};
	/**
	 * Ids are in ascending String order, not numeric: "9827999" comes before "KNXX0001" because
	 * digits sort below letters, and "10034391" precedes "16690". Adding an id means inserting its
	 * latitude and longitude at the same index.
	 */
	private static final String[] stationIds = {"10034391", "10122257", "10341319", "16690", "22575", "31321", "6524", "7115", "9816819", "9816923", "9821315", "9827154", "9827999", "KNXX0001", "KNXX0002", "KNXX0003", "KNXX0004", "KNXX0006", "KNXX0007", "KNXX0008", "KNXX0009", "KNXX0013", "KNXX0014", "KNXX0015", "KNXX0017", "KNXX0018", "KNXX0019", "KNXX0020"};
	private static final short[] populations = new short[0];

	static {
		LAT_MAP.put("KP", latitudes);
		LON_MAP.put("KP", longitudes);
		ID_MAP.put("KP", stationIds);
		POPULATION_MAP.put("KP", populations);
	}
}
