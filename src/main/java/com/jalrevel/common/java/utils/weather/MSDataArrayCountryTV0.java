/*
 * Registers one station, "TVXX0001" at -8.51 and 179.18, under the key "TV" in four static maps;
 * the population array has length 0.
 */
package com.jalrevel.common.java.utils.weather;

import java.util.HashMap;

public class MSDataArrayCountryTV0 {
    public static final HashMap<String, float[]> LAT_MAP = new HashMap<>();
    public static final HashMap<String, float[]> LON_MAP = new HashMap<>();
    public static final HashMap<String, String[]> ID_MAP = new HashMap<>();
    public static final HashMap<String, short[]> POPULATION_MAP = new HashMap<>();

    private static final float[] latitudes = { -8.51F };

    /**
     * This longitude is close to 180: from -179.0 a plain difference is 358.18 degrees, while the
     * gap across the 180 line is 1.82.
     */
    private static final float[] longitudes = { 179.18F };

    private static final String[] stationIds = { "TVXX0001" };

    private static final short[] populations = new short[0];

    static {
        LAT_MAP.put("TV", latitudes);
        LON_MAP.put("TV", longitudes);
        ID_MAP.put("TV", stationIds);
        POPULATION_MAP.put("TV", populations);
    }
}
