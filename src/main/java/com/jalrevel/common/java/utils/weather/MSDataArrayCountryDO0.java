/*
 * Publishes the station table for the key "DO" through four static maps, which the static block
 * fills once. It holds 28 latitudes, 28 longitudes and 28 IDs plus an empty population array.
 * Every longitude is negative, west of the prime meridian under the usual sign convention.
 */
package com.jalrevel.common.java.utils.weather;

import java.util.HashMap;

public class MSDataArrayCountryDO0 {

	public static final HashMap<String, float[]> LAT_MAP = new HashMap<String, float[]>();

	public static final HashMap<String, float[]> LON_MAP = new HashMap<String, float[]>();
	
	public static final HashMap<String, String[]> ID_MAP = new HashMap<String, String[]>();

	public static final HashMap<String, short[]> POPULATION_MAP = new HashMap<String, short[]>();
	
	private static final float[] doLatitudes = new float[] { 18.8f, 19.69f,
			18.5f, 18.2f, 18.94f, 18.42f, 19.22f, 19.79f, 19.21f, 18.45f,
			19.45f, 18.47f, 19.89f, 19.75f, 19.85f, 19.37f, 19.64f, 19.29f,
			19.05f, 18.81f, 18.76f, 18.45f, 18.8f, 18.71f, 18.61f, 18.28f,
			18.41f, 19.55f };

	private static final float[] doLongitudes = new float[] { -71.22f, -71.74f,
			-69.9f, -71.09f, -70.4f, -68.96f, -70.52f, -70.69f, -69.33f,
			-69.3f, -70.7f, -69.89f, -70.96f, -70.51f, -71.64f, -69.84f,
			-70.07f, -70.25f, -70.15f, -69.78f, -69.03f, -70.73f, -71.56f,
			-68.44f, -68.71f, -70.33f, -70.11f, -71.07f };
	
	/**
	 * Ascending in String order: the three all-digit IDs sort before the DRXX codes. Numbers such
	 * as DRXX0013, DRXX0019 and DRXX0027 are absent, so a position cannot be computed from a code.
	 */
	private static final String[] doStationIds = new String[]{
		"29326", "6635876", "6646792", "DRXX0001", "DRXX0002",
		"DRXX0003", "DRXX0004", "DRXX0005", "DRXX0006", "DRXX0007",
		"DRXX0008", "DRXX0009", "DRXX0010", "DRXX0011", "DRXX0012",
		"DRXX0014", "DRXX0015", "DRXX0016", "DRXX0017", "DRXX0018",
		"DRXX0020", "DRXX0021", "DRXX0022", "DRXX0023", "DRXX0024",
		"DRXX0025", "DRXX0026", "DRXX0028"
	};
	/**
	 * Empty, so check its length before indexing.
	 */
	private static final short[] doPopulations = new short[] {};
	
	static {
		LAT_MAP.put("DO", doLatitudes);
		LON_MAP.put("DO", doLongitudes);
		ID_MAP.put("DO", doStationIds);
		POPULATION_MAP.put("DO", doPopulations);
	}

}
