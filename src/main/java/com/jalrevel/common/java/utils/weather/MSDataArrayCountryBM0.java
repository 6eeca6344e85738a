/*
 * Registers two "BM" stations in public maps keyed by "BM" at class initialization.
 */
package com.jalrevel.common.java.utils.weather;

import java.util.HashMap;

public class MSDataArrayCountryBM0 {
    public static final HashMap<String, float[]> LAT_MAP = new HashMap();
    public static final HashMap<String, float[]> LON_MAP = new HashMap();
    public static final HashMap<String, String[]> ID_MAP = new HashMap();
    public static final HashMap<String, short[]> POPULATION_MAP = new HashMap();
    /**
     * Index 1 gives 32.29, -64.78 and "BDXX0002", so valid indexes are 0 and 1 only.
     */
    private static final float[] latitudesBM = new float[]{32.36f, 32.29f};
    private static final float[] longitudesBM = new float[]{-64.66f, -64.78f};
    private static final String[] stationIdsBM = new String[]{"BDXX0001", "BDXX0002"};
    private static final short[] populationsBM = new short[0];

    static {
        LAT_MAP.put("BM", latitudesBM);
        LON_MAP.put("BM", longitudesBM);
        ID_MAP.put("BM", stationIdsBM);
        POPULATION_MAP.put("BM", populationsBM);
    }
}
