/*
 * Exposes a single "KY" entry through four static maps, filled once when the class is first
 * initialized.
 */
package com.jalrevel.common.java.utils.weather;

import java.util.HashMap;

public class MSDataArrayCountryKY0 {

	public static final HashMap<String, float[]> LAT_MAP = new HashMap<String, float[]>();
	public static final HashMap<String, float[]> LON_MAP = new HashMap<String, float[]>();
	public static final HashMap<String, String[]> ID_MAP = new HashMap<String, String[]>();
	public static final HashMap<String, short[]> POPULATION_MAP = new HashMap<String, short[]>();
	private static final float[] latitudes = {(float)19.28};
	private static final float[] longitudes = {(float)-81.38};
	private static final String[] stationIds = {"CJXX0001"};
	private static final short[] populations = new short[0];

	static {
		// The JVM synchronizes class initialization, so these puts are visible to every thread
		// that reads the maps afterwards.
		LAT_MAP.put("KY", latitudes);
		LON_MAP.put("KY", longitudes);
		ID_MAP.put("KY", stationIds);
		POPULATION_MAP.put("KY", populations);
	}
}
