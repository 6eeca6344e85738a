/*
 * Registers six stations under the key "ZZ" in four public static maps as parallel arrays, with an
 * empty population array.
 */
package com.jalrevel.common.java.utils.weather;

import java.util.HashMap;

public class MSDataArrayCountryZZ0 {
    public static final HashMap<String, float[]> LAT_MAP = new HashMap<>();
    public static final HashMap<String, float[]> LON_MAP = new HashMap<>();
    public static final HashMap<String, String[]> ID_MAP = new HashMap<>();
    public static final HashMap<String, short[]> POPULATION_MAP = new HashMap<>();
    /**
     * Index 1, at -54.27 with longitude -36.51 and ID "8594919", lies far from the other five,
     * which all sit near 14.6 and -61. A lookup by key still returns all six together.
     */
    private static final float[] latitudesZZ = {14.67f, -54.27f, 14.6f, 14.46f, 14.66f, 14.73f};
    private static final float[] longitudesZZ = {-60.95f, -36.51f, -61.07f, -60.86f, -61.03f, -61.17f};
    private static final String[] stationIdsZZ = {"8445654", "8594919", "MBXX0001", "MBXX0002", "MBXX0003", "MBXX0004"};
    private static final short[] populationsZZ = new short[0];

    static {
        LAT_MAP.put("ZZ", latitudesZZ);
        LON_MAP.put("ZZ", longitudesZZ);
        ID_MAP.put("ZZ", stationIdsZZ);
        POPULATION_MAP.put("ZZ", populationsZZ);
    }
}
