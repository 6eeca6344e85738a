/*
 * Publishes one station under the key "VA": latitude 41.9, longitude 12.45 and id "10595414". Each
 * array goes into its own public static map when the class is initialized, alongside an empty
 * population array.
 */
package com.jalrevel.common.java.utils.weather;

import java.util.HashMap;

public class MSDataArrayCountryVA0 {
    public static final HashMap<String, float[]> LAT_MAP = new HashMap();
    public static final HashMap<String, float[]> LON_MAP = new HashMap();
    public static final HashMap<String, String[]> ID_MAP = new HashMap();
    public static final HashMap<String, short[]> POPULATION_MAP = new HashMap();
    private static final float[] vaLatitudes = new float[]{41.9f};
    private static final float[] vaLongitudes = new float[]{12.45f};
    private static final String[] vaStationIds = new String[]{"10595414"};
    /**
     * This array has length zero while the other three arrays hold one value each.
     */
    private static final short[] vaPopulations = new short[0];

    static {
        LAT_MAP.put("VA", vaLatitudes);
        LON_MAP.put("VA", vaLongitudes);
        ID_MAP.put("VA", vaStationIds);
        POPULATION_MAP.put("VA", vaPopulations);
    }
}
