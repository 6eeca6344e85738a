/*
 * Publishes 22 parallel entries under the key "CM" in four public static maps, which the static
 * initializer fills when the class initializes. Latitude, longitude and id at one index form a
 * single point, found by fetching each array for "CM" and reading that shared index. The
 * population array is empty.
 */
package com.jalrevel.common.java.utils.weather;

import java.util.HashMap;

public class MSDataArrayCountryCM0 {
    public static final HashMap<String, float[]> LAT_MAP = new HashMap<>();
    public static final HashMap<String, float[]> LON_MAP = new HashMap<>();;
    public static final HashMap<String, String[]> ID_MAP = new HashMap<>();;
    public static final HashMap<String, short[]> POPULATION_MAP = new HashMap<>();

    /**
     * All 22 values are positive, from 2.91 to 11.04. Index 4, for example, reads 10.59 together
     * with longitude 14.32 and id "20410".
     */
    private static final float[] latitudesCM = {
            5.72f,
            9.29f,
            8.51f,
            3.16f,
            10.59f,
            4.95f,
            5.95f,
            2.92f,
            3.51f,
            7.32f,
            11.04f,
            10.73f,
            4.57f,
            4.42f,
            2.91f,
            5.48f,
            4.15f,
            4.04f,
            3.79f,
            3.51f,
            3.87f,
            5.77f};

    /**
     * All 22 values are positive, between 9.23 and 15.04, and stay in step with the latitudes by
     * index.
     */
    private static final float[] longitudesCM = {
            10.9f,
            13.39f,
            13.57f,
            13.61f,
            14.32f,
            9.93f,
            10.14f,
            11.97f,
            15.04f,
            13.58f,
            14.14f,
            13.81f,
            13.68f,
            14.36f,
            11.14f,
            10.41f,
            9.23f,
            9.7f,
            10.12f,
            11.5f,
            11.51f,
            9.29f};

    /**
     * Sorted as Strings, so "23476" precedes "2762" ('3' below '7' at the second character) and
     * "9799" comes last among the digit-led ids. Inserting an id at its sorted place means
     * inserting the coordinates at the same index.
     */
    private static final String[] idsCM = {
            "11288",
            "11804",
            "12429",
            "19112",
            "20410",
            "23476",
            "2762",
            "29564",
            "6839870",
            "6843859",
            "6845025",
            "6845309",
            "6853428",
            "6853734",
            "9799",
            "CMXX0001",
            "CMXX0002",
            "CMXX0003",
            "CMXX0004",
            "CMXX0007",
            "CMXX0008",
            "CMXX0010"
    };
    /**
     * Empty, so its length does not match the 22 entries of the other arrays.
     */
    private static final short[] populationsCM = {
    };

    static {
        // The arrays above already hold their values here, since static field initializers and
        // this block run top to bottom.
        LAT_MAP.put("CM", latitudesCM);
        LON_MAP.put("CM", longitudesCM);
        ID_MAP.put("CM", idsCM);
        POPULATION_MAP.put("CM", populationsCM);
    }
}
