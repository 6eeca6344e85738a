/*
 * Publishes a one-entry station table for the key "DJ": a length-one latitude, longitude and ID
 * array, plus an empty population array, each stored under that key in its own static map.
 */
package com.jalrevel.common.java.utils.weather;

import java.util.HashMap;

public class MSDataArrayCountryDJ0 {

	public static final HashMap<String, float[]> LAT_MAP = new HashMap<String, float[]>();

	public static final HashMap<String, float[]> LON_MAP = new HashMap<String, float[]>();
	
	public static final HashMap<String, String[]> ID_MAP = new HashMap<String, String[]>();

	public static final HashMap<String, short[]> POPULATION_MAP = new HashMap<String, short[]>();
	private static final float[] djLatitudes = {11.59f};
	private static final float[] djLongitudes = {43.14f};
	
	private static final String[] djStationIds = new String[]{
		"DJXX0001"
	};
	
	private static final short[] djPopulations = new short[] {};
	
	static {
		LAT_MAP.put("DJ", djLatitudes);
		LON_MAP.put("DJ", djLongitudes);
		ID_MAP.put("DJ", djStationIds);
		// The key is present even without population data, so get("DJ") yields a zero-length array
		// rather than null.
		POPULATION_MAP.put("DJ", djPopulations);
	}

}
