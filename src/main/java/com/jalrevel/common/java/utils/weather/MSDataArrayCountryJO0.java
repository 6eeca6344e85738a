/*
 * Keeps nine entries under the key "JO" in parallel latitude, longitude and id arrays. The static
 * block exposes them, together with an empty population array, through four static maps.
 */
package com.jalrevel.common.java.utils.weather;

import java.util.HashMap;

public class MSDataArrayCountryJO0 {
    public static final HashMap<String, float[]> LAT_MAP = new HashMap<>();
    public static final HashMap<String, float[]> LON_MAP = new HashMap<>();
    public static final HashMap<String, String[]> ID_MAP = new HashMap<>();
    public static final HashMap<String, short[]> POPULATION_MAP = new HashMap<>();
    private static final float[] joLatitudes = {32.56f, 32.55f, 30.19f, 32.04f, 31.94f, 32.04f, 31.71f, 31.88f, 31.7f};
    private static final float[] joLongitudes = {36.0f, 35.86f, 35.73f, 35.72f, 35.93f, 36.08f, 35.79f, 36.0f, 35.91f};
    /**
     * Four numeric ids come before the "JOXX" codes, whose numbering starts at 0002 here.
     */
    private static final String[] joIds = {"10034752", "15020", "19590", "2050", "JOXX0002", "JOXX0003", "JOXX0004", "JOXX0005", "JOXX0006"};
    private static final short[] joPopulations = new short[0];

    static {
        LAT_MAP.put("JO", joLatitudes);
        LON_MAP.put("JO", joLongitudes);
        ID_MAP.put("JO", joIds);
        POPULATION_MAP.put("JO", joPopulations);
    }
}
