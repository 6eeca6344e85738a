/*
 * Publishes the "IQ" table: latitudes, longitudes and stationIds each hold 32 values aligned by
 * index, and populations holds none. The static block stores all four under "IQ" in this class's
 * own maps when the class initializes.
 */
package com.jalrevel.common.java.utils.weather;

import java.util.HashMap;

public class MSDataArrayCountryIQ0 {
    public static final HashMap<String, float[]> LAT_MAP = new HashMap<>();
    public static final HashMap<String, float[]> LON_MAP = new HashMap<>();
    public static final HashMap<String, String[]> ID_MAP = new HashMap<>();
    public static final HashMap<String, short[]> POPULATION_MAP = new HashMap<>();
    private static final float[] latitudes = {36.17F, 31.99F, 34.34F, 35.46F, 33.03F, 31.31F, 35.55F, 33.74F, 37.13F, 34.88F, 36.37F, 33.74F, 36.08F, 32.61F, 35.17F, 35.56F, 33.43F, 32.55F, 31.98F, 35.51F, 31.83F, 32.16F, 30.5F, 32.49F, 33.29F, 33.36F, 32.5F, 31.04F, 33.33F, 36.33F, 36.5F, 36.48F};
    private static final float[] longitudes = {44.01F, 44.33F, 45.38F, 44.39F, 40.3F, 45.28F, 45.45F, 44.64F, 42.69F, 44.63F, 42.45F, 45.55F, 44.64F, 44.02F, 45.98F, 43.21F, 43.31F, 45.42F, 44.92F, 46.16F, 47.15F, 46.03F, 47.82F, 44.43F, 44.38F, 44.34F, 45.81F, 46.25F, 44.42F, 43.13F, 43.16F, 43.13F};
    /**
     * The first 22 identifiers are all digits and the next 10 start with "IZXX". Index 22,
     * "IZXX0002", pairs with latitude 30.5F and longitude 47.82F.
     */
    private static final String[] stationIds = {"15021", "1515", "16578", "16849", "1797", "2051", "2053", "2463", "6887509", "6887977", "6888354", "6891766", "6892298", "6892924", "6894349", "6896877", "6896976", "6897112", "6898061", "6925862", "913", "930", "IZXX0002", "IZXX0003", "IZXX0004", "IZXX0005", "IZXX0006", "IZXX0007", "IZXX0008", "IZXX0010", "IZXX0011", "IZXX0012"};
    private static final short[] populations = {};
    static {
        // HashMap keeps one value per key, so a later put under "IQ" in any of these maps would
        // replace the array stored here.
        LAT_MAP.put("IQ", latitudes);
        LON_MAP.put("IQ", longitudes);
        ID_MAP.put("IQ", stationIds);
        POPULATION_MAP.put("IQ", populations);
    }
}
