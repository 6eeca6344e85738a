/*
 * Publishes a single station, at latitude 14.61 and longitude -61.09 with id "8446172", under the
 * key "MQ" in four public maps filled once at class initialization.
 */
package com.jalrevel.common.java.utils.weather;

import java.util.HashMap;

public class MSDataArrayCountryMQ0 {

    public static final HashMap<String, float[]> LAT_MAP = new HashMap<>();
    public static final HashMap<String, float[]> LON_MAP = new HashMap<>();
    public static final HashMap<String, String[]> ID_MAP = new HashMap<>();
    public static final HashMap<String, short[]> POPULATION_MAP = new HashMap<>();

    private static final float[] latitudes = {
            14.61f
    };

    private static final float[] longitudes = {
            -61.09f
    };

    private static final String[] stationIds = {
            "8446172"
    };

    private static final short[] populations = {
    };

    static {
        // The maps hold these array objects directly rather than copies, so changing an element
        // reached through a map changes the table itself.
        LAT_MAP.put("MQ", latitudes);
        LON_MAP.put("MQ", longitudes);
        ID_MAP.put("MQ", stationIds);
        POPULATION_MAP.put("MQ", populations);
    }

}
