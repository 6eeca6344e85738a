package com.jalrevel.common.java.utils.weather;

import java.util.HashMap;

/**
 * Station table for key "AQ" holding 5 stations in parallel arrays, taken from the "AQ" arrays of
 * MSDataArraySouth_pole (org.syvorio.gweather). Latitude, longitude and ID at the
 * same index describe one station. No population values are stored.
 */
public class MSDataArrayCountryAQ0 {
    public static final HashMap<String, float[]> LAT_MAP = new HashMap();
    public static final HashMap<String, float[]> LON_MAP = new HashMap();
    public static final HashMap<String, String[]> ID_MAP = new HashMap();
    public static final HashMap<String, short[]> POPULATION_MAP = new HashMap();
    private static final float[] latitudesAQ = new float[]{-62.49f, -63.40f, -62.00f, -77.83f, -62.28f};
    private static final float[] longitudesAQ = new float[]{-59.81f, -56.98f, -58.00f, 166.67f, -59.08f};
    private static final String[] stationIdsAQ = new String[]{"10107251", "10107256", "10569756", "AYXX0010", "AYXX0008"};
    /**
     * Zero-length, so population lookups have nothing to index.
     */
    private static final short[] populationsAQ = new short[0];

    static {
        // Each array has length 5. Longitudes span both signs, from -59.81 to 166.67, so code
        // averaging or bounding them must not assume one hemisphere.
        LAT_MAP.put("AQ", latitudesAQ);
        LON_MAP.put("AQ", longitudesAQ);
        ID_MAP.put("AQ", stationIdsAQ);
        POPULATION_MAP.put("AQ", populationsAQ);
    }
}
