/*
 * Registers two latitudes, two longitudes and two ids for the key "MH" in static maps, with an
 * empty population array.
 */
package com.jalrevel.common.java.utils.weather;

import java.util.HashMap;

public class MSDataArrayCountryMH0 {
    public static final HashMap<String, float[]> LAT_MAP = new HashMap();
    public static final HashMap<String, float[]> LON_MAP = new HashMap();
    public static final HashMap<String, String[]> ID_MAP = new HashMap();
    public static final HashMap<String, short[]> POPULATION_MAP = new HashMap();

    static {
        float[] lats = {7.11f, 8.66f};
        float[] lons = {171.06f, 167.66f};
        short[] populations = new short[0];
        // Both ids carry a US prefix, unrelated to the "MH" key the arrays are stored under.
        String[] ids = {"USMH0002", "USRM0001"};
        LAT_MAP.put("MH", lats);
        LON_MAP.put("MH", lons);
        ID_MAP.put("MH", ids);
        POPULATION_MAP.put("MH", populations);
    }
}
