/*
 * Registers one station, "TNXX0001" at -21.13 and -175.21, under the key "TO" in four static maps;
 * its population array is empty.
 */
package com.jalrevel.common.java.utils.weather;

import java.util.HashMap;

public class MSDataArrayCountryTO0 {
    public static final HashMap<String, float[]> LAT_MAP = new HashMap<>();
    public static final HashMap<String, float[]> LON_MAP = new HashMap<>();
    public static final HashMap<String, String[]> ID_MAP = new HashMap<>();
    public static final HashMap<String, short[]> POPULATION_MAP = new HashMap<>();

    private static final float[] latitudes = { -21.13F };

    /**
     * This longitude lies near the 180 line: a plain subtraction from 179.0 gives 354.21 degrees,
     * though the gap across that line is 5.79.
     */
    private static final float[] longitudes = { -175.21F };

    private static final String[] stationIds = { "TNXX0001" };

    private static final short[] populations = new short[0];

    static {
        LAT_MAP.put("TO", latitudes);
        LON_MAP.put("TO", longitudes);
        ID_MAP.put("TO", stationIds);
        POPULATION_MAP.put("TO", populations);
    }
}
