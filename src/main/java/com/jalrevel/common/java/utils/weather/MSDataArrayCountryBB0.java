/*
 * Registers a single station for key "BB" in four public static maps, filled once during class
 * initialization.
 */
package com.jalrevel.common.java.utils.weather;

import java.util.HashMap;

public class MSDataArrayCountryBB0 {
    public static final HashMap<String, float[]> LAT_MAP = new HashMap();
    public static final HashMap<String, float[]> LON_MAP = new HashMap();
    public static final HashMap<String, String[]> ID_MAP = new HashMap();
    public static final HashMap<String, short[]> POPULATION_MAP = new HashMap();
    /**
     * Each data array has length one, so index 0 is the only valid index: 13.09, -59.6,
     * "BBXX0001".
     */
    private static final float[] latitudesBB = new float[]{13.09f};
    private static final float[] longitudesBB = new float[]{-59.6f};
    private static final String[] stationIdsBB = new String[]{"BBXX0001"};
    /**
     * Zero-length, so POPULATION_MAP.get("BB") yields an array with no values to read.
     */
    private static final short[] populationsBB = new short[0];

    static {
        LAT_MAP.put("BB", latitudesBB);
        LON_MAP.put("BB", longitudesBB);
        ID_MAP.put("BB", stationIdsBB);
        POPULATION_MAP.put("BB", populationsBB);
    }
}
