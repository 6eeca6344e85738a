/*
 * Registers four "LC" entries in four static maps; index i in the latitude, longitude and id
 * arrays refers to one entry.
 */
package com.jalrevel.common.java.utils.weather;

import java.util.HashMap;

public class MSDataArrayCountryLC0 {

	public static final HashMap<String, float[]> LAT_MAP = new HashMap<String, float[]>();
	public static final HashMap<String, float[]> LON_MAP = new HashMap<String, float[]>();
	public static final HashMap<String, String[]> ID_MAP = new HashMap<String, String[]>();
	public static final HashMap<String, short[]> POPULATION_MAP = new HashMap<String, short[]>();
	private static final float[] latitudes = {(float)14.02, (float)13.88, (float)13.81, (float)13.73};
	/**
	 * All four longitudes are negative and lie between -60.97 and -60.88, so each entry is within
	 * 0.09 degrees of longitude of the others.
	 */
	private static final float[] longitudes = {(float)-60.97, (float)-60.88, (float)-60.89, (float)-60.94};
	private static final String[] stationIds = {"STXX0001", "STXX0002", "STXX0003", "STXX0004"};
	private static final short[] populations = new short[0];

	static {
		LAT_MAP.put("LC", latitudes);
		LON_MAP.put("LC", longitudes);
		ID_MAP.put("LC", stationIds);
		POPULATION_MAP.put("LC", populations);
	}
}
