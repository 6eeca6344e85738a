/*
 * Registers twenty-two places for the key "GT" by putting four private arrays into matching public
 * static maps during class initialization. The latitude, longitude and id arrays are read by
 * shared index. The population array holds nothing.
 */
package com.jalrevel.common.java.utils.weather;

import java.util.HashMap;

//
//GT
//
public class MSDataArrayCountryGT0 {

    public static final HashMap<String, float[]> LAT_MAP = new HashMap<>();
    public static final HashMap<String, float[]> LON_MAP = new HashMap<>();
    public static final HashMap<String, String[]> ID_MAP = new HashMap<>();
    public static final HashMap<String, short[]> POPULATION_MAP = new HashMap<>();

    private final static float[] gtLatitudes = {
            14.95f, 14.63f, 14.95f, 14.91f, 14.79f, 14.52f, 14.65f, 14.63f, 16.32f, 15.72f, 14.83f, 14.53f, 13.92f, 15.46f, 16.93f, 15.31f, 14.97f, 14.29f, 14.28f, 14.85f, 14.52f, 14.62f
    };
    private final static float[] gtLongitudes = {
            -91.23f, -90.59f, -91.80f, -91.35f, -89.54f, -90.58f, -90.82f, -90.52f, -89.42f, -88.59f, -91.52f, -91.68f, -90.82f, -90.37f, -89.88f, -91.46f, -89.52f, -90.78f, -89.89f, -90.06f, -91.50f, -89.99f
    };
    /**
     * Six numeric ids sorted as text, then GTXX0001 to GTXX0016 in sequence, 22 in all. Index 6,
     * "GTXX0001", goes with 14.65f and -90.82f.
     */
    private final static String[] gtIds = {
            "10334699", "21550", "29368", "33763", "7033", "8856510", "GTXX0001", "GTXX0002", "GTXX0003", "GTXX0004", "GTXX0005", "GTXX0006", "GTXX0007", "GTXX0008", "GTXX0009", "GTXX0010", "GTXX0011", "GTXX0012", "GTXX0013", "GTXX0014", "GTXX0015", "GTXX0016"
    };
    private final static short[] gtPopulations = {
    };

    static {
        LAT_MAP.put("GT", gtLatitudes);
        LON_MAP.put("GT", gtLongitudes);
        ID_MAP.put("GT", gtIds);
        POPULATION_MAP.put("GT", gtPopulations);
    }
}
