package com.jalrevel.common.java.utils.weather;

import java.util.HashMap;

/**
 * Station table for key "AL" holding 9 stations in parallel arrays, taken from the "AL" arrays of
 * MSDataArrayEurope2 (this package). Latitude, longitude and ID at the
 * same index describe one station. No population values are stored.
 */
public class MSDataArrayCountryAL0 {
    public static final HashMap<String, float[]> LAT_MAP = new HashMap();
    public static final HashMap<String, float[]> LON_MAP = new HashMap();
    public static final HashMap<String, String[]> ID_MAP = new HashMap();
    public static final HashMap<String, short[]> POPULATION_MAP = new HashMap();
    private static final float[] latitudesAL = new float[]{41.68f, 41.55f, 40.7f, 41.11f, 40.61f, 41.33f, 42.07f, 42.08f, 40.47f};
    private static final float[] longitudesAL = new float[]{20.42f, 19.5f, 19.94f, 20.09f, 20.79f, 19.82f, 19.51f, 20.42f, 19.49f};
    private static final String[] stationIdsAL = new String[]{"41693", "9615", "3626", "10052", "42047", "ALXX0002", "ALXX0001", "17433", "35434"};
    /**
     * Zero-length, so population cannot be read at a station index here.
     */
    private static final short[] populationsAL = new short[0];

    static {
        // All three arrays have length 9. Adding or removing a station means editing all three at
        // the same index, or later stations get wrong coordinates.
        LAT_MAP.put("AL", latitudesAL);
        LON_MAP.put("AL", longitudesAL);
        ID_MAP.put("AL", stationIdsAL);
        POPULATION_MAP.put("AL", populationsAL);
    }
}
