/*
 * Maps the key "LU" to ten latitudes, ten longitudes and ten ids, plus an empty population array,
 * all placed in static maps by the one-time static initializer.
 */
package com.jalrevel.common.java.utils.weather;

import java.util.HashMap;

public class MSDataArrayCountryLU0 {
    public static final HashMap<String, float[]> LAT_MAP = new HashMap();
    public static final HashMap<String, float[]> LON_MAP = new HashMap();
    public static final HashMap<String, String[]> ID_MAP = new HashMap();
    public static final HashMap<String, short[]> POPULATION_MAP = new HashMap();

    static {
        // Float literals are single precision, so 49.54f is held as the nearest float value, not
        // exactly 49.54.
        float[] lats = {49.54f, 49.96f, 49.56f, 49.68f, 49.51f, 49.86f, 49.48f, 49.49f, 49.61f, 49.75f};
        float[] lons = {5.93f, 5.93f, 6.15f, 6.44f, 5.88f, 6.16f, 6.08f, 5.98f, 6.12f, 6.1f};
        String[] ids = {"10028829", "8263464", "8263951", "8264010", "8264148", "8264154", "LUXX0001", "LUXX0002", "LUXX0003", "LUXX0004"};
        short[] populations = new short[0];
        LAT_MAP.put("LU", lats);
        LON_MAP.put("LU", lons);
        ID_MAP.put("LU", ids);
        POPULATION_MAP.put("LU", populations);
    }
}
