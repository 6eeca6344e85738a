/*
 * Publishes one station, latitude 16.70, longitude -62.21 and id "26198", under the key "MS" in
 * four public maps that the static block fills when the class initializes.
 */
package com.jalrevel.common.java.utils.weather;

import java.util.HashMap;

public class MSDataArrayCountryMS0 {

    public static final HashMap<String, float[]> LAT_MAP = new HashMap<>();
    public static final HashMap<String, float[]> LON_MAP = new HashMap<>();
    public static final HashMap<String, String[]> ID_MAP = new HashMap<>();
    public static final HashMap<String, short[]> POPULATION_MAP = new HashMap<>();

    private static final float[] latitudes = {
            16.70f
    };

    private static final float[] longitudes = {
            -62.21f
    };

    private static final String[] stationIds = {
            "26198"
    };

    private static final short[] populations = {
    };

    static {
        // Only "MS" is ever put, so a get with any other key on these maps returns null.
        LAT_MAP.put("MS", latitudes);
        LON_MAP.put("MS", longitudes);
        ID_MAP.put("MS", stationIds);
        POPULATION_MAP.put("MS", populations);
    }

}
