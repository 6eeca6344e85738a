package com.jalrevel.common.java.utils.weather;

import java.util.HashMap;

/**
 * Station table for key "JP". No station data for this table is in the tree, so its arrays are
 * empty.
 */
public class MSDataArrayCountryJP0 {
    public static final HashMap<String, float[]> LAT_MAP = new HashMap();
    public static final HashMap<String, float[]> LON_MAP = new HashMap();
    public static final HashMap<String, String[]> ID_MAP = new HashMap();
    public static final HashMap<String, short[]> POPULATION_MAP = new HashMap();
    private static final float[] latitudesJP = new float[0];
    private static final float[] longitudesJP = new float[0];
    private static final String[] stationIdsJP = new String[0];
    /**
     * Zero-length like the other arrays, so this table has no stations.
     */
    private static final short[] populationsJP = new short[0];

    static {
        // Registers "JP" with empty arrays, so the key exists yet no id under it can match.
        LAT_MAP.put("JP", latitudesJP);
        LON_MAP.put("JP", longitudesJP);
        ID_MAP.put("JP", stationIdsJP);
        POPULATION_MAP.put("JP", populationsJP);
    }
}
