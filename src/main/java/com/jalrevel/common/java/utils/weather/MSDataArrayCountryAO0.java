package com.jalrevel.common.java.utils.weather;

import java.util.HashMap;

/**
 * Station table for key "AO" holding 14 stations in parallel arrays, taken from the "AO" arrays of
 * MSDataArrayAfrica (this package). Latitude, longitude and ID at the
 * same index describe one station. No population values are stored.
 */
public class MSDataArrayCountryAO0 {
    public static final HashMap<String, float[]> LAT_MAP = new HashMap();
    public static final HashMap<String, float[]> LON_MAP = new HashMap();
    public static final HashMap<String, String[]> ID_MAP = new HashMap();
    public static final HashMap<String, short[]> POPULATION_MAP = new HashMap();
    private static final float[] latitudesAO = new float[]{-8.77f, -9.54f, -7.17f, -8.82f, -8.58f, -11.79f, -5.55f, -12.38f, -12.36f, -9.66f, -15.18f, -6.26f, -12.76f, -9.29f};
    private static final float[] longitudesAO = new float[]{13.37f, 16.34f, 15.4f, 13.24f, 13.66f, 19.9f, 12.19f, 16.93f, 13.53f, 20.39f, 12.15f, 14.25f, 15.73f, 14.91f};
    private static final String[] stationIdsAO = new String[]{"AOXX0003", "19910", "34357", "AOXX0008", "AOXX0005", "19420", "AOXX0002", "17430", "19015", "29970", "21596", "19588", "14413", "22489"};
    /**
     * Zero-length, so no station of this key has a population.
     */
    private static final short[] populationsAO = new short[0];

    static {
        // All three arrays have length 14. Latitudes are negative, meaning south of the equator.
        // Any edit must keep the three arrays aligned by index.
        LAT_MAP.put("AO", latitudesAO);
        LON_MAP.put("AO", longitudesAO);
        ID_MAP.put("AO", stationIdsAO);
        POPULATION_MAP.put("AO", populationsAO);
    }
}
