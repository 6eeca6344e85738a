/*
 * Publishes the "IL" table: 33 latitudes, 33 longitudes and 33 station identifiers aligned by
 * index, plus an empty population array. All four go into per-class static maps once, during class
 * initialization.
 */
package com.jalrevel.common.java.utils.weather;

import java.util.HashMap;

public class MSDataArrayCountryIL0 {
    public static final HashMap<String, float[]> LAT_MAP = new HashMap<>();
    public static final HashMap<String, float[]> LON_MAP = new HashMap<>();
    public static final HashMap<String, String[]> ID_MAP = new HashMap<>();
    public static final HashMap<String, short[]> POPULATION_MAP = new HashMap<>();
    private static final float[] latitudes = {31.79F, 32.79F, 31.89F, 30.61F, 32.02F, 32.09F, 29.55F, 32.44F, 32.81F, 32.16F, 32.01F, 31.77F, 32.01F, 33.01F, 32.7F, 32.74F, 32.34F, 32.08F, 32.8F, 32.82F, 32.82F, 32.83F, 32.08F, 31.92F, 31.89F, 31.95F, 32.05F, 29.88F, 31.78F, 31.24F, 31.71F, 31.53F, 32.22F};
    private static final float[] longitudes = {34.64F, 35.53F, 35.2F, 34.8F, 34.74F, 34.86F, 34.95F, 34.92F, 34.99F, 34.84F, 34.75F, 35.23F, 34.89F, 35.1F, 35.3F, 35.06F, 34.86F, 34.88F, 35.12F, 35.08F, 35.06F, 35.07F, 34.8F, 34.86F, 34.81F, 34.81F, 34.76F, 35.04F, 35.14F, 34.79F, 35.2F, 35.09F, 35.27F};
    /**
     * Three identifier styles share one array ("2094", "ISXX0002", "WEXX0001"), and they are
     * matched to coordinates only by index. For example, index 30 "WEXX0001" pairs with 31.71F and
     * 35.2F.
     */
    private static final String[] stationIds = {"2094", "33137", "9204044", "9219238", "ISXX0002", "ISXX0004", "ISXX0005", "ISXX0006", "ISXX0007", "ISXX0008", "ISXX0009", "ISXX0010", "ISXX0011", "ISXX0012", "ISXX0013", "ISXX0014", "ISXX0015", "ISXX0017", "ISXX0018", "ISXX0019", "ISXX0020", "ISXX0021", "ISXX0022", "ISXX0023", "ISXX0024", "ISXX0025", "ISXX0026", "ISXX0027", "ISXX0028", "ISXX0030", "WEXX0001", "WEXX0002", "WEXX0003"};
    private static final short[] populations = {};
    static {
        LAT_MAP.put("IL", latitudes);
        LON_MAP.put("IL", longitudes);
        ID_MAP.put("IL", stationIds);
        POPULATION_MAP.put("IL", populations);
    }
}
