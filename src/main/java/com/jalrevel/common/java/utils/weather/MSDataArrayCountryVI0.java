/*
 * Publishes seven stations under the key "VI" through four public static maps that the static
 * block fills at class initialization. The latitude, longitude and id arrays are parallel by
 * index.
 */
package com.jalrevel.common.java.utils.weather;

import java.util.HashMap;

public class MSDataArrayCountryVI0 {
    public static final HashMap<String, float[]> LAT_MAP = new HashMap();
    public static final HashMap<String, float[]> LON_MAP = new HashMap();
    public static final HashMap<String, String[]> ID_MAP = new HashMap();
    public static final HashMap<String, short[]> POPULATION_MAP = new HashMap();
    private static final float[] viLatitudes = new float[]{18.34f, 17.75f, 17.71f, 17.72f, 17.75f, 17.76f, 18.36f};
    private static final float[] viLongitudes = new float[]{-64.94f, -64.7f, -64.87f, -64.78f, -64.58f, -64.74f, -64.95f};
    /**
     * The letter ids start with "USVI", not the key "VI". Index 1 holds "USVI0001" at 17.75,
     * -64.7.
     */
    private static final String[] viStationIds = new String[]{"6615", "USVI0001", "USVI0002", "USVI0003", "USVI0004", "USVI0005", "USVI0006"};
    private static final short[] viPopulations = new short[0];

    static {
        LAT_MAP.put("VI", viLatitudes);
        LON_MAP.put("VI", viLongitudes);
        ID_MAP.put("VI", viStationIds);
        POPULATION_MAP.put("VI", viPopulations);
    }
}
