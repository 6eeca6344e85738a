/*
 * Publishes a single station, latitude 4.16, longitude 73.49 and id "MVXX0001", under the key "MV"
 * in four public maps filled at class initialization.
 */
package com.jalrevel.common.java.utils.weather;

import java.util.HashMap;

public class MSDataArrayCountryMV0 {

    public static final HashMap<String, float[]> LAT_MAP = new HashMap<>();
    public static final HashMap<String, float[]> LON_MAP = new HashMap<>();
    public static final HashMap<String, String[]> ID_MAP = new HashMap<>();
    public static final HashMap<String, short[]> POPULATION_MAP = new HashMap<>();

    private static final float[] latitudes = {
            4.16f
    };

    private static final float[] longitudes = {
            73.49f
    };

    private static final String[] stationIds = {
            "MVXX0001"
    };

    private static final short[] populations = {
    };

    static {
        // Each map ends up with this one key; lookups with any other key return null.
        LAT_MAP.put("MV", latitudes);
        LON_MAP.put("MV", longitudes);
        ID_MAP.put("MV", stationIds);
        POPULATION_MAP.put("MV", populations);
    }

}
