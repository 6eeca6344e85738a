/*
 * Publishes 19 parallel entries under the key "CF" in four public static maps, which the static
 * initializer fills when the class initializes. Latitude, longitude and id at the same index form
 * one point. Callers take an array out of a map by that key and read all three at a common index.
 * The population array is empty, so it has no index in common with the others.
 */
package com.jalrevel.common.java.utils.weather;

import java.util.HashMap;

public class MSDataArrayCountryCF0 {
    public static final HashMap<String, float[]> LAT_MAP = new HashMap<>();
    public static final HashMap<String, float[]> LON_MAP = new HashMap<>();;
    public static final HashMap<String, String[]> ID_MAP = new HashMap<>();;
    public static final HashMap<String, short[]> POPULATION_MAP = new HashMap<>();

    /**
     * All three arrays must stay 19 long, so an added point goes in at the same index in each.
     * Index 6, for example, pairs 5.02 with 25.14 and "37512".
     */
    private static final float[] latitudesCF = {
            6.98f,
            5.72f,
            3.86f,
            4.31f,
            5.75f,
            4.24f,
            5.02f,
            5.93f,
            6.31f,
            4.92f,
            5.38f,
            3.52f,
            8.41f,
            6.53f,
            5.26f,
            4.36f,
            4.29f,
            4.74f,
            6.49f};

    private static final float[] longitudesCF = {
            19.18f,
            19.08f,
            17.99f,
            21.18f,
            20.67f,
            15.78f,
            25.14f,
            15.59f,
            16.37f,
            15.87f,
            26.49f,
            16.03f,
            20.65f,
            21.99f,
            17.65f,
            18.55f,
            18.54f,
            22.82f,
            17.45f};

    /**
     * Kept in String order, which puts "2759" after "21586" and every digit-led id before the
     * letter-led ones.
     */
    private static final String[] idsCF = {
            "11173",
            "11237",
            "20710",
            "21586",
            "2759",
            "3630",
            "37512",
            "4588",
            "4676",
            "6028",
            "8650834",
            "8650925",
            "8651636",
            "8657567",
            "8658203",
            "CTXX0001",
            "CTXX0002",
            "CTXX0003",
            "CTXX0004"
    };
    /**
     * Has length zero, so any index read here throws ArrayIndexOutOfBoundsException.
     */
    private static final short[] populationsCF = {
    };

    static {
        LAT_MAP.put("CF", latitudesCF);
        LON_MAP.put("CF", longitudesCF);
        ID_MAP.put("CF", idsCF);
        POPULATION_MAP.put("CF", populationsCF);
    }
}
