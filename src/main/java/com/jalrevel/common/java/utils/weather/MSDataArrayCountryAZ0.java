/*
 * Holds coordinates and identifiers for the "AZ" country code; the static initializer puts each
 * array into its own public static map, keyed by that code, once when the class loads.
 */
package com.jalrevel.common.java.utils.weather;

import java.util.HashMap;

public class MSDataArrayCountryAZ0 {
    public static final HashMap<String, float[]> LAT_MAP = new HashMap<String, float[]>();
    public static final HashMap<String, float[]> LON_MAP = new HashMap<String, float[]>();
    public static final HashMap<String, String[]> ID_MAP = new HashMap<String, String[]>();
    public static final HashMap<String, short[]> POPULATION_MAP = new HashMap<String, short[]>();
    /**
     * Thirteen entries, matched by index with the longitude and id arrays: index 0 is 40.65,
     * 47.73, "11974".
     */
    private static final float[] azLatitudes = {40.65f, 40.68f, 39.81f, 40.61f, 41.07f, 41.2f, 40.76f, 39.92f, 40.38f, 40.31f, 40.53f, 39.21f, 38.74f};

    private static final float[] azLongitudes = {47.73f, 46.34f, 46.75f, 47.14f, 49.1f, 47.17f, 47.04f, 48.91f, 49.82f, 49.73f, 49.99f, 45.41f, 48.84f};

    private static final String[] azIds = {"11974", "13172", "31828", "7290830", "7291338", "7291704", "7292286", "7295222", "AJXX0001", "AJXX0002", "AJXX0003", "AJXX0004", "AJXX0007"};

    private static final short[] azPopulations = {};

    static {
        // Callers read the arrays back with get("AZ") on each map.
        LAT_MAP.put("AZ", azLatitudes);
        LON_MAP.put("AZ", azLongitudes);
        ID_MAP.put("AZ", azIds);
        POPULATION_MAP.put("AZ", azPopulations);
    }
}
