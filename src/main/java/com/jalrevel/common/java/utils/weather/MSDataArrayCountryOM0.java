/*
 * Registers twelve parallel entries under the key "OM" in four public static maps during class
 * initialization, sharing the array objects with every reader.
 */
package com.jalrevel.common.java.utils.weather;

import java.util.HashMap;

public class MSDataArrayCountryOM0 {
    public static final HashMap<String, float[]> LAT_MAP = new HashMap<>();
    public static final HashMap<String, float[]> LON_MAP = new HashMap<>();
    public static final HashMap<String, String[]> ID_MAP = new HashMap<>();
    public static final HashMap<String, short[]> POPULATION_MAP = new HashMap<>();

    private static final float[] LATITUDES = new float[]{16.98f, 24.33f, 23.98f, 23.66f, 23.63f, 23.6f, 22.55f, 20.42f, 17.01f, 22.38f, 22.71f, 22.92f};

    private static final float[] LONGITUDES = new float[]{54.69f, 56.71f, 57.1f, 58.19f, 58.49f, 58.53f, 59.55f, 58.73f, 54.09f, 57.53f, 58.53f, 57.53f};

    /**
     * Twelve elements, matching LATITUDES and LONGITUDES by index; sorted as Strings, so "949"
     * follows "9210991".
     */
    private static final String[] IDS = new String[]{"21463", "9210991", "949", "MUXX0001", "MUXX0002", "MUXX0003", "MUXX0008", "MUXX0009", "MUXX0012", "MUXX0013", "MUXX0016", "MUXX0018"};

    /**
     * Empty, so no index shared with the other arrays is valid here.
     */
    private static final short[] POPULATIONS = new short[0];

    static {
        LAT_MAP.put("OM", LATITUDES);
        LON_MAP.put("OM", LONGITUDES);
        ID_MAP.put("OM", IDS);
        POPULATION_MAP.put("OM", POPULATIONS);
    }
}
