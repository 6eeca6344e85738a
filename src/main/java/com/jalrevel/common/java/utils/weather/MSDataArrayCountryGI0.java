/*
 * Publishes one station, "GIXX0001" at 36.13, -5.35, under the key "GI" through four static maps
 * that the static block fills once at class initialization.
 */
package com.jalrevel.common.java.utils.weather;

import java.util.HashMap;

public class MSDataArrayCountryGI0 {
    public static final HashMap<String, float[]> LAT_MAP = new HashMap();
    public static final HashMap<String, float[]> LON_MAP = new HashMap();
    public static final HashMap<String, String[]> ID_MAP = new HashMap();
    public static final HashMap<String, short[]> POPULATION_MAP = new HashMap();
    private static final float[] giLatitudes = new float[]{36.13f};
    private static final float[] giLongitudes = new float[]{-5.35f};
    private static final String[] giStationIds = new String[]{"GIXX0001"};
    /**
     * Length 0 while the other arrays hold one entry, so index 0 exists in them but not here.
     */
    private static final short[] giPopulations = new short[0];

    static {
        LAT_MAP.put("GI", giLatitudes);
        LON_MAP.put("GI", giLongitudes);
        ID_MAP.put("GI", giStationIds);
        POPULATION_MAP.put("GI", giPopulations);
    }
}
