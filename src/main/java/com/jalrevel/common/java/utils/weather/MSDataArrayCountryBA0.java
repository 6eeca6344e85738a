/*
 * Holds fixed latitudes, longitudes and ids for key "BA" in three parallel arrays, and puts each
 * array into its own public map under that key when the class is initialized.
 */
package com.jalrevel.common.java.utils.weather;

import java.util.HashMap;

public class MSDataArrayCountryBA0 {
    public static final HashMap<String, float[]> LAT_MAP = new HashMap();
    public static final HashMap<String, float[]> LON_MAP = new HashMap();
    public static final HashMap<String, String[]> ID_MAP = new HashMap();
    public static final HashMap<String, short[]> POPULATION_MAP = new HashMap();
    /**
     * Index 5 gives latitude 44.76, longitude 17.18 and id "BKXX0001". Index 7 also has latitude
     * 44.76 but longitude 16.65, so one coordinate alone does not identify an entry.
     */
    private static final float[] latitudesBA = new float[]{43.34f, 45.15f, 42.7f, 44.53f, 44.19f, 44.76f, 44.6f, 44.76f, 43.85f};
    private static final float[] longitudesBA = new float[]{17.8f, 18.01f, 18.34f, 18.67f, 17.9f, 17.18f, 17.37f, 16.65f, 18.41f};
    private static final String[] stationIdsBA = new String[]{"22118", "31109", "33855", "34243", "37520", "BKXX0001", "BKXX0002", "BKXX0003", "BKXX0004"};
    private static final short[] populationsBA = new short[0];

    static {
        LAT_MAP.put("BA", latitudesBA);
        LON_MAP.put("BA", longitudesBA);
        ID_MAP.put("BA", stationIdsBA);
        POPULATION_MAP.put("BA", populationsBA);
    }
}
