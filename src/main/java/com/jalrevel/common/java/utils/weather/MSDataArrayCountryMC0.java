/*
 * Registers two latitudes, two longitudes and two ids for the key "MC" in static maps; the
 * population array for this key is empty.
 */
package com.jalrevel.common.java.utils.weather;

import java.util.HashMap;

public class MSDataArrayCountryMC0 {
    public static final HashMap<String, float[]> LAT_MAP = new HashMap();
    public static final HashMap<String, float[]> LON_MAP = new HashMap();
    public static final HashMap<String, String[]> ID_MAP = new HashMap();
    public static final HashMap<String, short[]> POPULATION_MAP = new HashMap();

    static {
        float[] lats = {43.73f, 43.74f};
        float[] lons = {7.41f, 7.42f};
        // Position 0 holds "8548036" here, 43.73 in lats and 7.41 in lons; position 1 holds
        // "MNXX0001", 43.74 and 7.42.
        String[] ids = {"8548036", "MNXX0001"};
        short[] populations = new short[0];
        LAT_MAP.put("MC", lats);
        LON_MAP.put("MC", lons);
        ID_MAP.put("MC", ids);
        POPULATION_MAP.put("MC", populations);
    }
}
