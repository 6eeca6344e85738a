/*
 * Exposes ten places under the key "HT" through four public static maps, filled once by the static
 * block. Each place uses one index across the latitude, longitude and id arrays. The population
 * array is left empty.
 */
package com.jalrevel.common.java.utils.weather;

import java.util.HashMap;

//
//HT
//
public class MSDataArrayCountryHT0 {

    public static final HashMap<String, float[]> LAT_MAP = new HashMap<>();
    public static final HashMap<String, float[]> LON_MAP = new HashMap<>();
    public static final HashMap<String, String[]> ID_MAP = new HashMap<>();
    public static final HashMap<String, short[]> POPULATION_MAP = new HashMap<>();

    private final static float[] htLatitudes = {
            18.1f, 18.64f, 19.93f, 19.75f, 19.7f, 19.45f, 18.19f, 18.51f, 18.54f, 19.1f
    };
    private final static float[] htLongitudes = {
            -73.9f, -74.11f, -72.83f, -72.19f, -72.4f, -72.68f, -73.75f, -72.28f, -72.33f, -72.69f
    };
    /**
     * Five numeric ids sorted as text ("10281207" before "15495"), then HAXX0001 to HAXX0005.
     * Index 5 pairs "HAXX0001" with 19.45f and -72.68f.
     */
    private final static String[] htIds = {
            "10281207", "15495", "26409", "5859", "9933399", "HAXX0001", "HAXX0002", "HAXX0003", "HAXX0004", "HAXX0005"
    };
    private final static short[] htPopulations = {
    };

    static {
        LAT_MAP.put("HT", htLatitudes);
        LON_MAP.put("HT", htLongitudes);
        ID_MAP.put("HT", htIds);
        POPULATION_MAP.put("HT", htPopulations);
    }
}
