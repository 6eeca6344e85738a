/*
 * Publishes 26 parallel entries under the key "CI" in four public static maps, filled once by the
 * static initializer on class initialization. A point is read by taking the latitude, longitude
 * and id arrays for "CI" and using one index in all three. The population array is empty and does
 * not follow that indexing.
 */
package com.jalrevel.common.java.utils.weather;

import java.util.HashMap;

/**
 * Every reader shares these maps and the arrays inside them, because the maps hold references to
 * the private arrays below.
 */
public class MSDataArrayCountryCI0 {
    public static final HashMap<String, float[]> LAT_MAP = new HashMap<>();
    public static final HashMap<String, float[]> LON_MAP = new HashMap<>();;
    public static final HashMap<String, String[]> ID_MAP = new HashMap<>();;
    public static final HashMap<String, short[]> POPULATION_MAP = new HashMap<>();

    private static final float[] latitudesCI = {
            7.93f,
            9.59f,
            6.53f,
            9.44f,
            7.4f,
            7.95f,
            6.81f,
            8.02f,
            9.27f,
            6.72f,
            4.76f,
            9.5f,
            7.47f,
            5.84f,
            5.83f,
            7.26f,
            7.68f,
            7.66f,
            6.66f,
            5.49f,
            7.27f,
            6.88f,
            5.33f,
            5.31f,
            5.18f,
            6.14f};

    /**
     * All 26 values are negative, from -2.79 up to -8.15 in magnitude. The latitudes beside them
     * are all positive.
     */
    private static final float[] longitudesCI = {
            -5.31f,
            -5.2f,
            -7.51f,
            -5.64f,
            -7.54f,
            -6.66f,
            -5.28f,
            -2.79f,
            -2.99f,
            -3.49f,
            -6.63f,
            -7.57f,
            -4.46f,
            -5.68f,
            -5.36f,
            -8.15f,
            -5.03f,
            -6.1f,
            -3.96f,
            -4.05f,
            -2.87f,
            -6.44f,
            -4.03f,
            -4.38f,
            -3.74f,
            -5.87f};

    /**
     * Ascending String order, not numeric: "10548124" precedes "10837" because '5' sorts below '8'
     * at the third character. Likewise "549" falls after "4616".
     */
    private static final String[] idsCI = {
            "10548124",
            "10837",
            "13070",
            "17188",
            "20014",
            "30217",
            "37079",
            "4421",
            "4616",
            "549",
            "7873157",
            "7874167",
            "7875645",
            "7876606",
            "7881060",
            "7881637",
            "7882134",
            "7882136",
            "7883942",
            "7884039",
            "7927479",
            "8546",
            "IVXX0001",
            "IVXX0002",
            "IVXX0003",
            "IVXX0004"
    };
    /**
     * Empty, so its length is zero rather than 26.
     */
    private static final short[] populationsCI = {
    };

    static {
        // Valid only because the array fields above are initialized first, in textual order.
        // Reordering them below this block would put null into every map.
        LAT_MAP.put("CI", latitudesCI);
        LON_MAP.put("CI", longitudesCI);
        ID_MAP.put("CI", idsCI);
        POPULATION_MAP.put("CI", populationsCI);
    }
}
