/*
 * Holds a table of ten Namibian weather stations as three parallel arrays: latitudes, longitudes
 * and station identifiers. When the class is initialized, it publishes them under the key "NA" in
 * four static maps. Index i of each array describes the same station, so index 5 gives "WAXX0001"
 * at -22.11, 14.28.
 */
package com.jalrevel.common.java.utils.weather;

import java.util.HashMap;

public class MSDataArrayCountryNA0 {
    public final static HashMap<String, float[]> LAT_MAP = new HashMap<String, float[]>();
    public final static HashMap<String, float[]> LON_MAP = new HashMap<String, float[]>();
    public final static HashMap<String, String[]> ID_MAP = new HashMap<String, String[]>();
    public final static HashMap<String, short[]> POPULATION_MAP = new HashMap<String, short[]>();
    private final static float[] naLatitudes = {
        -23.32f,
        -28.44f,
        -17.92f,
        -17.78f,
        -17.73f,
        -22.11f,
        -22.67f,
        -22.94f,
        -22.55f,
        -26.57f
    }; // Namibia
    private final static float[] naLongitudes = {
        17.08f,
        18.73f,
        19.75f,
        15.69f,
        15.71f,
        14.28f,
        14.52f,
        14.5f,
        17.07f,
        18.13f
    };
    private final static String[] naStationIds = {
        "27535",
        "35774",
        "7413913",
        "7414586",
        "7415331",
        "WAXX0001",
        "WAXX0002",
        "WAXX0003",
        "WAXX0004",
        "WAXX0006"
    };
    /**
     * This array is empty, so POPULATION_MAP.get("NA") has length zero rather than ten; check its
     * length before indexing it by station position.
     */
    private final static short[] naPopulation = {};

    //////////////////////////////////////
    static {
        // This block runs after the array initializers because they come first in the class text;
        // moved above them, it would store null.
        LAT_MAP.put("NA", naLatitudes);
        LON_MAP.put("NA", naLongitudes);
        ID_MAP.put("NA", naStationIds);
        POPULATION_MAP.put("NA", naPopulation);
    }
    //////////////////////////////////////
}
