/*
 * Publishes ten stations as index-aligned latitude, longitude and id arrays plus an empty
 * population array, each stored under the key "TJ" in its own static map when the class
 * initializes.
 */
package com.jalrevel.common.java.utils.weather;

import java.util.HashMap;

public class MSDataArrayCountryTJ0 {
    public static final HashMap<String, float[]> LAT_MAP = new HashMap<>();
    public static final HashMap<String, float[]> LON_MAP = new HashMap<>();
    public static final HashMap<String, String[]> ID_MAP = new HashMap<>();
    public static final HashMap<String, short[]> POPULATION_MAP = new HashMap<>();

    private static final float[] latitudes = { 37.48F, 40.28F, 37.83F, 38.35F, 39.91F, 39.49F, 37.91F, 38.56F,
            38.54F, 37.95F };

    private static final float[] longitudes = { 71.54F, 69.62F, 68.77F, 71.42F, 69.0F, 67.6F, 69.78F, 68.77F,
            69.0F, 68.75F };

    /**
     * Position 0 ("16625") pairs with 37.48 and 71.54, and position 9 ("TIXX0003") with 37.95 and
     * 68.75; reordering one array alone breaks that pairing.
     */
    private static final String[] stationIds = { "16625", "16636", "17503", "7442700", "7442748", "7443319",
            "7443753", "TIXX0001", "TIXX0002", "TIXX0003" };

    private static final short[] populations = new short[0];

    static {
        LAT_MAP.put("TJ", latitudes);
        LON_MAP.put("TJ", longitudes);
        ID_MAP.put("TJ", stationIds);
        POPULATION_MAP.put("TJ", populations);
    }
}
