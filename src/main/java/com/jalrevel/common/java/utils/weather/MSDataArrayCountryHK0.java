/*
 * Publishes three places for the key "HK" through four static maps filled during class
 * initialization. Latitude, longitude and id for one place share an index, and the population
 * array is empty.
 */
package com.jalrevel.common.java.utils.weather;

import java.util.HashMap;

//
//HK
//
public class MSDataArrayCountryHK0 {

    public static final HashMap<String, float[]> LAT_MAP = new HashMap<>();
    public static final HashMap<String, float[]> LON_MAP = new HashMap<>();
    public static final HashMap<String, String[]> ID_MAP = new HashMap<>();
    public static final HashMap<String, short[]> POPULATION_MAP = new HashMap<>();

    private final static float[] hkLatitudes = {
            22.29f, 22.33f, 22.27f
    };
    private final static float[] hkLongitudes = {
            114.17f, 114.18f, 114.16f
    };
    /**
     * "CHXX0049" at index 2 goes with 22.27f and 114.16f; the three points lie within 0.06 degrees
     * of latitude of each other.
     */
    private final static String[] hkIds = {
            "17282", "23120", "CHXX0049"
    };
    private final static short[] hkPopulations = {
    };

    static {
        LAT_MAP.put("HK", hkLatitudes);
        LON_MAP.put("HK", hkLongitudes);
        ID_MAP.put("HK", hkIds);
        POPULATION_MAP.put("HK", hkPopulations);
    }
}
