/*
 * Publishes four parallel arrays under the key "VU" through four public static maps, filled by the
 * static block on class initialization. Index i belongs to one station in every array, so index 3
 * is -19.53, 169.28, "7862716".
 */
package com.jalrevel.common.java.utils.weather;

import java.util.HashMap;

public class MSDataArrayCountryVU0 {
    public static final HashMap<String, float[]> LAT_MAP = new HashMap<>();
    public static final HashMap<String, float[]> LON_MAP = new HashMap<>();
    public static final HashMap<String, String[]> ID_MAP = new HashMap<>();
    public static final HashMap<String, short[]> POPULATION_MAP = new HashMap<>();
    private static final float[] latitudesVU = {-17.74f, -15.32f, -15.5f, -19.53f};
    private static final float[] longitudesVU = {168.32f, 167.82f, 167.18f, 169.28f};
    private static final String[] stationIdsVU = {"26464", "7860143", "7862041", "7862716"};
    /**
     * Empty, while the three arrays above hold four entries each.
     */
    private static final short[] populationsVU = new short[0];

    static {
        LAT_MAP.put("VU", latitudesVU);
        LON_MAP.put("VU", longitudesVU);
        ID_MAP.put("VU", stationIdsVU);
        POPULATION_MAP.put("VU", populationsVU);
    }
}
