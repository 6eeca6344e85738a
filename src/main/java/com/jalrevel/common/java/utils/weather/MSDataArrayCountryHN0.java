/*
 * Holds twenty-five places for the key "HN" in private arrays and hands them out through four
 * public static maps once the class initializes. A place is read by taking the same index from the
 * latitude, longitude and id arrays. The population array stored beside them has no values, so
 * only the other three can be indexed.
 */
package com.jalrevel.common.java.utils.weather;

import java.util.HashMap;

//
//HN
//
public class MSDataArrayCountryHN0 {

    public static final HashMap<String, float[]> LAT_MAP = new HashMap<>();
    public static final HashMap<String, float[]> LON_MAP = new HashMap<>();
    public static final HashMap<String, String[]> ID_MAP = new HashMap<>();
    public static final HashMap<String, short[]> POPULATION_MAP = new HashMap<>();

    /**
     * Latitude 15.77f appears at indexes 1 and 17, with longitudes -86.79f and -87.46f, so a
     * latitude value does not identify a single place.
     */
    private final static float[] hnLatitudes = {
            14.58f, 15.77f, 14.43f, 14.91f, 14.76f, 13.29f, 14.99f, 15.91f, 15.25f, 14.45f, 15.39f, 14.66f, 14.30f, 15.84f, 13.56f, 15.49f, 14.09f, 15.77f, 13.26f, 14.84f, 15.13f, 16.45f, 16.33f, 14.31f, 13.52f
    };
    private final static float[] hnLongitudes = {
            -88.58f, -86.79f, -89.18f, -88.23f, -88.78f, -87.19f, -85.03f, -85.96f, -83.78f, -87.64f, -87.81f, -86.22f, -88.17f, -87.94f, -86.98f, -88.03f, -87.2f, -87.46f, -87.65f, -85.89f, -87.13f, -85.89f, -86.51f, -87.68f, -87.49f
    };
    /**
     * Nine numeric ids come first, then HOXX ids that skip 0015, 0016 and 0018. The suffix is
     * therefore not the index: "HOXX0017" sits at index 23 and "HOXX0019" at 24.
     */
    private final static String[] hnIds = {
            "12449", "17639", "24156", "29602", "29711", "7091", "8869062", "8869357", "8871949", "HOXX0001", "HOXX0002", "HOXX0003", "HOXX0004", "HOXX0005", "HOXX0006", "HOXX0007", "HOXX0008", "HOXX0009", "HOXX0010", "HOXX0011", "HOXX0012", "HOXX0013", "HOXX0014", "HOXX0017", "HOXX0019"
    };
    private final static short[] hnPopulations = {
    };

    static {
        LAT_MAP.put("HN", hnLatitudes);
        LON_MAP.put("HN", hnLongitudes);
        ID_MAP.put("HN", hnIds);
        POPULATION_MAP.put("HN", hnPopulations);
    }
}
