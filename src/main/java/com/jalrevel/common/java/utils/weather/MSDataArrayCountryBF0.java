/*
 * Loads the "BF" station table into four public maps during class initialization, with one key per
 * map.
 */
package com.jalrevel.common.java.utils.weather;

import java.util.HashMap;

public class MSDataArrayCountryBF0 {
    public static final HashMap<String, float[]> LAT_MAP = new HashMap();
    public static final HashMap<String, float[]> LON_MAP = new HashMap();
    public static final HashMap<String, String[]> ID_MAP = new HashMap();
    public static final HashMap<String, short[]> POPULATION_MAP = new HashMap();
    /**
     * Coordinates are signed values. The last entry, index 18, pairs 12.36 with -1.52 and id
     * "UVXX0001".
     */
    private static final float[] latitudesBF = new float[]{12.05f, 12.47f, 13.08f, 12.24f, 10.63f, 13.56f, 10.62f, 11.77f, 13.06f, 11.17f, 11.74f, 10.87f, 12.72f, 10.28f, 10.32f, 10.95f, 12.07f, 13.71f, 12.36f};
    private static final float[] longitudesBF = new float[]{0.36f, 1.52f, -1.08f, -2.36f, -2.88f, -2.41f, -4.75f, -0.35f, -3.06f, -4.29f, -2.92f, -1.98f, -3.86f, -4.9f, -3.17f, -3.24f, 1.79f, -0.17f, -1.52f};
    private static final String[] stationIdsBF = new String[]{"10611", "16128", "16339", "17265", "18221", "24798", "2809", "33021", "33775", "4244", "4520", "7920267", "8278388", "8278596", "8281850", "8282574", "8282605", "8587", "UVXX0001"};
    /**
     * Zero-length, so reading it at any station index throws ArrayIndexOutOfBoundsException; check
     * its length first.
     */
    private static final short[] populationsBF = new short[0];

    static {
        LAT_MAP.put("BF", latitudesBF);
        LON_MAP.put("BF", longitudesBF);
        ID_MAP.put("BF", stationIdsBF);
        POPULATION_MAP.put("BF", populationsBF);
    }
}
