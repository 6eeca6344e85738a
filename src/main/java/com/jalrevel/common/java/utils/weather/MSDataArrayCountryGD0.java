/*
 * Publishes one station, "GJXX0001" at 12.04, -61.74, under the key "GD" through four static maps
 * that the static block fills once at class initialization.
 */
package com.jalrevel.common.java.utils.weather;

import java.util.HashMap;

public class MSDataArrayCountryGD0 {
    public static final HashMap<String, float[]> LAT_MAP = new HashMap();
    public static final HashMap<String, float[]> LON_MAP = new HashMap();
    public static final HashMap<String, String[]> ID_MAP = new HashMap();
    public static final HashMap<String, short[]> POPULATION_MAP = new HashMap();
    private static final float[] gdLatitudes = new float[]{12.04f};
    private static final float[] gdLongitudes = new float[]{-61.74f};
    private static final String[] gdStationIds = new String[]{"GJXX0001"};
    /**
     * Length 0 while the other arrays have length 1, so index 0 is valid in them but not here.
     */
    private static final short[] gdPopulations = new short[0];

    static {
        LAT_MAP.put("GD", gdLatitudes);
        LON_MAP.put("GD", gdLongitudes);
        ID_MAP.put("GD", gdStationIds);
        POPULATION_MAP.put("GD", gdPopulations);
    }
}
