/*
 * Publishes a single station for the key "FO", id "33739" at 62.02, -6.76, through four public
 * static maps filled by the static initializer on first class use.
 */
package com.jalrevel.common.java.utils.weather;

import java.util.HashMap;

public class MSDataArrayCountryFO0 {
    public static final HashMap<String, float[]> LAT_MAP = new HashMap();
    public static final HashMap<String, float[]> LON_MAP = new HashMap();
    public static final HashMap<String, String[]> ID_MAP = new HashMap();
    public static final HashMap<String, short[]> POPULATION_MAP = new HashMap();
    private static final float[] foLatitudes = new float[]{62.02F};
    private static final float[] foLongitudes = new float[]{-6.76F};
    private static final String[] foStationIds = new String[]{"33739"};
    /**
     * Empty, unlike the one-element station arrays, so index 0 is out of range here.
     */
    private static final short[] foPopulations = new short[0];

    static {
        LAT_MAP.put("FO", foLatitudes);
        LON_MAP.put("FO", foLongitudes);
        ID_MAP.put("FO", foStationIds);
        POPULATION_MAP.put("FO", foPopulations);
    }
}
