/*
 * Stores 15 "BW" stations as aligned latitude, longitude and id arrays, each published under key
 * "BW" at class initialization.
 */
package com.jalrevel.common.java.utils.weather;

import java.util.HashMap;

public class MSDataArrayCountryBW0 {
    public static final HashMap<String, float[]> LAT_MAP = new HashMap();
    public static final HashMap<String, float[]> LON_MAP = new HashMap();
    public static final HashMap<String, String[]> ID_MAP = new HashMap();
    public static final HashMap<String, short[]> POPULATION_MAP = new HashMap();
    /**
     * Removing one station means deleting the same index from all three arrays, or every later
     * entry pairs with the wrong id.
     */
    private static final float[] latitudesBW = new float[]{-18.27f, -24.4f, -22.38f, -24.97f, -25.79f, -24.65f, -21.17f, -21.7f, -17.81f, -21.41f, -23.1f, -19.99f, -26.01f, -24.02f, -18.36f};
    private static final float[] longitudesBW = new float[]{25.61f, 25.51f, 26.71f, 25.34f, 25.26f, 25.9f, 27.5f, 21.64f, 25.15f, 25.59f, 26.82f, 23.41f, 22.39f, 21.88f, 21.84f};
    /**
     * The "BCXX" codes have gaps (0001, 0004, 0006 and so on). "BCXX0004" is at index 6, with
     * -21.17 and 27.5.
     */
    private static final String[] stationIdsBW = new String[]{"10026785", "21662", "30360", "42036", "8785764", "BCXX0001", "BCXX0004", "BCXX0006", "BCXX0008", "BCXX0009", "BCXX0010", "BCXX0011", "BCXX0014", "BCXX0015", "BCXX0016"};
    private static final short[] populationsBW = new short[0];

    static {
        LAT_MAP.put("BW", latitudesBW);
        LON_MAP.put("BW", longitudesBW);
        ID_MAP.put("BW", stationIdsBW);
        POPULATION_MAP.put("BW", populationsBW);
    }
}
