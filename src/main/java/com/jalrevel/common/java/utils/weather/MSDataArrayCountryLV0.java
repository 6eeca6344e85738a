/*
 * Registers 28 latitudes, 28 longitudes, 28 ids and an empty population array under the key "LV"
 * in four static maps, filled once by the static initializer when the class initializes.
 */
package com.jalrevel.common.java.utils.weather;

import java.util.HashMap;

public class MSDataArrayCountryLV0 {
    public static final HashMap<String, float[]> LAT_MAP = new HashMap();
    public static final HashMap<String, float[]> LON_MAP = new HashMap();
    public static final HashMap<String, String[]> ID_MAP = new HashMap();
    public static final HashMap<String, short[]> POPULATION_MAP = new HashMap();

    static {
        float[] lats = {57.17f, 57.41f, 56.5f, 55.89f, 56.96f, 56.5f, 57.51f, 56.54f, 56.85f, 56.66f, 56.4f, 57.24f, 56.96f, 57.38f, 57.31f, 57.77f, 56.29f, 57.13f, 56.6f, 57.85f, 56.32f, 55.88f, 56.62f, 56.64f, 56.8f, 56.5f, 56.95f, 57.53f};
        float[] lons = {26.75f, 27.05f, 25.87f, 27.17f, 21.96f, 21.01f, 24.71f, 27.72f, 26.21f, 22.49f, 24.18f, 22.6f, 23.16f, 21.56f, 25.28f, 26.01f, 26.72f, 27.26f, 25.22f, 24.36f, 22.88f, 26.51f, 23.28f, 23.72f, 24.62f, 27.33f, 24.12f, 25.42f};
        short[] populations = new short[0];
        // Ids run in ascending string order: "13102" precedes "1375" because the third characters
        // compare '1' before '7', and the five LGXX ids come last since letters sort after digits.
        String[] ids = {"13102", "1375", "15482", "17308", "17438", "18643", "18697", "19418", "19713", "28965", "3164", "32629", "34080", "34957", "6408", "6786153", "6788149", "6792905", "6793371", "6793384", "7382963", "8671", "9185", "LGXX0001", "LGXX0002", "LGXX0003", "LGXX0004", "LGXX0005"};
        LAT_MAP.put("LV", lats);
        LON_MAP.put("LV", lons);
        ID_MAP.put("LV", ids);
        POPULATION_MAP.put("LV", populations);
    }
}
