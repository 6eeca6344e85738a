/*
 * Stores one point for the key "PN", id "8692895" at -25.06 and -130.1, in one-element parallel
 * arrays, and publishes them together with a zero-length population array in four public maps that
 * the static block fills on class initialization.
 */
package com.jalrevel.common.java.utils.weather;

import java.util.HashMap;

public class MSDataArrayCountryPN0 {
    public static final HashMap<String, float[]> LAT_MAP = new HashMap<String, float[]>();
    public static final HashMap<String, float[]> LON_MAP = new HashMap<String, float[]>();
    public static final HashMap<String, String[]> ID_MAP = new HashMap<String, String[]>();
    public static final HashMap<String, short[]> POPULATION_MAP = new HashMap<String, short[]>();

    private static final float[] latitudesPN = new float[]{-25.06f};
    private static final float[] longitudesPN = new float[]{-130.1f};
    private static final String[] idsPN = new String[]{"8692895"};
    private static final short[] populationsPN = new short[]{};

    static {
        LAT_MAP.put("PN", latitudesPN);
        LON_MAP.put("PN", longitudesPN);
        ID_MAP.put("PN", idsPN);
        POPULATION_MAP.put("PN", populationsPN);
    }
}
