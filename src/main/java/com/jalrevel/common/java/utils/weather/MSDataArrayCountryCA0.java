package com.jalrevel.common.java.utils.weather;

import java.util.HashMap;

/**
 * Station table for key "CA". No station data for this table is in the tree, so its arrays are
 * empty.
 */
public class MSDataArrayCountryCA0 {
    public static final HashMap<String, float[]> LAT_MAP = new HashMap();
    public static final HashMap<String, float[]> LON_MAP = new HashMap();
    public static final HashMap<String, String[]> ID_MAP = new HashMap();
    public static final HashMap<String, short[]> POPULATION_MAP = new HashMap();
    private static final float[] latitudesCA = new float[0];
    private static final float[] longitudesCA = new float[0];
    private static final String[] stationIdsCA = new String[0];
    /**
     * Zero-length like the other arrays, so this table contributes no stations.
     */
    private static final short[] populationsCA = new short[0];

    static {
        // The key is registered with empty arrays, so it is present but holds no stations, and a
        // join with these arrays leaves other data unchanged.
        LAT_MAP.put("CA", latitudesCA);
        LON_MAP.put("CA", longitudesCA);
        ID_MAP.put("CA", stationIdsCA);
        POPULATION_MAP.put("CA", populationsCA);
    }
}
