/*
 * Puts the "BI" station coordinates and ids into public maps under key "BI" when the class is
 * initialized.
 */
package com.jalrevel.common.java.utils.weather;

import java.util.HashMap;

public class MSDataArrayCountryBI0 {
    public static final HashMap<String, float[]> LAT_MAP = new HashMap();
    public static final HashMap<String, float[]> LON_MAP = new HashMap();
    public static final HashMap<String, String[]> ID_MAP = new HashMap();
    public static final HashMap<String, short[]> POPULATION_MAP = new HashMap();
    /**
     * Latitudes here are all negative. Index 4 gives -3.37, 29.35 and id "BYXX0001".
     */
    private static final float[] latitudesBI = new float[]{-3.48f, -3.93f, -2.91f, -3.95f, -3.37f};
    private static final float[] longitudesBI = new float[]{30.24f, 29.99f, 29.82f, 29.61f, 29.35f};
    private static final String[] stationIdsBI = new String[]{"8103779", "8103783", "8103813", "8103908", "BYXX0001"};
    /**
     * Empty; any value added would have to fit the short range of -32768 to 32767.
     */
    private static final short[] populationsBI = new short[0];

    static {
        LAT_MAP.put("BI", latitudesBI);
        LON_MAP.put("BI", longitudesBI);
        ID_MAP.put("BI", stationIdsBI);
        POPULATION_MAP.put("BI", populationsBI);
    }
}
