/*
 * Puts four "BT" stations' coordinates and ids into public maps keyed by "BT" at class
 * initialization.
 */
package com.jalrevel.common.java.utils.weather;

import java.util.HashMap;

public class MSDataArrayCountryBT0 {
    public static final HashMap<String, float[]> LAT_MAP = new HashMap();
    public static final HashMap<String, float[]> LON_MAP = new HashMap();
    public static final HashMap<String, String[]> ID_MAP = new HashMap();
    public static final HashMap<String, short[]> POPULATION_MAP = new HashMap();
    /**
     * Indexes 2 and 3 share latitude 27.44 and differ only in longitude, 89.41 versus 89.67.
     */
    private static final float[] latitudesBT = new float[]{27.77f, 26.86f, 27.44f, 27.44f};
    private static final float[] longitudesBT = new float[]{89.89f, 89.38f, 89.41f, 89.67f};
    private static final String[] stationIdsBT = new String[]{"26897", "7788656", "BTXX0001", "BTXX0002"};
    /**
     * Zero-length, so it holds no value for any of the four stations.
     */
    private static final short[] populationsBT = new short[0];

    static {
        LAT_MAP.put("BT", latitudesBT);
        LON_MAP.put("BT", longitudesBT);
        ID_MAP.put("BT", stationIdsBT);
        POPULATION_MAP.put("BT", populationsBT);
    }
}
