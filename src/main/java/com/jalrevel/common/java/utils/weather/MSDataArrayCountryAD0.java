package com.jalrevel.common.java.utils.weather;

import java.util.HashMap;

/**
 * Station table for key "AD" holding 2 stations in parallel arrays, taken from the "AD" arrays of
 * MSDataArrayEurope2 (this package). Latitude, longitude and ID at the
 * same index describe one station. No population values are stored.
 */
public class MSDataArrayCountryAD0 {
    public static final HashMap<String, float[]> LAT_MAP = new HashMap();
    public static final HashMap<String, float[]> LON_MAP = new HashMap();
    public static final HashMap<String, String[]> ID_MAP = new HashMap();
    public static final HashMap<String, short[]> POPULATION_MAP = new HashMap();
    private static final float[] latitudesAD = new float[]{42.5f, 42.53f};
    private static final float[] longitudesAD = new float[]{1.54f, 1.58f};
    private static final String[] stationIdsAD = new String[]{"8604636", "8604674"};
    /**
     * Zero-length rather than parallel, so no index of the station arrays has a population. Code
     * reading populations must check the length first.
     */
    private static final short[] populationsAD = new short[0];

    static {
        // Registers the three arrays under "AD" only, each of length 2. Index 0 of each describes
        // the first station, index 1 the second.
        LAT_MAP.put("AD", latitudesAD);
        LON_MAP.put("AD", longitudesAD);
        ID_MAP.put("AD", stationIdsAD);
        POPULATION_MAP.put("AD", populationsAD);
    }
}
