/*
 * Registers four entries for the key "SB" in four public static maps during class initialization.
 */
package com.jalrevel.common.java.utils.weather;

import java.util.HashMap;

public class MSDataArrayCountrySB0 {
    private static final float[] sbLatitudes = {-8.15f, -9.42f, -8.31f, -8.76f};
    private static final float[] sbLongitudes = {159.61f, 159.94f, 157.25f, 160.7f};
    /**
     * The letter-prefixed ids here begin with "BPXX", which differs from the key "SB"; the first
     * id, "5089", sits at -8.15, 159.61.
     */
    private static final String[] sbStationIds = {"5089", "BPXX0001", "BPXX0002", "BPXX0003"};
    private static final short[] sbPopulations = new short[0];
    
    public static final HashMap<String, float[]> LAT_MAP = new HashMap<>();
    public static final HashMap<String, float[]> LON_MAP = new HashMap<>();
    public static final HashMap<String, String[]> ID_MAP = new HashMap<>();
    public static final HashMap<String, short[]> POPULATION_MAP = new HashMap<>();
    
    static {
        LAT_MAP.put("SB", sbLatitudes);
        LON_MAP.put("SB", sbLongitudes);
        ID_MAP.put("SB", sbStationIds);
        POPULATION_MAP.put("SB", sbPopulations);
    }
}
