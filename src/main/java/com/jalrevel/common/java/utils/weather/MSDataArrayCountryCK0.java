/*
 * Publishes five parallel entries under the key "CK" in four public static maps, filled by the
 * static initializer. The same index in the latitude, longitude and id arrays gives one point, and
 * the population array is empty.
 */
package com.jalrevel.common.java.utils.weather;

import java.util.HashMap;

public class MSDataArrayCountryCK0 {
    public static final HashMap<String, float[]> LAT_MAP = new HashMap<>();
    public static final HashMap<String, float[]> LON_MAP = new HashMap<>();;
    public static final HashMap<String, String[]> ID_MAP = new HashMap<>();;
    public static final HashMap<String, short[]> POPULATION_MAP = new HashMap<>();

    private static final float[] latitudesCK = {
            -10.41f,
            -10.88f,
            -9.0f,
            -21.2f,
            -20.66f};

    /**
     * All five values are negative and below -158. Index 3, for example, pairs -21.2 with -159.76
     * and "8795332".
     */
    private static final float[] longitudesCK = {
            -161.02f,
            -165.81f,
            -158.05f,
            -159.76f,
            -163.0f};

    private static final String[] idsCK = {
            "8795110",
            "8795146",
            "8795206",
            "8795332",
            "CWXX0001"
    };
    private static final short[] populationsCK = {
    };

    static {
        LAT_MAP.put("CK", latitudesCK);
        LON_MAP.put("CK", longitudesCK);
        ID_MAP.put("CK", idsCK);
        POPULATION_MAP.put("CK", populationsCK);
    }
}
