/*
 * Publishes a two-entry station table for the key "DM" through four static maps filled in the
 * static block. It holds matching two-element latitude, longitude and ID arrays and an empty
 * population array.
 */
package com.jalrevel.common.java.utils.weather;

import java.util.HashMap;

public class MSDataArrayCountryDM0 {

	public static final HashMap<String, float[]> LAT_MAP = new HashMap<String, float[]>();

	public static final HashMap<String, float[]> LON_MAP = new HashMap<String, float[]>();
	
	public static final HashMap<String, String[]> ID_MAP = new HashMap<String, String[]>();

	public static final HashMap<String, short[]> POPULATION_MAP = new HashMap<String, short[]>();
	private static final float[] dmLatitudes = {15.52f, 15.29f};
	/**
	 * Both values are negative, which under the usual sign convention places them west of the
	 * prime meridian.
	 */
	private static final float[] dmLongitudes = {-61.28f, -61.39f};
	
	private static final String[] dmStationIds = new String[]{
		"DOXX0001", "DOXX0002"	
	};
	
	private static final short[] dmPopulations = new short[] {};
	
	static {
		LAT_MAP.put("DM", dmLatitudes);
		LON_MAP.put("DM", dmLongitudes);
		ID_MAP.put("DM", dmStationIds);
		POPULATION_MAP.put("DM", dmPopulations);
	}

}
