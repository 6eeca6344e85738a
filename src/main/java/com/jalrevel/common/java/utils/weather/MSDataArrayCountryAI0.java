package com.jalrevel.common.java.utils.weather;

import java.util.HashMap;

/**
 * Station table for key "AI" holding 1 stations in parallel arrays, taken from the "AI" arrays of
 * MSDataArrayCaribbean_ocean (org.syvorio.gweather). Latitude, longitude and ID at the
 * same index describe one station. No population values are stored.
 */
public class MSDataArrayCountryAI0 {
    public static final HashMap<String, float[]> LAT_MAP = new HashMap();
    public static final HashMap<String, float[]> LON_MAP = new HashMap();
    public static final HashMap<String, String[]> ID_MAP = new HashMap();
    public static final HashMap<String, short[]> POPULATION_MAP = new HashMap();
    private static final float[] latitudesAI = new float[]{18.21f};
    private static final float[] longitudesAI = new float[]{-63.05f};
    private static final String[] stationIdsAI = new String[]{"8606809"};
    /**
     * Zero-length, so the single station has no population value.
     */
    private static final short[] populationsAI = new short[0];

    static {
        // Even a one-station key is stored as length-1 arrays, so callers index it the same way as
        // larger tables.
        LAT_MAP.put("AI", latitudesAI);
        LON_MAP.put("AI", longitudesAI);
        ID_MAP.put("AI", stationIdsAI);
        POPULATION_MAP.put("AI", populationsAI);
    }
}
