/*
 * Registers three places for the key "GW" in four public static maps, with latitude, longitude and
 * id kept at the same index and an empty population array.
 */
package com.jalrevel.common.java.utils.weather;

import java.util.HashMap;

//
//GW
//
public class MSDataArrayCountryGW0 {

    public static final HashMap<String, float[]> LAT_MAP = new HashMap<>();
    public static final HashMap<String, float[]> LON_MAP = new HashMap<>();
    public static final HashMap<String, String[]> ID_MAP = new HashMap<>();
    public static final HashMap<String, short[]> POPULATION_MAP = new HashMap<>();

    private final static float[] gwLatitudes = {
            12.27f, 12.16f, 11.86f
    };
    private final static float[] gwLongitudes = {
            -14.23f, -14.69f, -15.59f
    };
    /**
     * Three ids for three coordinate pairs; "PUXX0001" at index 2 goes with 11.86f and -15.59f.
     */
    private final static String[] gwIds = {
            "8509336", "8512069", "PUXX0001"
    };
    private final static short[] gwPopulations = {
    };

    static {
        LAT_MAP.put("GW", gwLatitudes);
        LON_MAP.put("GW", gwLongitudes);
        ID_MAP.put("GW", gwIds);
        POPULATION_MAP.put("GW", gwPopulations);
    }
}
