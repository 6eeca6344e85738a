/*
 * Publishes 2 stations for the key "FK" as index-aligned latitude, longitude and id arrays, put
 * into four public static maps once by the static initializer.
 */
package com.jalrevel.common.java.utils.weather;

import java.util.HashMap;

public class MSDataArrayCountryFK0 {
    public static final HashMap<String, float[]> LAT_MAP = new HashMap();
    public static final HashMap<String, float[]> LON_MAP = new HashMap();
    public static final HashMap<String, String[]> ID_MAP = new HashMap();
    public static final HashMap<String, short[]> POPULATION_MAP = new HashMap();
    private static final float[] fkLatitudes = new float[]{-51.7F, -51.91F};
    private static final float[] fkLongitudes = new float[]{-57.82F, -59.0F};
    private static final String[] fkStationIds = new String[]{"31749", "8824034"};
    /**
     * Empty, so it has no entry for either station; check its length before indexing.
     */
    private static final short[] fkPopulations = new short[0];

    static {
        LAT_MAP.put("FK", fkLatitudes);
        LON_MAP.put("FK", fkLongitudes);
        ID_MAP.put("FK", fkStationIds);
        POPULATION_MAP.put("FK", fkPopulations);
    }
}
