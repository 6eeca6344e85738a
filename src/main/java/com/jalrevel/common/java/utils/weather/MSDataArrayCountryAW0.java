/*
 * Holds coordinates and identifiers for the "AW" country code, put into four public static maps by
 * the static initializer once when the class loads. The latitude, longitude and id arrays are
 * parallel, so one index in each describes the same place.
 */
package com.jalrevel.common.java.utils.weather;

import java.util.HashMap;

public class MSDataArrayCountryAW0 {
    public static final HashMap<String, float[]> LAT_MAP = new HashMap<String, float[]>();
    public static final HashMap<String, float[]> LON_MAP = new HashMap<String, float[]>();
    public static final HashMap<String, String[]> ID_MAP = new HashMap<String, String[]>();
    public static final HashMap<String, short[]> POPULATION_MAP = new HashMap<String, short[]>();
    /**
     * Two entries: index 0 pairs 12.49 with longitude -69.93 and id "1".
     */
    private static final float[] awLatitudes = {12.49f, 12.52f};

    private static final float[] awLongitudes = {-69.93f, -70.02f};

    private static final String[] awIds = {"1", "AAXX0001"};

    private static final short[] awPopulations = {};

    static {
        LAT_MAP.put("AW", awLatitudes);
        LON_MAP.put("AW", awLongitudes);
        ID_MAP.put("AW", awIds);
        POPULATION_MAP.put("AW", awPopulations);
    }
}
