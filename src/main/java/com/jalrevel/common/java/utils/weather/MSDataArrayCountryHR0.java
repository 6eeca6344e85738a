/*
 * Registers eight places for the key "HR" by putting four arrays into matching static maps when
 * the class is first initialized. The latitude, longitude and id arrays line up by index, and the
 * population array is empty.
 */
package com.jalrevel.common.java.utils.weather;

import java.util.HashMap;

//
//HR
//
public class MSDataArrayCountryHR0 {

    public static final HashMap<String, float[]> LAT_MAP = new HashMap<>();
    public static final HashMap<String, float[]> LON_MAP = new HashMap<>();
    public static final HashMap<String, String[]> ID_MAP = new HashMap<>();
    public static final HashMap<String, short[]> POPULATION_MAP = new HashMap<>();

    private final static float[] hrLatitudes = {
            44.87f, 44.11f, 42.65f, 45.49f, 45.55f, 43.5f, 45.8f, 45.33f
    };
    private final static float[] hrLongitudes = {
            13.84f, 15.24f, 18.08f, 15.55f, 18.68f, 16.43f, 15.96f, 14.42f
    };
    /**
     * Two numeric ids, then HRXX0001 to HRXX0006. Index 6, "HRXX0005", pairs with 45.8f and
     * 15.96f.
     */
    private final static String[] hrIds = {
            "26884", "37408", "HRXX0001", "HRXX0002", "HRXX0003", "HRXX0004", "HRXX0005", "HRXX0006"
    };
    private final static short[] hrPopulations = {
    };

    static {
        LAT_MAP.put("HR", hrLatitudes);
        LON_MAP.put("HR", hrLongitudes);
        ID_MAP.put("HR", hrIds);
        POPULATION_MAP.put("HR", hrPopulations);
    }
}
