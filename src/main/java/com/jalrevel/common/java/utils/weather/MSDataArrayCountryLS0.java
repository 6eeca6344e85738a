/*
 * Holds latitude, longitude and id arrays for one country key, "LS", in four public static maps
 * that the static initializer fills once when the class is first initialized.
 */
package com.jalrevel.common.java.utils.weather;

import java.util.HashMap;

public class MSDataArrayCountryLS0 {
    public static final HashMap<String, float[]> LAT_MAP = new HashMap();
    public static final HashMap<String, float[]> LON_MAP = new HashMap();
    public static final HashMap<String, String[]> ID_MAP = new HashMap();
    public static final HashMap<String, short[]> POPULATION_MAP = new HashMap();

    static {
        float[] lats = {-30.15f, -30.41f, -29.3f, -29.63f, -29.15f};
        float[] lons = {27.48f, 27.71f, 27.49f, 27.51f, 27.75f};
        String[] ids = {"21638", "27160", "LTXX0001", "LTXX0002", "LTXX0003"};
        // The population array has length zero, so any index read into it throws
        // ArrayIndexOutOfBoundsException.
        short[] populations = new short[0];
        LAT_MAP.put("LS", lats);
        LON_MAP.put("LS", lons);
        ID_MAP.put("LS", ids);
        POPULATION_MAP.put("LS", populations);
    }
}
