/*
 * Registers one station under the key "WF" with latitude -13.27, longitude -176.14 and ID
 * "8690287", each in a one-element array, plus an empty population array.
 */
package com.jalrevel.common.java.utils.weather;

import java.util.HashMap;

public class MSDataArrayCountryWF0 {
    public static final HashMap<String, float[]> LAT_MAP = new HashMap<>();
    public static final HashMap<String, float[]> LON_MAP = new HashMap<>();
    public static final HashMap<String, String[]> ID_MAP = new HashMap<>();
    public static final HashMap<String, short[]> POPULATION_MAP = new HashMap<>();
    private static final float[] latitudesWF = {-13.27f};
    private static final float[] longitudesWF = {-176.14f};
    private static final String[] stationIdsWF = {"8690287"};
    private static final short[] populationsWF = new short[0];

    static {
        LAT_MAP.put("WF", latitudesWF);
        LON_MAP.put("WF", longitudesWF);
        ID_MAP.put("WF", stationIdsWF);
        // Each map receives only this key, so get with any other key returns null.
        POPULATION_MAP.put("WF", populationsWF);
    }
}
