/*
 * Registers six "BS" stations in four public maps under key "BS" at class initialization.
 */
package com.jalrevel.common.java.utils.weather;

import java.util.HashMap;

public class MSDataArrayCountryBS0 {
    public static final HashMap<String, float[]> LAT_MAP = new HashMap();
    public static final HashMap<String, float[]> LON_MAP = new HashMap();
    public static final HashMap<String, String[]> ID_MAP = new HashMap();
    public static final HashMap<String, short[]> POPULATION_MAP = new HashMap();
    /**
     * Index 3 gives 20.95, -73.67 and "BFXX0004".
     */
    private static final float[] latitudesBS = new float[]{24.7f, 26.53f, 25.14f, 20.95f, 25.06f, 23.51f};
    private static final float[] longitudesBS = new float[]{-77.76f, -78.63f, -76.16f, -73.67f, -77.33f, -75.78f};
    /**
     * The id prefix "BFXX" differs from the map key "BS", so the key cannot be derived from an id.
     */
    private static final String[] stationIdsBS = new String[]{"BFXX0001", "BFXX0002", "BFXX0003", "BFXX0004", "BFXX0005", "BFXX0006"};
    private static final short[] populationsBS = new short[0];

    static {
        LAT_MAP.put("BS", latitudesBS);
        LON_MAP.put("BS", longitudesBS);
        ID_MAP.put("BS", stationIdsBS);
        POPULATION_MAP.put("BS", populationsBS);
    }
}
