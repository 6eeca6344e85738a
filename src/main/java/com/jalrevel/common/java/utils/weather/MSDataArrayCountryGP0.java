/*
 * Stores ten places for the key "GP": latitudes, longitudes and ids are kept in index-aligned
 * arrays, and the class's static block exposes them through four public maps. The population array
 * placed next to them is empty.
 */
package com.jalrevel.common.java.utils.weather;

import java.util.HashMap;

//
//GP
//
public class MSDataArrayCountryGP0 {

    public static final HashMap<String, float[]> LAT_MAP = new HashMap<>();
    public static final HashMap<String, float[]> LON_MAP = new HashMap<>();
    public static final HashMap<String, String[]> ID_MAP = new HashMap<>();
    public static final HashMap<String, short[]> POPULATION_MAP = new HashMap<>();

    /**
     * Indexes 2 and 3 share latitude 16.21f and differ only in longitude, -61.48f versus -61.78f,
     * so latitude alone does not single out a place here.
     */
    private final static float[] gpLatitudes = {
            16.33f, 16.23f, 16.21f, 16.21f, 16.25f, 16.28f, 16.18f, 16.24f, 16.42f, 16.0f
    };
    private final static float[] gpLongitudes = {
            -61.33f, -61.38f, -61.48f, -61.78f, -61.58f, -61.49f, -61.58f, -61.52f, -61.52f, -61.71f
    };
    private final static String[] gpIds = {
            "18263", "28888", "8796813", "8797083", "8797603", "GPXX0001", "GPXX0002", "GPXX0003", "GPXX0004", "GPXX0006"
    };
    private final static short[] gpPopulations = {
    };

    static {
        LAT_MAP.put("GP", gpLatitudes);
        LON_MAP.put("GP", gpLongitudes);
        ID_MAP.put("GP", gpIds);
        POPULATION_MAP.put("GP", gpPopulations);
    }
}
