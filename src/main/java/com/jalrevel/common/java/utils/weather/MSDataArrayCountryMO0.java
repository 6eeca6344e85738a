/*
 * Publishes a one-entry station table, latitude 22.20, longitude 113.54 and id "8795906", under
 * the key "MO" in four public maps that the static block fills once at class initialization.
 */
package com.jalrevel.common.java.utils.weather;

import java.util.HashMap;

public class MSDataArrayCountryMO0 {

    public static final HashMap<String, float[]> LAT_MAP = new HashMap<>();
    public static final HashMap<String, float[]> LON_MAP = new HashMap<>();
    public static final HashMap<String, String[]> ID_MAP = new HashMap<>();
    public static final HashMap<String, short[]> POPULATION_MAP = new HashMap<>();

    private static final float[] latitudes = {
            22.20f
    };

    private static final float[] longitudes = {
            113.54f
    };

    private static final String[] stationIds = {
            "8795906"
    };

    private static final short[] populations = {
    };

    static {
        // Each map gets only this key, so a lookup with any other code returns null.
        LAT_MAP.put("MO", latitudes);
        LON_MAP.put("MO", longitudes);
        ID_MAP.put("MO", stationIds);
        POPULATION_MAP.put("MO", populations);
    }

}
