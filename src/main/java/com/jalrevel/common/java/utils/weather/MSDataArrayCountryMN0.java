/*
 * Holds a fixed table of 37 station entries as three parallel arrays and publishes each array
 * under the key "MN" in its own public map, one map per attribute. Entry i is read by taking index
 * i from the latitude, longitude and id arrays together, so those arrays must keep the same length
 * and order.
 */
package com.jalrevel.common.java.utils.weather;

import java.util.HashMap;

public class MSDataArrayCountryMN0 {

    /**
     * Each of the four maps starts empty here and gets exactly one entry, for "MN", when the class
     * initializes; a get with any other key returns null.
     */
    public static final HashMap<String, float[]> LAT_MAP = new HashMap<>();
    public static final HashMap<String, float[]> LON_MAP = new HashMap<>();
    public static final HashMap<String, String[]> ID_MAP = new HashMap<>();
    public static final HashMap<String, short[]> POPULATION_MAP = new HashMap<>();

    /**
     * Index-aligned with longitudes and stationIds: entry 0 is latitude 48.00 with longitude 91.63
     * and id "14360", so inserting or removing a value in one array alone shifts every later
     * pairing.
     */
    private static final float[] latitudes = {
            48.00f,
            47.33f,
            47.73f,
            47.09f,
            44.66f,
            46.41f,
            46.29f,
            46.62f,
            43.57f,
            44.88f,
            47.86f,
            47.70f,
            48.21f,
            47.92f,
            51.10f,
            50.44f,
            49.65f,
            44.66f,
            48.75f,
            49.61f,
            49.63f,
            49.39f,
            48.53f,
            46.93f,
            49.54f,
            48.06f,
            45.00f,
            45.80f,
            47.45f,
            46.57f,
            46.69f,
            47.79f,
            46.67f,
            47.12f,
            45.76f,
            44.42f,
            47.73f
    };

    private static final float[] longitudes = {
            91.63f,
            110.66f,
            96.84f,
            91.13f,
            102.38f,
            95.39f,
            100.70f,
            109.40f,
            104.43f,
            110.11f,
            109.91f,
            96.59f,
            97.37f,
            106.91f,
            99.67f,
            100.15f,
            94.38f,
            102.17f,
            98.26f,
            102.05f,
            100.15f,
            102.69f,
            101.36f,
            93.61f,
            114.39f,
            114.50f,
            98.97f,
            92.29f,
            101.45f,
            110.76f,
            100.12f,
            112.11f,
            113.27f,
            115.64f,
            106.26f,
            105.31f,
            108.10f
    };

    /**
     * Kept as strings because the table mixes all-digit ids such as "14360" with ids that contain
     * letters, such as "MGXX0001".
     */
    private static final String[] stationIds = {
            "14360",
            "24440",
            "34394",
            "7649077",
            "7649141",
            "7649663",
            "7650333",
            "7651048",
            "7651096",
            "7651198",
            "7651870",
            "MGXX0001",
            "MGXX0002",
            "MGXX0003",
            "MGXX0004",
            "MGXX0005",
            "MGXX0007",
            "MGXX0010",
            "MGXX0011",
            "MGXX0012",
            "MGXX0013",
            "MGXX0014",
            "MGXX0015",
            "MGXX0016",
            "MGXX0018",
            "MGXX0019",
            "MGXX0022",
            "MGXX0023",
            "MGXX0024",
            "MGXX0026",
            "MGXX0027",
            "MGXX0031",
            "MGXX0033",
            "MGXX0035",
            "MGXX0037",
            "MGXX0038",
            "MGXX0039"
    };

    private static final short[] populations = {
    };

    static {
        // Runs once, when the class is first initialized, after every field above has been
        // assigned in textual order; put stores the array object itself, so a caller that writes
        // into an array fetched from a map changes this table for all later readers.
        LAT_MAP.put("MN", latitudes);
        LON_MAP.put("MN", longitudes);
        ID_MAP.put("MN", stationIds);
        POPULATION_MAP.put("MN", populations);
    }

}
