package com.jalrevel.common.java.utils.weather;

import java.util.HashMap;

/**
 * Station table for key "AM" holding 4 stations in parallel arrays, taken from the "AM" arrays of
 * MSDataArrayAsia (org.syvorio.gweather). Latitude, longitude and ID at the
 * same index describe one station. No population values are stored.
 */
public class MSDataArrayCountryAM0 {
    public static final HashMap<String, float[]> LAT_MAP = new HashMap();
    public static final HashMap<String, float[]> LON_MAP = new HashMap();
    public static final HashMap<String, String[]> ID_MAP = new HashMap();
    public static final HashMap<String, short[]> POPULATION_MAP = new HashMap();
    private static final float[] latitudesAM = new float[]{39.64f, 39.20f, 40.78f, 40.18f};
    private static final float[] longitudesAM = new float[]{45.56f, 46.41f, 43.84f, 44.51f};
    private static final String[] stationIdsAM = new String[]{"10341547", "7675084", "AMXX0002", "AMXX0003"};
    /**
     * Zero-length, so no station here has a population value.
     */
    private static final short[] populationsAM = new short[0];

    static {
        // Each array has length 4. Index i in latitudes, longitudes and ids must stay one station
        // when entries are reordered.
        LAT_MAP.put("AM", latitudesAM);
        LON_MAP.put("AM", longitudesAM);
        ID_MAP.put("AM", stationIdsAM);
        POPULATION_MAP.put("AM", populationsAM);
    }
}
