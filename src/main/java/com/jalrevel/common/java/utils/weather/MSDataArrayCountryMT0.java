/*
 * Publishes thirteen closely spaced stations for the key "MT" as parallel latitude, longitude and
 * id arrays, each placed in its own public map by the static block at class initialization.
 */
package com.jalrevel.common.java.utils.weather;

import java.util.HashMap;

public class MSDataArrayCountryMT0 {

    public static final HashMap<String, float[]> LAT_MAP = new HashMap<>();
    public static final HashMap<String, float[]> LON_MAP = new HashMap<>();
    public static final HashMap<String, String[]> ID_MAP = new HashMap<>();
    public static final HashMap<String, short[]> POPULATION_MAP = new HashMap<>();

    /**
     * Several values repeat, for example 35.87 at indices 3 and 4, so an entry is told apart by
     * its index and id, not by its coordinates; index 10 is 36.06, 14.21, "MTXX0002".
     */
    private static final float[] latitudes = {
            35.90f,
            35.85f,
            35.91f,
            35.87f,
            35.87f,
            35.90f,
            35.90f,
            35.88f,
            35.86f,
            35.89f,
            36.06f,
            35.95f,
            36.03f
    };

    private static final float[] longitudes = {
            14.43f,
            14.53f,
            14.50f,
            14.40f,
            14.47f,
            14.48f,
            14.43f,
            14.48f,
            14.51f,
            14.51f,
            14.21f,
            14.36f,
            14.31f
    };

    /**
     * Must keep exactly thirteen ids in the same order as the coordinate arrays, or later ids pair
     * with the wrong points.
     */
    private static final String[] stationIds = {
            "10126431",
            "9980642",
            "9980890",
            "9981012",
            "9981022",
            "9981091",
            "9981099",
            "9981402",
            "9981521",
            "MTXX0001",
            "MTXX0002",
            "MTXX0003",
            "MTXX0004"
    };

    private static final short[] populations = {
    };

    static {
        // Stores the arrays themselves, so an element written through a map is seen by every later
        // reader.
        LAT_MAP.put("MT", latitudes);
        LON_MAP.put("MT", longitudes);
        ID_MAP.put("MT", stationIds);
        POPULATION_MAP.put("MT", populations);
    }

}
