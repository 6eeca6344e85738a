/*
 * Stores seventeen entries under the key "JM" as three index-aligned arrays of latitudes,
 * longitudes and ids, plus a zero-length population array. Each array goes into its own static map
 * when the class initializes.
 */
package com.jalrevel.common.java.utils.weather;

import java.util.HashMap;

public class MSDataArrayCountryJM0 {
    public static final HashMap<String, float[]> LAT_MAP = new HashMap<>();
    public static final HashMap<String, float[]> LON_MAP = new HashMap<>();
    public static final HashMap<String, String[]> ID_MAP = new HashMap<>();
    public static final HashMap<String, short[]> POPULATION_MAP = new HashMap<>();
    private static final float[] jmLatitudes = {17.95f, 17.96f, 18.16f, 18.05f, 18.04f, 18.24f, 18.48f, 17.99f, 18.46f, 18.39f, 17.93f, 18.44f, 17.99f, 18.27f, 18.03f, 18.16f, 18.15f};
    /**
     * Every longitude here is negative. Index 0 pairs longitude -76.87 with latitude 17.95 and id
     * "10122100".
     */
    private static final float[] jmLongitudes = {-76.87f, -77.24f, -77.94f, -77.7f, -77.47f, -78.2f, -77.65f, -76.8f, -77.92f, -77.1f, -76.82f, -77.95f, -76.95f, -78.34f, -77.85f, -77.48f, -76.38f};
    private static final String[] jmIds = {"10122100", "20654", "29982", "8641698", "8642538", "8642677", "JMXX0001", "JMXX0002", "JMXX0003", "JMXX0005", "JMXX0006", "JMXX0007", "JMXX0008", "JMXX0009", "JMXX0010", "JMXX0011", "JMXX0012"};
    private static final short[] jmPopulations = new short[0];

    static {
        LAT_MAP.put("JM", jmLatitudes);
        LON_MAP.put("JM", jmLongitudes);
        ID_MAP.put("JM", jmIds);
        POPULATION_MAP.put("JM", jmPopulations);
    }
}
