/*
 * Registers fifteen stations as three index-aligned arrays and an empty population array under the
 * key "TM". The static block puts the same array objects into the four maps, so a change made
 * through any map's array shows in every later lookup.
 */
package com.jalrevel.common.java.utils.weather;

import java.util.HashMap;

public class MSDataArrayCountryTM0 {
    public static final HashMap<String, float[]> LAT_MAP = new HashMap<>();
    public static final HashMap<String, float[]> LON_MAP = new HashMap<>();
    public static final HashMap<String, String[]> ID_MAP = new HashMap<>();
    public static final HashMap<String, short[]> POPULATION_MAP = new HashMap<>();

    private static final float[] latitudes = { 37.58F, 41.83F, 39.09F, 37.44F, 37.61F, 37.95F, 38.04F, 40.03F,
            40.02F, 40.01F, 40.51F, 38.97F, 37.37F, 37.83F, 36.53F };

    private static final float[] longitudes = { 61.83F, 59.95F, 63.57F, 59.1F, 62.16F, 58.38F, 58.19F, 52.76F,
            53.03F, 52.97F, 62.11F, 56.27F, 60.5F, 65.2F, 61.21F };

    /**
     * The TXXX suffixes skip numbers, so the last id, "TXXX0023", is at index 14, paired with
     * 36.53 and 61.21.
     */
    private static final String[] stationIds = { "20482", "32833", "6587", "6940337", "7442039", "TXXX0001",
            "TXXX0002", "TXXX0003", "TXXX0005", "TXXX0008", "TXXX0009", "TXXX0014", "TXXX0019", "TXXX0021",
            "TXXX0023" };

    private static final short[] populations = new short[0];

    static {
        LAT_MAP.put("TM", latitudes);
        LON_MAP.put("TM", longitudes);
        ID_MAP.put("TM", stationIds);
        POPULATION_MAP.put("TM", populations);
    }
}
