/*
 * Publishes one entry, id "41918" at -4.61, 55.44, under the key "SC" in three maps, and an empty
 * population array in a fourth.
 */
package com.jalrevel.common.java.utils.weather;

import java.util.HashMap;

public class MSDataArrayCountrySC0 {
    private static final float[] scLatitudes = {-4.61f};
    private static final float[] scLongitudes = {55.44f};
    private static final String[] scStationIds = {"41918"};
    /**
     * This has length zero while the coordinate arrays have length one, so population index 0 is
     * out of bounds.
     */
    private static final short[] scPopulations = new short[0];
    
    public static final HashMap<String, float[]> LAT_MAP = new HashMap<>();
    public static final HashMap<String, float[]> LON_MAP = new HashMap<>();
    public static final HashMap<String, String[]> ID_MAP = new HashMap<>();
    public static final HashMap<String, short[]> POPULATION_MAP = new HashMap<>();
    
    static {
        LAT_MAP.put("SC", scLatitudes);
        LON_MAP.put("SC", scLongitudes);
        ID_MAP.put("SC", scStationIds);
        POPULATION_MAP.put("SC", scPopulations);
    }
}
