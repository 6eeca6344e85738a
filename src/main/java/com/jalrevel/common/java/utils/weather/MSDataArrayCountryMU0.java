/*
 * Publishes three stations under the key "MU" as index-aligned arrays, registered in four public
 * maps once when the class initializes.
 */
package com.jalrevel.common.java.utils.weather;

import java.util.HashMap;

public class MSDataArrayCountryMU0 {

    public static final HashMap<String, float[]> LAT_MAP = new HashMap<>();
    public static final HashMap<String, float[]> LON_MAP = new HashMap<>();
    public static final HashMap<String, String[]> ID_MAP = new HashMap<>();
    public static final HashMap<String, short[]> POPULATION_MAP = new HashMap<>();

    /**
     * Index 1 pairs -10.39 with longitude 56.61 and id "MPXX0001"; keep all three arrays the same
     * length.
     */
    private static final float[] latitudes = {
            -20.16f,
            -10.39f,
            -19.70f
    };

    private static final float[] longitudes = {
            57.49f,
            56.61f,
            63.41f
    };

    private static final String[] stationIds = {
            "41868",
            "MPXX0001",
            "MPXX0003"
    };

    private static final short[] populations = {
    };

    static {
        LAT_MAP.put("MU", latitudes);
        LON_MAP.put("MU", longitudes);
        ID_MAP.put("MU", stationIds);
        POPULATION_MAP.put("MU", populations);
    }

}
