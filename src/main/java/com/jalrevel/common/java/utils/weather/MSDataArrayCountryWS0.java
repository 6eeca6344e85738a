/*
 * Registers the key "WS" in four public static maps when the class is initialized. Each value is a
 * one-element array except the empty population array, and index 0 holds -13.83, -171.75 and ID
 * "1765".
 */
package com.jalrevel.common.java.utils.weather;

import java.util.HashMap;

public class MSDataArrayCountryWS0 {
    public static final HashMap<String, float[]> LAT_MAP = new HashMap<>();
    public static final HashMap<String, float[]> LON_MAP = new HashMap<>();
    public static final HashMap<String, String[]> ID_MAP = new HashMap<>();
    public static final HashMap<String, short[]> POPULATION_MAP = new HashMap<>();
    private static final float[] latitudesWS = {-13.83f};
    private static final float[] longitudesWS = {-171.75f};
    private static final String[] stationIdsWS = {"1765"};
    private static final short[] populationsWS = new short[0];

    static {
        // Each map is a HashMap field that belongs to this class alone, and it receives only this
        // key.
        LAT_MAP.put("WS", latitudesWS);
        LON_MAP.put("WS", longitudesWS);
        ID_MAP.put("WS", stationIdsWS);
        POPULATION_MAP.put("WS", populationsWS);
    }
}
