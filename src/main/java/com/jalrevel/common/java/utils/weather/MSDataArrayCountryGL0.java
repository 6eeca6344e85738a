/*
 * Publishes 14 stations under the key "GL" through four static maps that the static block fills
 * once at class initialization. The latitude, longitude and ID arrays share positions; for example
 * index 7 is "9435617" at 79.99, -85.82.
 */
package com.jalrevel.common.java.utils.weather;

import java.util.HashMap;

public class MSDataArrayCountryGL0 {
    public static final HashMap<String, float[]> LAT_MAP = new HashMap();
    public static final HashMap<String, float[]> LON_MAP = new HashMap();
    public static final HashMap<String, String[]> ID_MAP = new HashMap();
    public static final HashMap<String, short[]> POPULATION_MAP = new HashMap();
    private static final float[] glLatitudes = new float[]{77.48f, 67.0f, 66.92f, 65.42f, 74.58f, 69.08f, 68.7f, 79.99f, 65.6f, 64.18f, 60.72f, 61.16f, 60.0f, 61.99f};
    private static final float[] glLongitudes = new float[]{-69.34f, -50.71f, -53.66f, -52.92f, -57.24f, -51.09f, -52.84f, -85.82f, -37.68f, -51.72f, -46.02f, -45.42f, -43.21f, -49.65f};
    /**
     * The "GLXX" IDs skip "GLXX0002", so an ID's suffix is not its position; index 8 holds
     * "GLXX0001" and index 9 holds "GLXX0003".
     */
    private static final String[] glStationIds = new String[]{"33287", "7913595", "7913735", "7916133", "7916411", "7918510", "7919406", "9435617", "GLXX0001", "GLXX0003", "GLXX0004", "GLXX0005", "GLXX0006", "GLXX0007"};
    /**
     * Empty, so none of the 14 stations has a population entry.
     */
    private static final short[] glPopulations = new short[0];

    static {
        LAT_MAP.put("GL", glLatitudes);
        LON_MAP.put("GL", glLongitudes);
        ID_MAP.put("GL", glStationIds);
        POPULATION_MAP.put("GL", glPopulations);
    }
}
