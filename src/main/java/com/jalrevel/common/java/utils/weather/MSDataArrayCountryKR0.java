/*
 * Supplies the "KR" lookup: equal-length latitude, longitude and id arrays go into three public
 * maps, with an empty population array in the fourth, all during static initialization. A reader
 * fetches each array with the same key and pairs elements by index. Because the maps hold the
 * arrays themselves, writing into a returned array changes what every later reader sees.
 */
package com.jalrevel.common.java.utils.weather;

import java.util.HashMap;

public class MSDataArrayCountryKR0 {

	/**
	 * String keys are case-sensitive, so get("kr") returns null while get("KR") returns the array
	 * put below.
	 */
	public static final HashMap<String, float[]> LAT_MAP = new HashMap<String, float[]>();
	public static final HashMap<String, float[]> LON_MAP = new HashMap<String, float[]>();
	public static final HashMap<String, String[]> ID_MAP = new HashMap<String, String[]>();
	public static final HashMap<String, short[]> POPULATION_MAP = new HashMap<String, short[]>();
	/**
	 * Worked entries: index 0 is 37.48 with longitude 127.51 and id "10038935"; index 79 is 33.25
	 * with 126.56 and id "KSXX0054".
	 */
	private static final float[] latitudes = {(float)37.48, (float)37.69, (float)36.78, (float)34.6, (float)36.68, (float)37.88, (float)34.85, (float)36.41, (float)36.03, (float)37.91, (float)36.41, (float)37.48, (float)34.94, (float)36.63, (float)36.09, (float)36.27, (float)36.69, (float)36.41, (float)35.94, (float)35.68, (float)34.81, (float)35.4, (float)34.83, (float)35.55, (float)35.69, (float)35.62, (float)35.65, (float)35.57, (float)34.98, (float)36.82, (float)37.16, (float)36.97, (float)35.4, (float)36.12, (float)37.75, (float)38.06, (float)37.28, (float)38.25, (float)37.12, (float)37.34, (float)36.56, (float)37.38, (float)35.23, (float)33.51, (float)35.14, (float)36.8, (float)36.96, (float)34.56, (float)37.47, (float)35.93, (float)37.75, (float)36.11, (float)35.15, (float)35.48, (float)34.79, (float)37.14, (float)34.83, (float)37.44, (float)37.25, (float)35.86, (float)36.32, (float)36.35, (float)35.54, (float)35.98, (float)34.73, (float)38.23, (float)37.85, (float)37.56, (float)37.34, (float)37.17, (float)36.77, (float)36.98, (float)36.03, (float)35.97, (float)35.82, (float)35.21, (float)35.09, (float)34.84, (float)34.3, (float)33.25, (float)35.18, (float)38.07};
	/**
	 * Indices 12, 13 and 14 all hold 127.49, and latitudes repeat too (36.41 at 7, 10 and 17), so
	 * neither coordinate alone identifies an entry; only the index does.
	 */
	private static final float[] longitudes = {(float)127.51, (float)127.88, (float)126.99, (float)127.28, (float)126.83, (float)127.19, (float)128.59, (float)126.58, (float)127.45, (float)127.05, (float)128.15, (float)130.83, (float)127.49, (float)127.49, (float)127.49, (float)126.89, (float)128.11, (float)129.36, (float)128.91, (float)127.9, (float)127.88, (float)127.87, (float)128.41, (float)128.15, (float)126.7, (float)127.27, (float)127.52, (float)126.84, (float)126.47, (float)128.62, (float)128.98, (float)127.1, (float)127.36, (float)128.35, (float)126.48, (float)128.17, (float)127.44, (float)127.21, (float)128.21, (float)126.86, (float)128.72, (float)126.92, (float)128.63, (float)126.52, (float)128.66, (float)127.16, (float)127.93, (float)126.6, (float)126.63, (float)126.95, (float)128.89, (float)128.12, (float)126.9, (float)128.76, (float)126.39, (float)127.08, (float)127.33, (float)127.14, (float)127.01, (float)128.6, (float)127.42, (float)128.69, (float)129.31, (float)128.4, (float)127.74, (float)128.55, (float)127.73, (float)126.99, (float)127.94, (float)128.47, (float)126.45, (float)129.39, (float)129.37, (float)126.71, (float)127.14, (float)128.57, (float)129.03, (float)128.42, (float)126.74, (float)126.56, (float)128.08, (float)128.62};
	/**
	 * The ids are kept in ascending String order: "7099" precedes "802047397", which precedes
	 * "9279932" even though it is numerically larger. Any edit must move the matching latitude and
	 * longitude along with the id.
	 */
	private static final String[] stationIds = {"10038935", "10208917", "10208920", "10209239", "10209292", "10209317", "10544512", "10546972", "10548688", "10549714", "29562", "34400", "41908", "7099", "802047397", "802047398", "802047399", "802047401", "802047402", "802047403", "802047404", "802047405", "802047406", "802047407", "802047408", "802047409", "802047410", "802047411", "802047412", "9279932", "9283082", "9285919", "9287969", "9289830", "9290776", "9291164", "9291324", "9293025", "9293919", "9294564", "KSXX0001", "KSXX0002", "KSXX0003", "KSXX0004", "KSXX0005", "KSXX0006", "KSXX0007", "KSXX0008", "KSXX0009", "KSXX0010", "KSXX0011", "KSXX0012", "KSXX0014", "KSXX0016", "KSXX0017", "KSXX0018", "KSXX0020", "KSXX0024", "KSXX0025", "KSXX0026", "KSXX0027", "KSXX0028", "KSXX0029", "KSXX0030", "KSXX0031", "KSXX0032", "KSXX0035", "KSXX0037", "KSXX0038", "KSXX0041", "KSXX0042", "KSXX0043", "KSXX0045", "KSXX0046", "KSXX0047", "KSXX0048", "KSXX0050", "KSXX0051", "KSXX0052", "KSXX0054", "KSXX0055", "KSXX0056"};
	/**
	 * This array is empty, so unlike the three above it has no element for any index from 0 to 81.
	 */
	private static final short[] populations = new short[0];

	static {
		// put stores the array reference, not a copy, so the map and the field name the same
		// object.
		LAT_MAP.put("KR", latitudes);
		LON_MAP.put("KR", longitudes);
		ID_MAP.put("KR", stationIds);
		POPULATION_MAP.put("KR", populations);
	}
}
