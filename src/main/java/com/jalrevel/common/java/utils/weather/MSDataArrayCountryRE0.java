/*
 * Registers eleven entries for the key "RE" across four public static maps, one map per array; the
 * arrays are private, so these maps are the only way to reach them.
 */
package com.jalrevel.common.java.utils.weather;

import java.util.HashMap;

public class MSDataArrayCountryRE0 {
    /**
     * Position i in this array, reLongitudes and reStationIds describes the same entry: index 10
     * is "REXX0002" at -20.88, 55.51.
     */
    private static final float[] reLatitudes = {-20.86f, -21.31f, -20.99f, -21.27f, -21.15f, -21.36f, -20.88f, -21.27f, -20.93f, -20.91f, -20.88f};
    private static final float[] reLongitudes = {55.45f, 55.47f, 55.27f, 55.41f, 55.29f, 55.61f, 55.55f, 55.52f, 55.3f, 55.34f, 55.51f};
    private static final String[] reStationIds = {"42152", "8668588", "8668595", "8668597", "8668599", "8668601", "8668629", "8668957", "8668991", "8669066", "REXX0002"};
    private static final short[] rePopulations = new short[0];
    
    public static final HashMap<String, float[]> LAT_MAP = new HashMap<>();
    public static final HashMap<String, float[]> LON_MAP = new HashMap<>();
    public static final HashMap<String, String[]> ID_MAP = new HashMap<>();
    public static final HashMap<String, short[]> POPULATION_MAP = new HashMap<>();
    
    static {
        LAT_MAP.put("RE", reLatitudes);
        LON_MAP.put("RE", reLongitudes);
        ID_MAP.put("RE", reStationIds);
        POPULATION_MAP.put("RE", rePopulations);
    }
}
