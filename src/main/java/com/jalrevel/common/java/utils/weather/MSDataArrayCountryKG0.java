/*
 * Holds nine entries under the key "KG" as index-aligned latitude, longitude and id arrays, plus
 * an empty population array. Each array is registered under that key in its own static map when
 * the class first initializes.
 */
package com.jalrevel.common.java.utils.weather;

import java.util.HashMap;

public class MSDataArrayCountryKG0 {
    public static final HashMap<String, float[]> LAT_MAP = new HashMap<>();
    public static final HashMap<String, float[]> LON_MAP = new HashMap<>();
    public static final HashMap<String, String[]> ID_MAP = new HashMap<>();
    public static final HashMap<String, short[]> POPULATION_MAP = new HashMap<>();
    private static final float[] kgLatitudes = {40.53f, 42.48f, 42.82f, 42.86f, 42.88f, 42.82f, 41.42f, 42.51f, 40.93f};
    private static final float[] kgLongitudes = {72.8f, 78.38f, 73.88f, 74.57f, 74.84f, 75.29f, 75.99f, 72.24f, 73.0f};
    /**
     * Three numeric ids followed by six "KGXX" codes make nine ids, one per latitude and longitude
     * pair. The codes skip 0001, 0006 and 0008.
     */
    private static final String[] kgIds = {"24683", "26800", "7668069", "KGXX0002", "KGXX0003", "KGXX0004", "KGXX0005", "KGXX0007", "KGXX0009"};
    private static final short[] kgPopulations = new short[0];

    static {
        LAT_MAP.put("KG", kgLatitudes);
        LON_MAP.put("KG", kgLongitudes);
        ID_MAP.put("KG", kgIds);
        POPULATION_MAP.put("KG", kgPopulations);
    }
}
