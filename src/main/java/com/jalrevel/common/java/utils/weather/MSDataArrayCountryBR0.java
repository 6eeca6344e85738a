package com.jalrevel.common.java.utils.weather;

import java.util.HashMap;

/**
 * Station table for key "BR". No station data for this table is in the tree, so its arrays are
 * empty.
 */
public class MSDataArrayCountryBR0 {
    public static final HashMap<String, float[]> LAT_MAP = new HashMap();
    public static final HashMap<String, float[]> LON_MAP = new HashMap();
    public static final HashMap<String, String[]> ID_MAP = new HashMap();
    public static final HashMap<String, short[]> POPULATION_MAP = new HashMap();
    private static final float[] latitudesBR = new float[0];
    private static final float[] longitudesBR = new float[0];
    private static final String[] stationIdsBR = new String[0];
    /**
     * Zero-length like the other arrays, so this table has no stations at all.
     */
    private static final short[] populationsBR = new short[0];

    static {
        // Zero-length arrays rather than a missing key. The key is present with no entries, and
        // joining them onto another table adds nothing.
        LAT_MAP.put("BR", latitudesBR);
        LON_MAP.put("BR", longitudesBR);
        ID_MAP.put("BR", stationIdsBR);
        POPULATION_MAP.put("BR", populationsBR);
    }
}
