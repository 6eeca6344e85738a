/*
 * Lists sixteen Nicaraguan stations and registers them under "NI" in four static maps during class
 * initialization. Position i in the latitude, longitude and identifier arrays refers to one
 * station; index 8 is "NUXX0001" at 12.0, -83.76.
 */
package com.jalrevel.common.java.utils.weather;

import java.util.HashMap;

public class MSDataArrayCountryNI0 {
    public final static HashMap<String, float[]> LAT_MAP = new HashMap<String, float[]>();
    public final static HashMap<String, float[]> LON_MAP = new HashMap<String, float[]>();
    public final static HashMap<String, String[]> ID_MAP = new HashMap<String, String[]>();
    public final static HashMap<String, short[]> POPULATION_MAP = new HashMap<String, short[]>();
    private final static float[] niLatitudes = {
        12.1f,
        12.42f,
        11.97f,
        12.92f,
        13.63f,
        13.47f,
        13.08f,
        12.47f,
        12f,
        12.62f,
        11.93f,
        12.14f,
        11.43f,
        12.19f,
        13.09f,
        14.02f
    }; // Nicaragua
    /**
     * Every longitude is negative, which places the stations west of the prime meridian.
     */
    private final static float[] niLongitudes = {
        -85.37f,
        -86.88f,
        -86.09f,
        -85.92f,
        -86.48f,
        -86.58f,
        -86.35f,
        -85.65f,
        -83.76f,
        -87.13f,
        -85.96f,
        -86.27f,
        -85.81f,
        -86.09f,
        -86f,
        -83.38f
    };
    /**
     * The first eight identifiers are digit strings and the last eight are lettered, and their
     * order must stay aligned with the coordinate arrays.
     */
    private final static String[] niStationIds = {
        "15766",
        "18430",
        "20510",
        "20563",
        "24155",
        "31311",
        "39122",
        "4239",
        "NUXX0001",
        "NUXX0002",
        "NUXX0003",
        "NUXX0004",
        "NUXX0005",
        "NUXX0006",
        "NUXX0007",
        "NUXX0008"
    };
    /**
     * This array is empty, so POPULATION_MAP.get("NI").length is 0.
     */
    private final static short[] niPopulation = {};

    //////////////////////////////////////
    static {
        // These puts run after the arrays above are initialized, because static initializers
        // execute in source order.
        LAT_MAP.put("NI", niLatitudes);
        LON_MAP.put("NI", niLongitudes);
        ID_MAP.put("NI", niStationIds);
        POPULATION_MAP.put("NI", niPopulation);
    }
    //////////////////////////////////////
}
