package com.jalrevel.common.java.utils.weather;

import java.util.HashMap;

/**
 * Station table for key "AG" holding 3 stations in parallel arrays, taken from the "AG" arrays of
 * MSDataArrayCaribbean_ocean (org.syvorio.gweather). Latitude, longitude and ID at the
 * same index describe one station. No population values are stored.
 */
public class MSDataArrayCountryAG0 {
    public static final HashMap<String, float[]> LAT_MAP = new HashMap();
    public static final HashMap<String, float[]> LON_MAP = new HashMap();
    public static final HashMap<String, String[]> ID_MAP = new HashMap();
    public static final HashMap<String, short[]> POPULATION_MAP = new HashMap();
    private static final float[] latitudesAG = new float[]{17.06f, 17.11f, 17.63f};
    private static final float[] longitudesAG = new float[]{-61.79f, -61.84f, -61.82f};
    private static final String[] stationIdsAG = new String[]{"8676862", "ACXX0002", "ACXX0001"};
    /**
     * Zero-length, so no station of this table carries a population.
     */
    private static final short[] populationsAG = new short[0];

    static {
        // Stored under "AG" although two ids start with "AC". Lookup by key depends only on this
        // map, never on an id's prefix. Each array has length 3.
        LAT_MAP.put("AG", latitudesAG);
        LON_MAP.put("AG", longitudesAG);
        ID_MAP.put("AG", stationIdsAG);
        POPULATION_MAP.put("AG", populationsAG);
    }
}
