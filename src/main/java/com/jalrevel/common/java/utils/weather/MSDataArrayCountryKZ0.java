/*
 * Supplies the "KZ" entries as parallel latitude, longitude and id arrays, each stored under that
 * same key in its own map while the class initializes. Readers pair elements by index. The
 * population array is empty, so only three of the four maps line up.
 */
package com.jalrevel.common.java.utils.weather;

import java.util.HashMap;

public class MSDataArrayCountryKZ0 {

	public static final HashMap<String, float[]> LAT_MAP = new HashMap<String, float[]>();
	public static final HashMap<String, float[]> LON_MAP = new HashMap<String, float[]>();
	public static final HashMap<String, String[]> ID_MAP = new HashMap<String, String[]>();
	public static final HashMap<String, short[]> POPULATION_MAP = new HashMap<String, short[]>();
	/**
	 * Worked entries: index 0 is latitude 44.5, longitude 50.26, id "11236"; the last, index 53,
	 * is 41.93, 70.36, "UZXX0012".
	 */
	private static final float[] latitudes = {(float)44.5, (float)49.87, (float)53.28, (float)53.21, (float)44.85, (float)46.79, (float)45.84, (float)54.87, (float)46.66, (float)50.41, (float)43.63, (float)45.01, (float)43.29, (float)51.22, (float)49.96, (float)51.45, (float)50.05, (float)50.62, (float)52.96, (float)51.79, (float)52.09, (float)49.93, (float)49.76, (float)48.82, (float)49.42, (float)54.03, (float)51.16, (float)50.9, (float)50.27, (float)42.88, (float)43.27, (float)51.18, (float)47.1, (float)50.71, (float)42.31, (float)52.18, (float)43.3, (float)53.33, (float)51.96, (float)51.81, (float)51.62, (float)49.13, (float)45.48, (float)52.28, (float)50.35, (float)48.76, (float)47.09, (float)44.83, (float)44.16, (float)43.53, (float)45.0, (float)53.65, (float)43.16, (float)41.93};
	private static final float[] longitudes = {(float)50.26, (float)73.16, (float)69.38, (float)63.63, (float)65.5, (float)61.66, (float)62.15, (float)69.13, (float)75.0, (float)80.25, (float)51.17, (float)78.37, (float)68.25, (float)51.35, (float)82.61, (float)77.48, (float)72.96, (float)81.91, (float)63.12, (float)69.15, (float)61.99, (float)73.28, (float)48.68, (float)58.15, (float)46.84, (float)72.72, (float)52.99, (float)53.48, (float)57.22, (float)71.37, (float)76.93, (float)71.44, (float)51.91, (float)53.11, (float)69.59, (float)72.43, (float)77.23, (float)75.45, (float)66.4, (float)68.35, (float)69.84, (float)57.12, (float)64.09, (float)76.96, (float)83.51, (float)82.38, (float)81.61, (float)76.17, (float)79.99, (float)75.2, (float)65.0, (float)70.79, (float)76.16, (float)70.36};
	/**
	 * Ascending String order puts "1826" after "17607" and "906" after "7666196", because the
	 * comparison goes character by character, and all-digit ids sort before those with letters.
	 * Insert new ids at their sorted position and add their coordinates at the same index.
	 */
	private static final String[] stationIds = {"11236", "16166", "17060", "17540", "17607", "1826", "23869", "25803", "2716", "30287", "30634", "32607", "34173", "34535", "34615", "7653407", "7655089", "7656371", "7657196", "7658817", "7659087", "7660700", "7661133", "7663107", "7663236", "7664525", "7665781", "7666196", "906", "9650", "KZXX0001", "KZXX0002", "KZXX0003", "KZXX0004", "KZXX0006", "KZXX0008", "KZXX0009", "KZXX0017", "KZXX0019", "KZXX0020", "KZXX0023", "KZXX0029", "KZXX0035", "KZXX0037", "KZXX0038", "KZXX0039", "KZXX0040", "KZXX0041", "KZXX0042", "KZXX0043", "KZXX0045", "KZXX0049", "KZXX0052", "UZXX0012"};
	/**
	 * This array is empty: indexing it at any position from 0 to 53 throws
	 * ArrayIndexOutOfBoundsException.
	 */
	private static final short[] populations = new short[0];

	static {
		// Each put stores the array itself, so a caller writing into LAT_MAP.get("KZ") changes the
		// latitudes for every later reader.
		LAT_MAP.put("KZ", latitudes);
		LON_MAP.put("KZ", longitudes);
		ID_MAP.put("KZ", stationIds);
		POPULATION_MAP.put("KZ", populations);
	}
}
