/*
 * Holds a single place under key "XX" in four static maps with the same layout as the other data
 * classes, filled once by the static initializer.
 */
package com.jalrevel.common.java.utils.weather;

import java.util.HashMap;

public class MSDataArrayWhiteList {
    public static final HashMap LAT_MAP = new HashMap();
    public static final HashMap LON_MAP = new HashMap();
    public static final HashMap ID_MAP = new HashMap();
    public static final HashMap POPULATION_MAP = new HashMap();
    private static final float[] whiteListLatitudes = new float[]{-82.862755f};
    private static final float[] whiteListLongitudes = new float[]{-135.0f};
    private static final String[] whiteListIds = new String[]{"AYXX0010"};
    /**
     * new short[1] has length one and holds the default 0, unlike the zero-length population
     * arrays elsewhere.
     */
    private static final short[] whiteListPopulations = new short[1];

    static {
        LAT_MAP.put("XX", whiteListLatitudes);
        LON_MAP.put("XX", whiteListLongitudes);
        ID_MAP.put("XX", whiteListIds);
        POPULATION_MAP.put("XX", whiteListPopulations);
    }
}
