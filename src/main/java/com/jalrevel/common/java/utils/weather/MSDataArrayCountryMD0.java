/*
 * Places seven latitudes, seven longitudes and seven ids under the key "MD" in public static maps,
 * with an empty population array; the static initializer runs once, on first use of the class.
 */
package com.jalrevel.common.java.utils.weather;

import java.util.HashMap;

public class MSDataArrayCountryMD0 {
    public static final HashMap<String, float[]> LAT_MAP = new HashMap();
    public static final HashMap<String, float[]> LON_MAP = new HashMap();
    public static final HashMap<String, String[]> ID_MAP = new HashMap();
    public static final HashMap<String, short[]> POPULATION_MAP = new HashMap();

    static {
        float[] lats = {48.15f, 46.82f, 47.75f, 46.83f, 47.02f, 47.14f, 46.84f};
        float[] lons = {28.3f, 29.48f, 27.91f, 28.59f, 28.84f, 28.62f, 29.63f};
        short[] populations = new short[0];
        // The MDXX ids start at 0002, not 0001, after three numeric ids in string order.
        String[] ids = {"31351", "3560", "7723970", "MDXX0002", "MDXX0003", "MDXX0004", "MDXX0005"};
        LAT_MAP.put("MD", lats);
        LON_MAP.put("MD", lons);
        ID_MAP.put("MD", ids);
        POPULATION_MAP.put("MD", populations);
    }
}
