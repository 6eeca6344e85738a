/*
 * Publishes two stations under "NR" through four static maps filled at class initialization: index
 * 0 is "8647358" at -0.87, 169.54 and index 1 is "NRXX0001" at -0.54, 166.91.
 */
package com.jalrevel.common.java.utils.weather;

import java.util.HashMap;

public class MSDataArrayCountryNR0 {
    public final static HashMap<String, float[]> LAT_MAP = new HashMap<String, float[]>();
    public final static HashMap<String, float[]> LON_MAP = new HashMap<String, float[]>();
    public final static HashMap<String, String[]> ID_MAP = new HashMap<String, String[]>();
    public final static HashMap<String, short[]> POPULATION_MAP = new HashMap<String, short[]>();
    private final static float[] nrLatitudes = {
        -0.87f,
        -0.54f
    };
    private final static float[] nrLongitudes = {
        169.54f,
        166.91f
    };
    private final static String[] nrStationIds = {
        "8647358",
        "NRXX0001"
    };
    /**
     * The braces enclose only whitespace, so this still yields a zero-length array.
     */
    private final static short[] nrPopulation = {
        
    };
    
    //////////////////////////////////////
    static {
        LAT_MAP.put("NR", nrLatitudes);
        LON_MAP.put("NR", nrLongitudes);
        ID_MAP.put("NR", nrStationIds);
        POPULATION_MAP.put("NR", nrPopulation);
    }
    //////////////////////////////////////
}
