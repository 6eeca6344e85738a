/*
 * Exposes four places under the key "GY": the class's static block maps that key to index-aligned
 * latitude, longitude and id arrays, plus an empty population array.
 */
package com.jalrevel.common.java.utils.weather;

import java.util.HashMap;

//
//GY
//
public class MSDataArrayCountryGY0 {

    public static final HashMap<String, float[]> LAT_MAP = new HashMap<>();
    public static final HashMap<String, float[]> LON_MAP = new HashMap<>();
    public static final HashMap<String, String[]> ID_MAP = new HashMap<>();
    public static final HashMap<String, short[]> POPULATION_MAP = new HashMap<>();

    private final static float[] gyLatitudes = {
            5.99f, 5.78f, 6.8f, 6.24f
    };
    private final static float[] gyLongitudes = {
            -58.26f, -57.62f, -58.15f, -57.52f
    };
    /**
     * Sorted as text with the numeric ids first; "GYXX0002" at index 3 pairs with 6.24f and
     * -57.52f.
     */
    private final static String[] gyIds = {
            "9078707", "9081041", "GYXX0001", "GYXX0002"
    };
    private final static short[] gyPopulations = {
    };

    static {
        LAT_MAP.put("GY", gyLatitudes);
        LON_MAP.put("GY", gyLongitudes);
        ID_MAP.put("GY", gyIds);
        POPULATION_MAP.put("GY", gyPopulations);
    }
}
