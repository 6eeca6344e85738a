/*
 * Makes seventeen places available under the key "GU" through four static maps filled once by the
 * static block. Each place is one index across the latitude, longitude and id arrays. The
 * population array is empty.
 */
package com.jalrevel.common.java.utils.weather;

import java.util.HashMap;

//
//GU
//
public class MSDataArrayCountryGU0 {

    public static final HashMap<String, float[]> LAT_MAP = new HashMap<>();
    public static final HashMap<String, float[]> LON_MAP = new HashMap<>();
    public static final HashMap<String, String[]> ID_MAP = new HashMap<>();
    public static final HashMap<String, short[]> POPULATION_MAP = new HashMap<>();

    /**
     * All points lie between 13.26f and 13.53f latitude. Indexes 0 and 5 share both coordinates
     * (13.46f, 144.74f), so only their ids, "USGU0002" and "USGU0008", tell them apart.
     */
    private final static float[] guLatitudes = {
            13.46f, 13.38f, 13.47f, 13.46f, 13.51f, 13.46f, 13.27f, 13.26f, 13.47f, 13.46f, 13.38f, 13.46f, 13.35f, 13.48f, 13.29f, 13.53f, 13.4f
    };
    private final static float[] guLongitudes = {
            144.74f, 144.65f, 144.71f, 144.79f, 144.83f, 144.74f, 144.74f, 144.66f, 144.76f, 144.69f, 144.66f, 144.75f, 144.75f, 144.77f, 144.66f, 144.88f, 144.77f
    };
    /**
     * The ids run in ascending order with gaps (0004 and 0010 are absent), so "USGU0011" is at
     * index 7.
     */
    private final static String[] guIds = {
            "USGU0002", "USGU0003", "USGU0005", "USGU0006", "USGU0007", "USGU0008", "USGU0009", "USGU0011", "USGU0012", "USGU0013", "USGU0014", "USGU0015", "USGU0016", "USGU0017", "USGU0018", "USGU0019", "USGU0020"
    };
    private final static short[] guPopulations = {
    };

    static {
        LAT_MAP.put("GU", guLatitudes);
        LON_MAP.put("GU", guLongitudes);
        ID_MAP.put("GU", guIds);
        POPULATION_MAP.put("GU", guPopulations);
    }
}
