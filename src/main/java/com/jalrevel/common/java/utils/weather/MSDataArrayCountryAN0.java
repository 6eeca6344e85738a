package com.jalrevel.common.java.utils.weather;

import java.util.HashMap;

/**
 * Station table for key "AN" holding 2 stations in parallel arrays, taken from the "AN" arrays of
 * MSDataArrayCaribbean_ocean (org.syvorio.gweather). Latitude, longitude and ID at the
 * same index describe one station. No population values are stored.
 */
public class MSDataArrayCountryAN0 {
    public static final HashMap<String, float[]> LAT_MAP = new HashMap();
    public static final HashMap<String, float[]> LON_MAP = new HashMap();
    public static final HashMap<String, String[]> ID_MAP = new HashMap();
    public static final HashMap<String, short[]> POPULATION_MAP = new HashMap();
    private static final float[] latitudesAN = new float[]{12.1f, 12.15f};
    private static final float[] longitudesAN = new float[]{-68.93f, -68.27f};
    private static final String[] stationIdsAN = new String[]{"36496", "NTXX0002"};
    /**
     * Zero-length, so no population can be read for either station.
     */
    private static final short[] populationsAN = new short[0];

    static {
        // Stored under "AN" although one id starts with "NT". The key of this map, not the id
        // text, decides which table holds the station.
        LAT_MAP.put("AN", latitudesAN);
        LON_MAP.put("AN", longitudesAN);
        ID_MAP.put("AN", stationIdsAN);
        POPULATION_MAP.put("AN", populationsAN);
    }
}
