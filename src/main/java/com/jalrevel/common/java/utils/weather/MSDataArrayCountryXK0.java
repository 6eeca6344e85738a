/*
 * Registers two stations under the key "XK" in four public static maps as parallel arrays. Index 0
 * is 42.35, 20.07, "9896373" and index 1 is 42.67, 21.16, "YIXX0007", and the population array is
 * empty.
 */
package com.jalrevel.common.java.utils.weather;

import java.util.HashMap;

public class MSDataArrayCountryXK0 {
    public static final HashMap<String, float[]> LAT_MAP = new HashMap<>();
    public static final HashMap<String, float[]> LON_MAP = new HashMap<>();
    public static final HashMap<String, String[]> ID_MAP = new HashMap<>();
    public static final HashMap<String, short[]> POPULATION_MAP = new HashMap<>();
    private static final float[] latitudesXK = {42.35f, 42.67f};
    private static final float[] longitudesXK = {20.07f, 21.16f};
    /**
     * An ID need not begin with the letters of the map key.
     */
    private static final String[] stationIdsXK = {"9896373", "YIXX0007"};
    private static final short[] populationsXK = new short[0];

    static {
        LAT_MAP.put("XK", latitudesXK);
        LON_MAP.put("XK", longitudesXK);
        ID_MAP.put("XK", stationIdsXK);
        POPULATION_MAP.put("XK", populationsXK);
    }
}
