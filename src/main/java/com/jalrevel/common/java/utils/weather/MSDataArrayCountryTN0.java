/*
 * Registers nineteen stations under the key "TN". Latitudes, longitudes and ids are parallel
 * arrays read by a shared index, and the population array is empty. The static block populates the
 * maps once the class is initialized.
 */
package com.jalrevel.common.java.utils.weather;

import java.util.HashMap;

public class MSDataArrayCountryTN0 {
    public static final HashMap<String, float[]> LAT_MAP = new HashMap<>();
    public static final HashMap<String, float[]> LON_MAP = new HashMap<>();
    public static final HashMap<String, String[]> ID_MAP = new HashMap<>();
    public static final HashMap<String, short[]> POPULATION_MAP = new HashMap<>();

    /**
     * Coordinates are not unique keys: indexes 1 and 2 share latitude 33.88 but have longitudes
     * 11.43 and 10.85 and ids "9152" and "9274256".
     */
    private static final float[] latitudes = { 36.72F, 33.88F, 33.88F, 33.47F, 36.17F, 37.27F, 35.24F, 33.89F,
            36.87F, 34.53F, 37.15F, 34.74F, 35.83F, 36.8F, 36.95F, 36.84F, 35.67F, 34.42F, 33.92F };

    private static final float[] longitudes = { 9.19F, 11.43F, 10.85F, 9.03F, 8.71F, 9.87F, 11.11F, 10.1F, 10.34F,
            10.49F, 9.78F, 10.76F, 10.63F, 10.17F, 8.75F, 11.09F, 10.09F, 8.78F, 8.13F };

    private static final String[] stationIds = { "3368", "9152", "9274256", "9275169", "9991", "TSXX0001",
            "TSXX0002", "TSXX0003", "TSXX0005", "TSXX0006", "TSXX0007", "TSXX0008", "TSXX0009", "TSXX0010",
            "TSXX0011", "TSXX0012", "TSXX0013", "TSXX0016", "TSXX0017" };

    private static final short[] populations = new short[0];

    static {
        LAT_MAP.put("TN", latitudes);
        LON_MAP.put("TN", longitudes);
        ID_MAP.put("TN", stationIds);
        POPULATION_MAP.put("TN", populations);
    }
}
