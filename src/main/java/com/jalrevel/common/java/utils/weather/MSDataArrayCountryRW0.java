/*
 * Registers three entries for the key "RW" in four public static maps, one map per array.
 */
package com.jalrevel.common.java.utils.weather;

import java.util.HashMap;

public class MSDataArrayCountryRW0 {
    /**
     * Index 2 pairs -1.95 with longitude 30.05 and id "RWXX0001"; the three arrays must keep the
     * same length and order for such pairings to hold.
     */
    private static final float[] rwLatitudes = {-2.6f, -1.5f, -1.95f};
    private static final float[] rwLongitudes = {29.73f, 29.62f, 30.05f};
    private static final String[] rwStationIds = {"2166", "7818095", "RWXX0001"};
    private static final short[] rwPopulations = new short[0];
    
    public static final HashMap<String, float[]> LAT_MAP = new HashMap<>();
    public static final HashMap<String, float[]> LON_MAP = new HashMap<>();
    public static final HashMap<String, String[]> ID_MAP = new HashMap<>();
    public static final HashMap<String, short[]> POPULATION_MAP = new HashMap<>();
    
    static {
        LAT_MAP.put("RW", rwLatitudes);
        LON_MAP.put("RW", rwLongitudes);
        ID_MAP.put("RW", rwStationIds);
        POPULATION_MAP.put("RW", rwPopulations);
    }
}
