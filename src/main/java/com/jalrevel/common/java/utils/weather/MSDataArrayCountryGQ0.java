/*
 * Exposes eight places under the key "GQ" by mapping that key to four static arrays when the class
 * initializes. Positions line up across the latitude, longitude and id arrays. The population
 * array is empty.
 */
package com.jalrevel.common.java.utils.weather;

import java.util.HashMap;

//
//GQ
//
public class MSDataArrayCountryGQ0 {

    public static final HashMap<String, float[]> LAT_MAP = new HashMap<>();
    public static final HashMap<String, float[]> LON_MAP = new HashMap<>();
    public static final HashMap<String, String[]> ID_MAP = new HashMap<>();
    public static final HashMap<String, short[]> POPULATION_MAP = new HashMap<>();

    private final static float[] gqLatitudes = {
            1.84f, 1.13f, 1.62f, 1.57f, 1.03f, 1.86f, 3.45f, 3.75f
    };
    private final static float[] gqLongitudes = {
            10.24f, 11.26f, 11.31f, 9.61f, 10.65f, 9.76f, 8.54f, 8.77f
    };
    /**
     * Eight ids, one for each coordinate pair; the first, "7932709", goes with 1.84f and 10.24f.
     */
    private final static String[] gqIds = {
            "7932709", "7933154", "7933804", "7934287", "7936548", "EKXX0001", "EKXX0002", "EKXX0003"
    };
    private final static short[] gqPopulations = {
    };

    static {
        LAT_MAP.put("GQ", gqLatitudes);
        LON_MAP.put("GQ", gqLongitudes);
        ID_MAP.put("GQ", gqIds);
        POPULATION_MAP.put("GQ", gqPopulations);
    }
}
