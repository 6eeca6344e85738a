/*
 * Holds 30 entries for the key "SD" as index-aligned latitude, longitude and id arrays, plus an
 * empty population array. Each array is placed in its own public static map when the class
 * initializes.
 */
package com.jalrevel.common.java.utils.weather;

import java.util.HashMap;

public class MSDataArrayCountrySD0 {
    /**
     * 12.05 appears at index 0 and at index 28, with longitudes 28.26 and 24.89, so entries must
     * be matched by index and not by latitude.
     */
    private static final float[] sdLatitudes = {12.05f, 15.45f, 9.9f, 18.56f, 8.61f, 15.64f, 6.8f, 7.1f, 13.14f, 6.22f, 13.98f, 13.45f, 19.16f, 14.03f, 12.89f, 6.55f, 12.9f, 4.41f, 13.0f, 16.68f, 13.16f, 4.84f, 13.18f, 15.57f, 19.61f, 12.41f, 14.4f, 21.79f, 12.05f, 9.52f};
    private static final float[] sdLongitudes = {28.26f, 36.39f, 32.12f, 31.85f, 33.05f, 32.47f, 29.69f, 30.76f, 33.92f, 31.56f, 32.3f, 22.43f, 30.47f, 35.37f, 23.47f, 30.49f, 31.2f, 32.55f, 31.86f, 33.42f, 32.66f, 31.6f, 30.21f, 32.52f, 37.21f, 34.31f, 33.51f, 31.37f, 24.89f, 31.65f};
    /**
     * Index 28 here is "SUXX0007", the id that belongs to the second 12.05 latitude.
     */
    private static final String[] sdStationIds = {"1001", "16268", "17042", "17493", "22758", "24413", "28377", "30472", "30959", "4475", "665", "944", "9533130", "980", "9982185", "9982246", "9983363", "9984400", "9985091", "9985978", "9990466", "9992025", "SUXX0001", "SUXX0002", "SUXX0003", "SUXX0004", "SUXX0005", "SUXX0006", "SUXX0007", "SUXX0008"};
    private static final short[] sdPopulations = new short[0];
    
    public static final HashMap<String, float[]> LAT_MAP = new HashMap<>();
    public static final HashMap<String, float[]> LON_MAP = new HashMap<>();
    public static final HashMap<String, String[]> ID_MAP = new HashMap<>();
    public static final HashMap<String, short[]> POPULATION_MAP = new HashMap<>();
    
    static {
        LAT_MAP.put("SD", sdLatitudes);
        LON_MAP.put("SD", sdLongitudes);
        ID_MAP.put("SD", sdStationIds);
        POPULATION_MAP.put("SD", sdPopulations);
    }
}
