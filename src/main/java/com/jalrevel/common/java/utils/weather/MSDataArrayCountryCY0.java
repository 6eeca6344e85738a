/*
 * Registers ten weather stations under the key "CY" in four public static maps at class
 * initialization. Ids, latitudes and longitudes are aligned by index, and there are no population
 * values.
 */
package com.jalrevel.common.java.utils.weather;

import java.util.HashMap;

public class MSDataArrayCountryCY0 {

    public static final HashMap<String, float[]>  LAT_MAP = new HashMap<String, float[]>();
    public static final HashMap<String, float[]>  LON_MAP = new HashMap<String, float[]>();
    public static final HashMap<String, String[]> ID_MAP = new HashMap<>();
    public static final HashMap<String, short[]>  POPULATION_MAP = new HashMap<String, short[]>();

    /**
     * Index 0 is "10208812" at 35.07, 33.29, and index 1 is "CYXX0001" at 35.1, 33.95.
     */
    private static final float[] cyLatitudes = {
        35.07f, 35.1f, 34.77f, 34.91f, 34.68f, 35.16f, 34.77f, 34.6f, 35.03f, 34.92f
    };

    private static final float[] cyLongitudes = {
        33.29f, 33.95f, 32.43f, 33.63f, 33.05f, 33.37f, 32.43f, 32.96f, 32.42f, 32.88f
    };

    private static final String[] cyStationIds = {
            "10208812", "CYXX0001", "CYXX0002", "CYXX0003", "CYXX0004", "CYXX0005",
            "CYXX0006", "CYXX0007", "CYXX0009", "CYXX0011"};

    /**
     * Zero length, so check it before indexing.
     */
    private static final short[] cyPopulations = {};

    static {
        // Runs once, after the arrays above are set, and leaves each map with one entry.
        LAT_MAP.put("CY", cyLatitudes);
        LON_MAP.put("CY", cyLongitudes);
        ID_MAP.put("CY", cyStationIds);
        POPULATION_MAP.put("CY", cyPopulations);
    }
}
