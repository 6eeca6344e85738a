/*
 * Publishes 8 stations under the key "GE" through four static maps that the static block fills
 * once at class initialization. Position i in the latitude, longitude and ID arrays is one
 * station; for example index 4 is "GGXX0001" at 41.98, 44.1.
 */
package com.jalrevel.common.java.utils.weather;

import java.util.HashMap;

public class MSDataArrayCountryGE0 {
    public static final HashMap<String, float[]> LAT_MAP = new HashMap();
    public static final HashMap<String, float[]> LON_MAP = new HashMap();
    public static final HashMap<String, String[]> ID_MAP = new HashMap();
    public static final HashMap<String, short[]> POPULATION_MAP = new HashMap();
    private static final float[] geLatitudes = new float[]{41.64f, 43.0f, 42.5f, 42.22f, 41.98f, 42.26f, 41.54f, 41.72f};
    private static final float[] geLongitudes = new float[]{41.65f, 40.98f, 41.86f, 43.96f, 44.1f, 42.7f, 45.02f, 44.78f};
    private static final String[] geStationIds = new String[]{"3151", "32098", "7669022", "7669606", "GGXX0001", "GGXX0002", "GGXX0003", "GGXX0004"};
    /**
     * Empty, so none of the 8 stations has a population value.
     */
    private static final short[] gePopulations = new short[0];

    static {
        LAT_MAP.put("GE", geLatitudes);
        LON_MAP.put("GE", geLongitudes);
        ID_MAP.put("GE", geStationIds);
        POPULATION_MAP.put("GE", gePopulations);
    }
}
