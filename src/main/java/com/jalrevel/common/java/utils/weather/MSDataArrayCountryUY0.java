/*
 * Holds 16 stations under the key "UY". The static block places each array in its matching public
 * static map when the class is initialized.
 */
package com.jalrevel.common.java.utils.weather;

import java.util.HashMap;

public class MSDataArrayCountryUY0 {
    public static final HashMap<String, float[]> LAT_MAP = new HashMap();
    public static final HashMap<String, float[]> LON_MAP = new HashMap();
    public static final HashMap<String, String[]> ID_MAP = new HashMap();
    public static final HashMap<String, short[]> POPULATION_MAP = new HashMap();
    private static final float[] uyLatitudes = new float[]{-31.66f, -33.41f, -34.69f, -34.91f, -32.36f, -34.9f, -34.97f, -31.39f, -33.23f, -30.4f, -34.47f, -31.7f, -30.9f, -32.81f, -32.33f, -33.26f};
    private static final float[] uyLongitudes = new float[]{-57.91f, -56.51f, -56.22f, -54.94f, -54.17f, -56.16f, -54.94f, -57.96f, -54.37f, -56.47f, -57.83f, -55.98f, -55.55f, -56.5f, -58.08f, -58.02f};
    /**
     * The ids follow "UYXX" plus a counter that skips 0015 and 0016, so position and number drift
     * apart: index 14 holds "UYXX0017" at -32.33, -58.08.
     */
    private static final String[] uyStationIds = new String[]{"UYXX0001", "UYXX0002", "UYXX0003", "UYXX0004", "UYXX0005", "UYXX0006", "UYXX0007", "UYXX0008", "UYXX0009", "UYXX0010", "UYXX0011", "UYXX0012", "UYXX0013", "UYXX0014", "UYXX0017", "UYXX0018"};
    /**
     * This array has length zero, while the other three arrays hold 16 values each.
     */
    private static final short[] uyPopulations = new short[0];

    static {
        LAT_MAP.put("UY", uyLatitudes);
        LON_MAP.put("UY", uyLongitudes);
        ID_MAP.put("UY", uyStationIds);
        POPULATION_MAP.put("UY", uyPopulations);
    }
}
