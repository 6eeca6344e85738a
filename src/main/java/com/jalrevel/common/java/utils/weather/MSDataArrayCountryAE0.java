package com.jalrevel.common.java.utils.weather;

import java.util.HashMap;

/**
 * Station table for key "AE" holding 7 stations in parallel arrays, taken from the "AE" arrays of
 * MSDataArrayWest_south_asia (this package). Latitude, longitude and ID at the
 * same index describe one station. No population values are stored.
 */
public class MSDataArrayCountryAE0 {
    public static final HashMap<String, float[]> LAT_MAP = new HashMap();
    public static final HashMap<String, float[]> LON_MAP = new HashMap();
    public static final HashMap<String, String[]> ID_MAP = new HashMap();
    public static final HashMap<String, short[]> POPULATION_MAP = new HashMap();
    private static final float[] latitudesAE = new float[]{24.17f, 24.48f, 25.27f, 25.78f, 25.59f, 25.37f, 25.37f};
    private static final float[] longitudesAE = new float[]{55.72f, 54.37f, 55.33f, 55.94f, 55.56f, 55.41f, 55.41f};
    private static final String[] stationIdsAE = new String[]{"9217877", "AEXX0001", "AEXX0004", "AEXX0007", "AEXX0006", "AEXX0005", "AEXX0003"};
    /**
     * Zero-length, so no station here has a population value. Indices of the station arrays must
     * not be used to read it.
     */
    private static final short[] populationsAE = new short[0];

    static {
        // All three arrays have length 7. Indices 5 and 6 share the same coordinates under
        // different ids, so coordinates alone cannot tell them apart.
        LAT_MAP.put("AE", latitudesAE);
        LON_MAP.put("AE", longitudesAE);
        ID_MAP.put("AE", stationIdsAE);
        POPULATION_MAP.put("AE", populationsAE);
    }
}
