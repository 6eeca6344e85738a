/*
 * Publishes twelve stations for the key "MR" as three index-aligned arrays of latitude, longitude
 * and id, and registers each array in its matching public map when the class initializes.
 */
package com.jalrevel.common.java.utils.weather;

import java.util.HashMap;

public class MSDataArrayCountryMR0 {

    public static final HashMap<String, float[]> LAT_MAP = new HashMap<>();
    public static final HashMap<String, float[]> LON_MAP = new HashMap<>();
    public static final HashMap<String, String[]> ID_MAP = new HashMap<>();
    public static final HashMap<String, short[]> POPULATION_MAP = new HashMap<>();

    private static final float[] latitudes = {
            22.69f,
            16.15f,
            16.02f,
            15.16f,
            16.51f,
            25.21f,
            19.74f,
            21.60f,
            20.85f,
            20.95f,
            18.08f,
            20.51f
    };

    /**
     * Every value in this table is negative, and each one still lines up by index with a latitude
     * and an id; for example, index 4 is 16.51, -15.79, "7726665".
     */
    private static final float[] longitudes = {
            -12.70f,
            -13.49f,
            -12.57f,
            -12.17f,
            -15.79f,
            -11.59f,
            -14.39f,
            -14.98f,
            -17.03f,
            -17.03f,
            -15.97f,
            -13.04f
    };

    /**
     * Ids vary in length and form, from "891" to "MRXX0005", so treat them as opaque strings
     * rather than numbers.
     */
    private static final String[] stationIds = {
            "10787",
            "15866",
            "20725",
            "30255",
            "7726665",
            "8600639",
            "891",
            "8936423",
            "MRXX0002",
            "MRXX0003",
            "MRXX0004",
            "MRXX0005"
    };

    private static final short[] populations = {
    };

    static {
        // Must stay after the array declarations, which are assigned in textual order before this
        // block runs.
        LAT_MAP.put("MR", latitudes);
        LON_MAP.put("MR", longitudes);
        ID_MAP.put("MR", stationIds);
        POPULATION_MAP.put("MR", populations);
    }

}
