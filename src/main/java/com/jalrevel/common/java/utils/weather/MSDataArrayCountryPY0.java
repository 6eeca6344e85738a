/*
 * Keeps a fixed table of 23 entries for the key "PY" as parallel latitude, longitude and id
 * arrays, plus a population array of length zero. The static block puts each array into its own
 * public static map when the class is initialized, which the first read of any map triggers.
 */
package com.jalrevel.common.java.utils.weather;

import java.util.HashMap;

public class MSDataArrayCountryPY0 {
    /**
     * Index i in this array, pyLongitudes and pyStationIds belongs to one entry; for example,
     * index 0 is "19487" at -25.26, -57.48.
     */
    private static final float[] pyLatitudes = {-25.26f, -22.53f, -22.28f, -24.08f, -25.78f, -23.43f, -22.34f, -25.32f, -25.35f, -26.2f, -23.11f, -25.29f, -25.38f, -25.53f, -23.4f, -25.45f, -27.33f, -22.03f, -25.62f, -26.67f, -26.86f, -21.05f, -21.58f};
    private static final float[] pyLongitudes = {-57.48f, -55.74f, -57.93f, -57.07f, -56.45f, -58.85f, -60.02f, -57.57f, -57.41f, -56.38f, -55.22f, -57.62f, -57.13f, -54.62f, -57.42f, -56.42f, -55.86f, -60.61f, -57.15f, -57.14f, -58.29f, -57.87f, -58.46f};
    private static final String[] pyStationIds = {"19487", "25511", "26836", "29436", "35280", "9087775", "9088547", "9088548", "9089789", "9089878", "9375493", "PAXX0001", "PAXX0002", "PAXX0003", "PAXX0004", "PAXX0005", "PAXX0006", "PAXX0007", "PAXX0009", "PAXX0010", "PAXX0011", "PAXX0012", "PAXX0013"};
    /**
     * With length zero, any index read here throws ArrayIndexOutOfBoundsException.
     */
    private static final short[] pyPopulations = new short[0];
    
    public static final HashMap<String, float[]> LAT_MAP = new HashMap<>();
    public static final HashMap<String, float[]> LON_MAP = new HashMap<>();
    public static final HashMap<String, String[]> ID_MAP = new HashMap<>();
    public static final HashMap<String, short[]> POPULATION_MAP = new HashMap<>();
    
    static {
        LAT_MAP.put("PY", pyLatitudes);
        LON_MAP.put("PY", pyLongitudes);
        ID_MAP.put("PY", pyStationIds);
        POPULATION_MAP.put("PY", pyPopulations);
    }
}
