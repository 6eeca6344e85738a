/*
 * Publishes four "BH" stations, with coordinates and ids in aligned arrays, through public static
 * maps filled at class initialization.
 */
package com.jalrevel.common.java.utils.weather;

import java.util.HashMap;

public class MSDataArrayCountryBH0 {
    public static final HashMap<String, float[]> LAT_MAP = new HashMap();
    public static final HashMap<String, float[]> LON_MAP = new HashMap();
    public static final HashMap<String, String[]> ID_MAP = new HashMap();
    public static final HashMap<String, short[]> POPULATION_MAP = new HashMap();
    /**
     * Float literals such as 26.12f are stored as the nearest float, not the exact decimal, so an
     * equality test against the double 26.12 fails.
     */
    private static final float[] latitudesBH = new float[]{26.12f, 26.0f, 26.21f, 26.26f};
    private static final float[] longitudesBH = new float[]{50.54f, 50.55f, 50.58f, 50.61f};
    private static final String[] stationIdsBH = new String[]{"9215142", "9215199", "BAXX0001", "BAXX0002"};
    private static final short[] populationsBH = new short[0];

    static {
        LAT_MAP.put("BH", latitudesBH);
        LON_MAP.put("BH", longitudesBH);
        ID_MAP.put("BH", stationIdsBH);
        POPULATION_MAP.put("BH", populationsBH);
    }
}
