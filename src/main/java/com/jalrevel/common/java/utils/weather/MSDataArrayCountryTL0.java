/*
 * Registers one station, id "9069" at -8.57 and 125.58, under the key "TL" in four static maps,
 * which the static block fills when the class initializes. The population array is empty, so even
 * index 0 is out of range.
 */
package com.jalrevel.common.java.utils.weather;

import java.util.HashMap;

public class MSDataArrayCountryTL0 {
    public static final HashMap<String, float[]> LAT_MAP = new HashMap<>();
    public static final HashMap<String, float[]> LON_MAP = new HashMap<>();
    public static final HashMap<String, String[]> ID_MAP = new HashMap<>();
    public static final HashMap<String, short[]> POPULATION_MAP = new HashMap<>();

    private static final float[] latitudes = { -8.57F };

    private static final float[] longitudes = { 125.58F };

    private static final String[] stationIds = { "9069" };

    private static final short[] populations = new short[0];

    static {
        LAT_MAP.put("TL", latitudes);
        LON_MAP.put("TL", longitudes);
        ID_MAP.put("TL", stationIds);
        POPULATION_MAP.put("TL", populations);
    }
}
