/*
 * Publishes coordinates and ids under the key "KH" through four static maps. Index i of the
 * latitude, longitude and id arrays describes one entry, so those arrays must keep equal length
 * and matching order.
 */
package com.jalrevel.common.java.utils.weather;

import java.util.HashMap;

public class MSDataArrayCountryKH0 {

	public static final HashMap<String, float[]> LAT_MAP = new HashMap<String, float[]>();
	public static final HashMap<String, float[]> LON_MAP = new HashMap<String, float[]>();
	public static final HashMap<String, String[]> ID_MAP = new HashMap<String, String[]>();
	public static final HashMap<String, short[]> POPULATION_MAP = new HashMap<String, short[]>();
	/**
	 * Each (float) cast narrows a double literal, so 10.6 is stored as about 10.6000004.
	 */
	private static final float[] latitudes = {(float)10.6, (float)10.6, (float)12.46, (float)13.36, (float)13.1, (float)12.53, (float)11.55};
	private static final float[] longitudes = {(float)103.53, (float)104.18, (float)106.02, (float)103.86, (float)103.2, (float)103.92, (float)104.92};
	private static final String[] stationIds = {"16037", "16040", "17297", "30822", "3113", "8967809", "CBXX0001"};
	private static final short[] populations = new short[0];

	static {
		LAT_MAP.put("KH", latitudes);
		LON_MAP.put("KH", longitudes);
		ID_MAP.put("KH", stationIds);
		POPULATION_MAP.put("KH", populations);
	}
}
