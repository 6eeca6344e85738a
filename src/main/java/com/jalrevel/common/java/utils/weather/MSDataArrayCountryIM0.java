/*
 * Holds the "IM" table with a single entry, so each of the three filled arrays has length 1 and
 * index 0 is the only valid position; the population array is empty.
 */
package com.jalrevel.common.java.utils.weather;

import java.util.HashMap;

public class MSDataArrayCountryIM0 {
    public static final HashMap<String, float[]> LAT_MAP = new HashMap<>();
    public static final HashMap<String, float[]> LON_MAP = new HashMap<>();
    public static final HashMap<String, String[]> ID_MAP = new HashMap<>();
    public static final HashMap<String, short[]> POPULATION_MAP = new HashMap<>();
    private static final float[] latitudes = {54.16F};
    private static final float[] longitudes = {-4.48F};
    private static final String[] stationIds = {"IMXX0002"};
    private static final short[] populations = {};
    static {
        // Any read of a map field first triggers class initialization, so outside callers always
        // see this entry already present.
        LAT_MAP.put("IM", latitudes);
        LON_MAP.put("IM", longitudes);
        ID_MAP.put("IM", stationIds);
        POPULATION_MAP.put("IM", populations);
    }
}
