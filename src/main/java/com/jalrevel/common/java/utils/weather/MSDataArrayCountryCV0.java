/*
 * Registers three weather stations under the key "CV" in four public static maps at class
 * initialization. Ids are paired with coordinates by array index.
 */
package com.jalrevel.common.java.utils.weather;

import java.util.HashMap;

public class MSDataArrayCountryCV0 {

    public static final HashMap<String, float[]>  LAT_MAP = new HashMap<String, float[]>();
    public static final HashMap<String, float[]>  LON_MAP = new HashMap<String, float[]>();
    public static final HashMap<String, String[]> ID_MAP = new HashMap<>();
    public static final HashMap<String, short[]>  POPULATION_MAP = new HashMap<String, short[]>();

    /**
     * Index 1 is "CVXX0001" at 16.75, -22.65. All three station arrays hold three values.
     */
    private static final float[] cvLatitudes = {
        16.88f, 16.75f, 14.92f
    };

    private static final float[] cvLongitudes = {
        -24.98f, -22.65f, -23.52f
    };

    private static final String[] cvStationIds = {
            "8686661", "CVXX0001", "CVXX0002"};

    /**
     * Empty, so the population map's "CV" array has length zero.
     */
    private static final short[] cvPopulations = {};

    static {
        LAT_MAP.put("CV", cvLatitudes);
        LON_MAP.put("CV", cvLongitudes);
        ID_MAP.put("CV", cvStationIds);
        POPULATION_MAP.put("CV", cvPopulations);
    }
}
