/*
 * Stores 13 latitudes, 13 longitudes and 13 ids under the key "MK" in four public static maps,
 * with an empty population array, filled once by the static initializer.
 */
package com.jalrevel.common.java.utils.weather;

import java.util.HashMap;

public class MSDataArrayCountryMK0 {
    public static final HashMap<String, float[]> LAT_MAP = new HashMap();
    public static final HashMap<String, float[]> LON_MAP = new HashMap();
    public static final HashMap<String, String[]> ID_MAP = new HashMap();
    public static final HashMap<String, short[]> POPULATION_MAP = new HashMap();

    static {
        // 42.0f appears at positions 1 and 2 with longitudes 20.97 and 21.46, so latitude values
        // are not unique within a key.
        float[] lats = {41.8f, 42.0f, 42.0f, 41.72f, 42.21f, 41.12f, 41.03f, 41.35f, 41.74f, 41.71f, 41.53f, 41.41f, 41.14f};
        float[] lons = {20.91f, 20.97f, 21.46f, 21.78f, 22.33f, 20.81f, 21.34f, 21.56f, 22.19f, 22.86f, 20.68f, 22.25f, 22.51f};
        short[] populations = new short[0];
        String[] ids = {"12402", "33131", "MKXX0001", "MKXX0002", "MKXX0003", "MKXX0004", "MKXX0005", "MKXX0006", "MKXX0007", "MKXX0008", "MKXX0009", "MKXX0010", "MKXX0011"};
        LAT_MAP.put("MK", lats);
        LON_MAP.put("MK", lons);
        ID_MAP.put("MK", ids);
        POPULATION_MAP.put("MK", populations);
    }
}
