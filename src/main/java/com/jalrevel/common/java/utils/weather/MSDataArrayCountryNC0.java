/*
 * Publishes six New Caledonia stations under "NC". Latitudes, longitudes and identifiers share
 * indices, so index 2 is station "17270" at -20.56, 164.26.
 */
package com.jalrevel.common.java.utils.weather;

import java.util.HashMap;

public class MSDataArrayCountryNC0 {
    public final static HashMap<String, float[]> LAT_MAP = new HashMap<String, float[]>();
    public final static HashMap<String, float[]> LON_MAP = new HashMap<String, float[]>();
    public final static HashMap<String, String[]> ID_MAP = new HashMap<String, String[]>();
    public final static HashMap<String, short[]> POPULATION_MAP = new HashMap<String, short[]>();
    /**
     * The values are decimal degrees, and all are negative, which places every station south of
     * the equator.
     */
    private final static float[] ncLatitudes = {
        -21.36f,
        -20.99f,
        -20.56f,
        -22.26f,
        -21.57f,
        -22.28f
    }; // New Caledonia
    private final static float[] ncLongitudes = {
        165.44f,
        165.01f,
        164.26f,
        166.44f,
        165.48f,
        166.58f
    };
    private final static String[] ncStationIds = {
        "10203698",
        "170",
        "17270",
        "23828",
        "4624",
        "8286937"
    };
    /**
     * No population figures are stored, so this array has length zero, not six like the others.
     */
    private final static short[] ncPopulation = {};

    //////////////////////////////////////
    static {
        // Each put stores a reference to the array itself, so an element written through a map
        // changes this table for every reader.
        LAT_MAP.put("NC", ncLatitudes);
        LON_MAP.put("NC", ncLongitudes);
        ID_MAP.put("NC", ncStationIds);
        POPULATION_MAP.put("NC", ncPopulation);
    }
    //////////////////////////////////////
}
