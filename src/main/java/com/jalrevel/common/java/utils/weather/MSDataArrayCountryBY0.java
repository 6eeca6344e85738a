/*
 * Publishes one set of parallel arrays under the key "BY" in four public static maps, which the
 * static initializer at the end of the class fills when the class is first initialized. Entry i of
 * the latitude, longitude and id arrays belongs to the same point, and each of the three holds 29
 * entries. The population array holds none.
 */
package com.jalrevel.common.java.utils.weather;

import java.util.HashMap;

public class MSDataArrayCountryBY0 {
    /**
     * Each of the four maps belongs to this class alone and ends up with exactly one key, "BY".
     * HashMap.put stores the array object itself, so writing into an array read from a map changes
     * it for every other reader.
     */
    public static final HashMap<String, float[]> LAT_MAP = new HashMap<>();
    public static final HashMap<String, float[]> LON_MAP = new HashMap<>();;
    public static final HashMap<String, String[]> ID_MAP = new HashMap<>();;
    public static final HashMap<String, short[]> POPULATION_MAP = new HashMap<>();

    /**
     * Each point needs its latitude, longitude and id read at one shared index. For example, index
     * 0 gives 52.21, 24.36 and "17029".
     */
    private static final float[] latitudesBY = {
            52.21f,
            53.69f,
            54.31f,
            52.04f,
            55.48f,
            53.13f,
            53.09f,
            53.02f,
            53.13f,
            52.89f,
            52.63f,
            52.79f,
            55.53f,
            54.21f,
            52.41f,
            53.68f,
            52.44f,
            53.9f,
            52.12f,
            53.97f,
            52.35f,
            52.56f,
            55.04f,
            55.18f,
            54.5f,
            53.67f,
            53.88f,
            53.91f,
            52.09f};

    private static final float[] longitudesBY = {
            24.36f,
            31.71f,
            26.85f,
            29.26f,
            28.79f,
            26.03f,
            25.32f,
            27.56f,
            29.22f,
            30.03f,
            29.76f,
            27.53f,
            28.66f,
            28.51f,
            31.32f,
            27.14f,
            30.98f,
            27.55f,
            26.09f,
            27.06f,
            30.41f,
            31.18f,
            26.31f,
            30.18f,
            30.4f,
            23.84f,
            25.29f,
            30.34f,
            23.7f};

    /**
     * Sorted in ascending String order, not numeric order: "26274" comes before "2908" because '6'
     * sorts below '9' at the second character. The coordinate arrays follow this order, so they
     * are not sorted themselves.
     */
    private static final String[] idsBY = {
            "17029",
            "17359",
            "21679",
            "22248",
            "26274",
            "2908",
            "31127",
            "31136",
            "4250",
            "8047332",
            "8049601",
            "8050959",
            "8053316",
            "BOXX0001",
            "BOXX0002",
            "BOXX0003",
            "BOXX0004",
            "BOXX0005",
            "BOXX0007",
            "BOXX0008",
            "BOXX0009",
            "BOXX0010",
            "BOXX0012",
            "BOXX0014",
            "BOXX0015",
            "BOXX0016",
            "BOXX0017",
            "BOXX0018",
            "BOXX0023"
    };
    /**
     * Has length zero, so it cannot be indexed in step with the other three arrays. Check its
     * length before reading from it.
     */
    private static final short[] populationsBY = {
    };

    static {
        // The array fields are declared above this block, and static initializers run in textual
        // order, so the arrays already exist here. If this block moved above them, these puts
        // would store null.
        LAT_MAP.put("BY", latitudesBY);
        LON_MAP.put("BY", longitudesBY);
        ID_MAP.put("BY", idsBY);
        POPULATION_MAP.put("BY", populationsBY);
    }
}
