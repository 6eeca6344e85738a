/*
 * Registers the single Norfolk Island station under "NF". Each data array has length one, so
 * LAT_MAP.get("NF")[0] is -29.05f, paired with identifier "8418180".
 */
package com.jalrevel.common.java.utils.weather;

import java.util.HashMap;

public class MSDataArrayCountryNF0 {
    public final static HashMap<String, float[]> LAT_MAP = new HashMap<String, float[]>();
    public final static HashMap<String, float[]> LON_MAP = new HashMap<String, float[]>();
    public final static HashMap<String, String[]> ID_MAP = new HashMap<String, String[]>();
    public final static HashMap<String, short[]> POPULATION_MAP = new HashMap<String, short[]>();
    private final static float[] nfLatitudes = {
        -29.05f
    }; // Norfolk Island[NF]
    private final static float[] nfLongitudes = {
        168.05f
    };
    private final static String[] nfStationIds = {
        "8418180"
    };
    /**
     * This array holds no value, so index 0 is out of range here although it is valid in the other
     * three arrays.
     */
    private final static short[] nfPopulation = {};

    //////////////////////////////////////
    static {
        LAT_MAP.put("NF", nfLatitudes);
        LON_MAP.put("NF", nfLongitudes);
        ID_MAP.put("NF", nfStationIds);
        POPULATION_MAP.put("NF", nfPopulation);
    }
    //////////////////////////////////////
}
