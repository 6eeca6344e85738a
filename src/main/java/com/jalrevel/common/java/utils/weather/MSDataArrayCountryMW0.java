/*
 * Publishes twelve stations for the key "MW" as parallel latitude, longitude and id arrays, each
 * put into its own public map by the static block when the class initializes.
 */
package com.jalrevel.common.java.utils.weather;

import java.util.HashMap;

public class MSDataArrayCountryMW0 {

    public static final HashMap<String, float[]> LAT_MAP = new HashMap<>();
    public static final HashMap<String, float[]> LON_MAP = new HashMap<>();
    public static final HashMap<String, String[]> ID_MAP = new HashMap<>();
    public static final HashMap<String, short[]> POPULATION_MAP = new HashMap<>();

    /**
     * All twelve values are negative; index i pairs with index i of the other arrays, so entry 0
     * is -13.03, 33.48, "10403344".
     */
    private static final float[] latitudes = {
            -13.03f,
            -9.93f,
            -14.47f,
            -11.89f,
            -11.46f,
            -12.92f,
            -15.38f,
            -15.79f,
            -14.37f,
            -9.69f,
            -13.65f,
            -13.98f
    };

    private static final float[] longitudes = {
            33.48f,
            33.93f,
            35.26f,
            33.60f,
            34.02f,
            34.29f,
            35.31f,
            34.99f,
            34.33f,
            33.27f,
            33.93f,
            33.77f
    };

    /**
     * Mixes all-digit ids with letter-prefixed ones such as "MIXX0001", so they are held as
     * strings.
     */
    private static final String[] stationIds = {
            "10403344",
            "16221",
            "20081",
            "22485",
            "22488",
            "23475",
            "37639",
            "4163",
            "8519318",
            "8519727",
            "MIXX0001",
            "MIXX0002"
    };

    private static final short[] populations = {
    };

    static {
        // Runs after the arrays above are assigned, and the maps keep references to them, not
        // copies.
        LAT_MAP.put("MW", latitudes);
        LON_MAP.put("MW", longitudes);
        ID_MAP.put("MW", stationIds);
        POPULATION_MAP.put("MW", populations);
    }

}
