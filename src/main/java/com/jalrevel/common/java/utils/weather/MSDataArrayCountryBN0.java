/*
 * Puts the two "BN" station coordinates and ids into public maps under key "BN" at class
 * initialization.
 */
package com.jalrevel.common.java.utils.weather;

import java.util.HashMap;

public class MSDataArrayCountryBN0 {
    public static final HashMap<String, float[]> LAT_MAP = new HashMap();
    public static final HashMap<String, float[]> LON_MAP = new HashMap();
    public static final HashMap<String, String[]> ID_MAP = new HashMap();
    public static final HashMap<String, short[]> POPULATION_MAP = new HashMap();
    /**
     * Index 0 is 4.94, 114.94 with id "2788", and index 1 is 4.58, 114.18 with "BXXX0002".
     */
    private static final float[] latitudesBN = new float[]{4.94f, 4.58f};
    private static final float[] longitudesBN = new float[]{114.94f, 114.18f};
    private static final String[] stationIdsBN = new String[]{"2788", "BXXX0002"};
    private static final short[] populationsBN = new short[0];

    static {
        // Lookups must use exactly "BN". HashMap keys are case-sensitive, so get("bn") returns
        // null.
        LAT_MAP.put("BN", latitudesBN);
        LON_MAP.put("BN", longitudesBN);
        ID_MAP.put("BN", stationIdsBN);
        POPULATION_MAP.put("BN", populationsBN);
    }
}
