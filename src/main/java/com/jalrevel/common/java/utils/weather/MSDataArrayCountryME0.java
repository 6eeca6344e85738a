/*
 * Registers three latitudes, three longitudes and three ids under the key "ME" in static maps
 * filled once at class initialization, with no population values.
 */
package com.jalrevel.common.java.utils.weather;

import java.util.HashMap;

public class MSDataArrayCountryME0 {
    public static final HashMap<String, float[]> LAT_MAP = new HashMap();
    public static final HashMap<String, float[]> LON_MAP = new HashMap();
    public static final HashMap<String, String[]> ID_MAP = new HashMap();
    public static final HashMap<String, short[]> POPULATION_MAP = new HashMap();

    static {
        float[] lats = {42.44f, 42.43f, 42.77f};
        float[] lons = {19.26f, 18.69f, 18.94f};
        short[] populations = new short[0];
        // The id prefix YIXX does not match the map key "ME", so keys and ids are independent
        // strings.
        String[] ids = {"YIXX0001", "YIXX0002", "YIXX0004"};
        LAT_MAP.put("ME", lats);
        LON_MAP.put("ME", lons);
        ID_MAP.put("ME", ids);
        POPULATION_MAP.put("ME", populations);
    }
}
