/*
 * Publishes one point for the key "PS", id "WEXX0004" at 31.86 and 35.2, through one-element
 * latitude, longitude and id arrays and an empty population array; the static block maps each
 * array under "PS" once the class is initialized.
 */
package com.jalrevel.common.java.utils.weather;

import java.util.HashMap;

public class MSDataArrayCountryPS0 {
    public static final HashMap<String, float[]> LAT_MAP = new HashMap<String, float[]>();
    public static final HashMap<String, float[]> LON_MAP = new HashMap<String, float[]>();
    public static final HashMap<String, String[]> ID_MAP = new HashMap<String, String[]>();
    public static final HashMap<String, short[]> POPULATION_MAP = new HashMap<String, short[]>();

    private static final float[] latitudesPS = new float[]{31.86f};
    private static final float[] longitudesPS = new float[]{35.2f};
    private static final String[] idsPS = new String[]{"WEXX0004"};
    private static final short[] populationsPS = new short[]{};

    static {
        LAT_MAP.put("PS", latitudesPS);
        LON_MAP.put("PS", longitudesPS);
        ID_MAP.put("PS", idsPS);
        POPULATION_MAP.put("PS", populationsPS);
    }
}
