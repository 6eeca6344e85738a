/*
 * Registers a single entry under the key "JE" in four static maps, filled when the class
 * initializes. The latitude, longitude and id each sit in an array of length one, and the
 * population array is empty.
 */
package com.jalrevel.common.java.utils.weather;

import java.util.HashMap;

public class MSDataArrayCountryJE0 {
    public static final HashMap<String, float[]> LAT_MAP = new HashMap<>();
    public static final HashMap<String, float[]> LON_MAP = new HashMap<>();
    public static final HashMap<String, String[]> ID_MAP = new HashMap<>();
    public static final HashMap<String, short[]> POPULATION_MAP = new HashMap<>();
    private static final float[] jeLatitudes = {49.19f};
    private static final float[] jeLongitudes = {-2.1f};
    private static final String[] jeIds = {"28696"};
    private static final short[] jePopulations = new short[0];

    static {
        // Arrays are stored by reference, so the map values are the very arrays declared above.
        LAT_MAP.put("JE", jeLatitudes);
        LON_MAP.put("JE", jeLongitudes);
        ID_MAP.put("JE", jeIds);
        POPULATION_MAP.put("JE", jePopulations);
    }
}
