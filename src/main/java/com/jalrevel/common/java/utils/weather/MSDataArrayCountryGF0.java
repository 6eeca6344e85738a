/*
 * Publishes 9 stations under the key "GF" through four static maps that the static block fills
 * once at class initialization. Index 0 and index 1 share latitude 5.49 but differ in longitude
 * (-54.07 against -54.02) and in ID ("1089" against "28754"), so latitude alone does not tell
 * stations apart.
 */
package com.jalrevel.common.java.utils.weather;

import java.util.HashMap;

public class MSDataArrayCountryGF0 {
    public static final HashMap<String, float[]> LAT_MAP = new HashMap();
    public static final HashMap<String, float[]> LON_MAP = new HashMap();
    public static final HashMap<String, String[]> ID_MAP = new HashMap();
    public static final HashMap<String, short[]> POPULATION_MAP = new HashMap();
    private static final float[] gfLatitudes = new float[]{5.49f, 5.49f, 3.62f, 4.82f, 4.84f, 3.64f, 5.15f, 4.93f, 5.37f};
    private static final float[] gfLongitudes = new float[]{-54.07f, -54.02f, -53.2f, -53.27f, -52.33f, -54.03f, -52.64f, -52.33f, -52.95f};
    private static final String[] gfStationIds = new String[]{"1089", "28754", "9082036", "9082111", "9082667", "9082698", "9083014", "FGXX0001", "FGXX0002"};
    /**
     * Zero-length, so it cannot be indexed by station position.
     */
    private static final short[] gfPopulations = new short[0];

    static {
        LAT_MAP.put("GF", gfLatitudes);
        LON_MAP.put("GF", gfLongitudes);
        ID_MAP.put("GF", gfStationIds);
        POPULATION_MAP.put("GF", gfPopulations);
    }
}
