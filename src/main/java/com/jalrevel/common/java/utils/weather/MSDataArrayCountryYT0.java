/*
 * Registers one station under the key "YT" with latitude -12.78, longitude 45.2 and ID "7912105"
 * in one-element arrays in four public static maps, plus an empty population array.
 */
package com.jalrevel.common.java.utils.weather;

import java.util.HashMap;

public class MSDataArrayCountryYT0 {
    public static final HashMap<String, float[]> LAT_MAP = new HashMap<>();
    public static final HashMap<String, float[]> LON_MAP = new HashMap<>();
    public static final HashMap<String, String[]> ID_MAP = new HashMap<>();
    public static final HashMap<String, short[]> POPULATION_MAP = new HashMap<>();
    private static final float[] latitudesYT = {-12.78f};
    private static final float[] longitudesYT = {45.2f};
    private static final String[] stationIdsYT = {"7912105"};
    /**
     * Has no entries, so it can't be read at the station's position 0.
     */
    private static final short[] populationsYT = new short[0];

    static {
        LAT_MAP.put("YT", latitudesYT);
        LON_MAP.put("YT", longitudesYT);
        ID_MAP.put("YT", stationIdsYT);
        POPULATION_MAP.put("YT", populationsYT);
    }
}
