/*
 * Registers five places under the key "GM" in four public static maps, pairing each latitude,
 * longitude and id by array index. The static initializer stores the private arrays once, when the
 * class is first initialized. For example, index 4 gives 13.45f, -16.58f and "GAXX0001".
 */
package com.jalrevel.common.java.utils.weather;

import java.util.HashMap;

//
//GM
//
public class MSDataArrayCountryGM0 {

    /**
     * Each map holds only the key "GM", so a get with any other key returns null.
     */
    public static final HashMap<String, float[]> LAT_MAP = new HashMap<>();
    public static final HashMap<String, float[]> LON_MAP = new HashMap<>();
    public static final HashMap<String, String[]> ID_MAP = new HashMap<>();
    public static final HashMap<String, short[]> POPULATION_MAP = new HashMap<>();

    private final static float[] gmLatitudes = {
            13.44f, 13.56f, 13.27f, 13.48f, 13.45f
    };
    private final static float[] gmLongitudes = {
            -16.68f, -15.6f, -16.65f, -16.68f, -16.58f
    };
    private final static String[] gmIds = {
            "8798672", "8800201", "8800440", "8800610", "GAXX0001"
    };
    /**
     * Holds no values, so it cannot be read at a place's index the way the other three arrays can.
     */
    private final static short[] gmPopulations = {
    };

    static {
        LAT_MAP.put("GM", gmLatitudes);
        LON_MAP.put("GM", gmLongitudes);
        ID_MAP.put("GM", gmIds);
        POPULATION_MAP.put("GM", gmPopulations);
    }
}
