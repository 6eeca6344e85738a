/*
 * Publishes three stations as index-aligned arrays under the key "MP"; the static block fills the
 * four public maps once, when the class initializes.
 */
package com.jalrevel.common.java.utils.weather;

import java.util.HashMap;

public class MSDataArrayCountryMP0 {

    public static final HashMap<String, float[]> LAT_MAP = new HashMap<>();
    public static final HashMap<String, float[]> LON_MAP = new HashMap<>();
    public static final HashMap<String, String[]> ID_MAP = new HashMap<>();
    public static final HashMap<String, short[]> POPULATION_MAP = new HashMap<>();

    /**
     * Position i here pairs with position i of longitudes and stationIds; for example, index 2
     * gives 14.96, 145.63 and "USMP0003".
     */
    private static final float[] latitudes = {
            15.20f,
            14.15f,
            14.96f
    };

    private static final float[] longitudes = {
            145.71f,
            145.22f,
            145.63f
    };

    private static final String[] stationIds = {
            "USMP0001",
            "USMP0002",
            "USMP0003"
    };

    private static final short[] populations = {
    };

    static {
        LAT_MAP.put("MP", latitudes);
        LON_MAP.put("MP", longitudes);
        ID_MAP.put("MP", stationIds);
        POPULATION_MAP.put("MP", populations);
    }

}
