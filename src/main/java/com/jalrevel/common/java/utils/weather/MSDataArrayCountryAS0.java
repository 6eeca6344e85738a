/*
 * Registers a single location for the key "AS": one latitude, one longitude and one identifier. It
 * uses the same four public static maps and static-initializer pattern as the other per-country
 * classes.
 */
package com.jalrevel.common.java.utils.weather;

import java.util.HashMap;

public class MSDataArrayCountryAS0 {

    public static final HashMap<String, float[]> LAT_MAP = new HashMap<String, float[]>();
    public static final HashMap<String, float[]> LON_MAP = new HashMap<String, float[]>();
    public static final HashMap<String, String[]> ID_MAP = new HashMap<String, String[]>();
    public static final HashMap<String, short[]> POPULATION_MAP = new HashMap<String, short[]>();

    private static final float[] asLatitudes = new float[]{
            -14.270000f
    };
    private static final float[] asLongitudes = new float[]{
            -170.700000f
    };
    private static final String[] asIds = new String[]{
            "USAS0001"
    };
    /**
     * Empty, so POPULATION_MAP.get("AS") yields a zero-length array rather than null.
     */
    private static final short[] asPopulations = new short[]{
    };

    static {
        LAT_MAP.put("AS", asLatitudes);
        LON_MAP.put("AS", asLongitudes);
        ID_MAP.put("AS", asIds);
        POPULATION_MAP.put("AS", asPopulations);
    }
}
