/*
 * Publishes the "LI" entries through four public static maps filled once during class
 * initialization, pairing the arrays by index.
 */
package com.jalrevel.common.java.utils.weather;

import java.util.HashMap;

public class MSDataArrayCountryLI0 {

	public static final HashMap<String, float[]> LAT_MAP = new HashMap<String, float[]>();
	public static final HashMap<String, float[]> LON_MAP = new HashMap<String, float[]>();
	public static final HashMap<String, String[]> ID_MAP = new HashMap<String, String[]>();
	public static final HashMap<String, short[]> POPULATION_MAP = new HashMap<String, short[]>();
	private static final float[] latitudes = {(float)47.12, (float)47.1, (float)47.23, (float)47.18, (float)47.2, (float)47.07, (float)47.16, (float)47.14};
	/**
	 * Longitudes span only 9.5 to 9.54 and latitudes 47.07 to 47.23. A float keeps about seven
	 * significant digits, which is enough to keep these two-decimal values distinct.
	 */
	private static final float[] longitudes = {(float)9.54, (float)9.52, (float)9.54, (float)9.54, (float)9.51, (float)9.5, (float)9.5, (float)9.52};
	private static final String[] stationIds = {"8812813", "8812815", "8812817", "8812830", "8812849", "8812854", "LSXX0001", "LSXX0002"};
	private static final short[] populations = new short[0];

	static {
		LAT_MAP.put("LI", latitudes);
		LON_MAP.put("LI", longitudes);
		ID_MAP.put("LI", stationIds);
		POPULATION_MAP.put("LI", populations);
	}
}
