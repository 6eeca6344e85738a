/*
 * Exposes one "KN" entry through four public static maps filled in the static block below.
 */
package com.jalrevel.common.java.utils.weather;

import java.util.HashMap;

public class MSDataArrayCountryKN0 {

	public static final HashMap<String, float[]> LAT_MAP = new HashMap<String, float[]>();
	public static final HashMap<String, float[]> LON_MAP = new HashMap<String, float[]>();
	public static final HashMap<String, String[]> ID_MAP = new HashMap<String, String[]>();
	public static final HashMap<String, short[]> POPULATION_MAP = new HashMap<String, short[]>();
	private static final float[] latitudes = {(float)17.29};
	private static final float[] longitudes = {(float)-62.73};
	private static final String[] stationIds = {"SCXX0001"};
	private static final short[] populations = new short[0];

	static {
		// This runs after the array fields above are assigned, because static initializers run in
		// textual order; the maps declared first are likewise non-null by then.
		LAT_MAP.put("KN", latitudes);
		LON_MAP.put("KN", longitudes);
		ID_MAP.put("KN", stationIds);
		POPULATION_MAP.put("KN", populations);
	}
}
