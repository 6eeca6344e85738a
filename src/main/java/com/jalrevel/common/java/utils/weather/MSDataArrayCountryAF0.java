package com.jalrevel.common.java.utils.weather;

import java.util.HashMap;

/**
 * Station table for key "AF" holding 23 stations in parallel arrays, taken from the "AF" arrays of
 * MSDataArrayAsia (org.syvorio.gweather). Latitude, longitude and ID at the
 * same index describe one station. No population values are stored.
 */
public class MSDataArrayCountryAF0 {
    public static final HashMap<String, float[]> LAT_MAP = new HashMap();
    public static final HashMap<String, float[]> LON_MAP = new HashMap();
    public static final HashMap<String, String[]> ID_MAP = new HashMap();
    public static final HashMap<String, short[]> POPULATION_MAP = new HashMap();
    private static final float[] latitudesAF = new float[]{36.92f, 34.51f, 33.55f, 33.50f, 34.52f, 36.68f, 32.10f, 34.90f, 33.60f, 36.12f, 32.37f, 31.60f, 37.14f, 36.85f, 34.37f, 33.33f, 35.91f, 36.70f, 34.58f, 35.64f, 35.92f, 34.43f, 31.58f};
    private static final float[] longitudesAF = new float[]{65.11f, 65.25f, 68.42f, 64.42f, 69.17f, 69.10f, 66.89f, 67.18f, 69.22f, 68.68f, 62.11f, 65.76f, 70.51f, 68.71f, 62.17f, 69.92f, 68.74f, 67.10f, 69.76f, 63.70f, 64.81f, 70.46f, 64.36f};
    private static final String[] stationIdsAF = new String[]{"6631365", "10297288", "6623901", "6604898", "AFXX0003", "16577", "6612637", "41692", "6624494", "6630234", "10710", "AFXX0004", "6624813", "6618269", "AFXX0002", "6619055", "6613000", "20696", "6609364", "6615308", "21155", "15343", "6617286"};
    /**
     * Zero-length, so populations cannot be read by station index for this key.
     */
    private static final short[] populationsAF = new short[0];

    static {
        // All three arrays have length 23 and must stay that way. Ids come both as digit strings
        // and letter-prefixed strings, and both kinds are ids of "AF".
        LAT_MAP.put("AF", latitudesAF);
        LON_MAP.put("AF", longitudesAF);
        ID_MAP.put("AF", stationIdsAF);
        POPULATION_MAP.put("AF", populationsAF);
    }
}
