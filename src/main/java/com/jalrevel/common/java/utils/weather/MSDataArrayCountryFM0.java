/*
 * Publishes 5 stations for the key "FM" as index-aligned latitude, longitude and id arrays, placed
 * into four public static maps by the static initializer on first class use.
 */
package com.jalrevel.common.java.utils.weather;

import java.util.HashMap;

public class MSDataArrayCountryFM0 {
    public static final HashMap<String, float[]> LAT_MAP = new HashMap();
    public static final HashMap<String, float[]> LON_MAP = new HashMap();
    public static final HashMap<String, String[]> ID_MAP = new HashMap();
    public static final HashMap<String, short[]> POPULATION_MAP = new HashMap();
    private static final float[] fmLatitudes = new float[]{9.54F, 7.42F, 6.87F, 6.92F, 5.31F};
    private static final float[] fmLongitudes = new float[]{138.11F, 151.75F, 158.21F, 158.16F, 162.97F};
    /**
     * Entry i names the station at fmLatitudes[i] and fmLongitudes[i]; index 2, "USFM0003", sits
     * at 6.87, 158.21.
     */
    private static final String[] fmStationIds = new String[]{"USFM0001", "USFM0002", "USFM0003", "USFM0004", "USFM0005"};
    private static final short[] fmPopulations = new short[0];

    static {
        LAT_MAP.put("FM", fmLatitudes);
        LON_MAP.put("FM", fmLongitudes);
        ID_MAP.put("FM", fmStationIds);
        POPULATION_MAP.put("FM", fmPopulations);
    }
}
