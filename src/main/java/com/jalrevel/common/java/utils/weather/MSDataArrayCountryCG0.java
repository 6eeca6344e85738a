/*
 * Publishes 11 parallel entries under the key "CG" in four public static maps, filled by the
 * static initializer at class initialization. Values at one index across the latitude, longitude
 * and id arrays make up one point. The population array is empty.
 */
package com.jalrevel.common.java.utils.weather;

import java.util.HashMap;

public class MSDataArrayCountryCG0 {
    public static final HashMap<String, float[]> LAT_MAP = new HashMap<>();
    public static final HashMap<String, float[]> LON_MAP = new HashMap<>();;
    public static final HashMap<String, String[]> ID_MAP = new HashMap<>();;
    public static final HashMap<String, short[]> POPULATION_MAP = new HashMap<>();

    /**
     * Signed values mix here, and index 5 is exactly 0.0f. That index pairs with longitude 15.64
     * and id "7791976", like any other entry.
     */
    private static final float[] latitudesCG = {
            -4.16f,
            -2.94f,
            1.6f,
            -0.48f,
            1.63f,
            0.0f,
            -4.19f,
            -2.54f,
            -4.27f,
            -4.77f,
            1.63f};

    private static final float[] longitudesCG = {
            13.55f,
            12.72f,
            16.05f,
            15.91f,
            14.58f,
            15.64f,
            12.67f,
            14.75f,
            15.29f,
            11.86f,
            18.04f};

    /**
     * Ordered as Strings: the seven digit-led ids come first, ending with "9146", and the
     * letter-led ones follow.
     */
    private static final String[] idsCG = {
            "19691",
            "22112",
            "24814",
            "24862",
            "7789394",
            "7791976",
            "7792360",
            "9146",
            "CFXX0001",
            "CFXX0003",
            "CFXX0004"
    };
    private static final short[] populationsCG = {
    };

    static {
        // Runs after the arrays above are assigned, because static initializers execute top to
        // bottom.
        LAT_MAP.put("CG", latitudesCG);
        LON_MAP.put("CG", longitudesCG);
        ID_MAP.put("CG", idsCG);
        POPULATION_MAP.put("CG", populationsCG);
    }
}
