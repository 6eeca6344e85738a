/*
 * Registers one point for the key "PW", id "USPW0001" at 7.34 and 134.5, in one-element parallel
 * arrays, and places them with an empty population array into four public maps from the static
 * block when the class is initialized.
 */
package com.jalrevel.common.java.utils.weather;

import java.util.HashMap;

public class MSDataArrayCountryPW0 {
    public static final HashMap<String, float[]> LAT_MAP = new HashMap<String, float[]>();
    public static final HashMap<String, float[]> LON_MAP = new HashMap<String, float[]>();
    public static final HashMap<String, String[]> ID_MAP = new HashMap<String, String[]>();
    public static final HashMap<String, short[]> POPULATION_MAP = new HashMap<String, short[]>();

    private static final float[] latitudesPW = new float[]{7.34f};
    private static final float[] longitudesPW = new float[]{134.5f};
    private static final String[] idsPW = new String[]{"USPW0001"};
    private static final short[] populationsPW = new short[]{};

    static {
        LAT_MAP.put("PW", latitudesPW);
        LON_MAP.put("PW", longitudesPW);
        ID_MAP.put("PW", idsPW);
        POPULATION_MAP.put("PW", populationsPW);
    }
}
