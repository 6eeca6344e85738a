/*
 * Publishes six parallel entries under the key "BZ" in four public static maps, filled once by the
 * static initializer. Index i of the latitude, longitude and id arrays describes one point, and
 * the population array is empty.
 */
package com.jalrevel.common.java.utils.weather;

import java.util.HashMap;

public class MSDataArrayCountryBZ0 {
    public static final HashMap<String, float[]> LAT_MAP = new HashMap<>();
    public static final HashMap<String, float[]> LON_MAP = new HashMap<>();;
    public static final HashMap<String, String[]> ID_MAP = new HashMap<>();;
    public static final HashMap<String, short[]> POPULATION_MAP = new HashMap<>();

    private static final float[] latitudesBZ = {
            18.08f,
            17.08f,
            17.49f,
            17.26f,
            18.39f,
            16.97f};

    /**
     * All six values are negative while all six latitudes are positive. The signs are stored as
     * given, so index 1, for example, reads 17.08 and -89.11.
     */
    private static final float[] longitudesBZ = {
            -88.55f,
            -89.11f,
            -88.18f,
            -88.78f,
            -88.38f,
            -88.21f};

    private static final String[] idsBZ = {
            "24521",
            "3599",
            "BHXX0001",
            "BHXX0002",
            "BHXX0003",
            "BHXX0004"
    };
    private static final short[] populationsBZ = {
    };

    static {
        LAT_MAP.put("BZ", latitudesBZ);
        LON_MAP.put("BZ", longitudesBZ);
        ID_MAP.put("BZ", idsBZ);
        POPULATION_MAP.put("BZ", populationsBZ);
    }
}
