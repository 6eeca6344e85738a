/*
 * Publishes 8 stations for the key "FJ" as index-aligned latitude, longitude and id arrays,
 * registered in four public static maps by the static initializer.
 */
package com.jalrevel.common.java.utils.weather;

import java.util.HashMap;

public class MSDataArrayCountryFJ0 {
    public static final HashMap<String, float[]> LAT_MAP = new HashMap();
    public static final HashMap<String, float[]> LON_MAP = new HashMap();
    public static final HashMap<String, String[]> ID_MAP = new HashMap();
    public static final HashMap<String, short[]> POPULATION_MAP = new HashMap();
    private static final float[] fjLatitudes = new float[]{-18.33F, -18.14F, -17.81F, -17.8F, -16.99F, -18.02F, -16.61F, -20.66F};
    /**
     * Values fall on both sides of the 180 meridian: index 0 at -178.5 and index 1 at 178.43 lie
     * about 3.07 degrees apart, though their numbers differ by 356.93.
     */
    private static final float[] fjLongitudes = new float[]{-178.5F, 178.43F, 177.61F, 177.42F, 178.69F, 178.53F, 178.91F, -178.72F};
    private static final String[] fjStationIds = new String[]{"18176", "32272", "8807650", "FJXX0001", "FJXX0002", "FJXX0005", "FJXX0006", "FJXX0008"};
    private static final short[] fjPopulations = new short[0];

    static {
        LAT_MAP.put("FJ", fjLatitudes);
        LON_MAP.put("FJ", fjLongitudes);
        ID_MAP.put("FJ", fjStationIds);
        POPULATION_MAP.put("FJ", fjPopulations);
    }
}
