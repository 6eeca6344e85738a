/*
 * Registers one code, AQ, whose five places are split across parallel latitude, longitude and
 * identifier arrays that the static initializer puts into LAT_MAP, LON_MAP and ID_MAP.
 */
package org.syvorio.gweather;

import java.util.HashMap;

public class MSDataArraySouth_pole {
    public static final HashMap<String, float[]> LAT_MAP = new HashMap<String, float[]>();
    public static final HashMap<String, float[]> LON_MAP = new HashMap<String, float[]>();
    public static final HashMap<String, String[]> ID_MAP = new HashMap<String, String[]>();

    private static final float[] MS_LAT_AQ = {
           -62.49f, -63.40f, -62.00f, -77.83f, -62.28f
    };

    /**
     * Index 3, at 166.67 with latitude -77.83, lies far east of the other four, which sit near
     * -58.
     */
    private static final float[] MS_LON_AQ = {
           -59.81f, -56.98f, -58.00f, 166.67f, -59.08f
    };

    private static final String[] MS_ID_AQ = {
           "10107251", "10107256", "10569756", "AYXX0010", "AYXX0008"
    };

    static {
        LAT_MAP.put("AQ", MS_LAT_AQ);
        LON_MAP.put("AQ", MS_LON_AQ);
        ID_MAP.put("AQ", MS_ID_AQ);
    }
}
