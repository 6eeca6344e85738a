package com.jalrevel.common.java.utils.weather;

import java.util.HashMap;

/**
 * Station table for key "US". No station data for this table is in the tree, so its arrays are
 * empty.
 */
public class MSDataArrayCountryUS2 {
    public static final HashMap<String, float[]> LAT_MAP = new HashMap();
    public static final HashMap<String, float[]> LON_MAP = new HashMap();
    public static final HashMap<String, String[]> ID_MAP = new HashMap();
    public static final HashMap<String, short[]> POPULATION_MAP = new HashMap();
    private static final float[] latitudesUS = new float[0];
    private static final float[] longitudesUS = new float[0];
    private static final String[] stationIdsUS = new String[0];
    /**
     * Zero-length like the other arrays, so this table has no stations.
     */
    private static final short[] populationsUS = new short[0];

    static {
        // Registers "US" with empty arrays. Joined with other "US" tables, it adds no entries and
        // shifts no indices.
        LAT_MAP.put("US", latitudesUS);
        LON_MAP.put("US", longitudesUS);
        ID_MAP.put("US", stationIdsUS);
        POPULATION_MAP.put("US", populationsUS);
    }
}
