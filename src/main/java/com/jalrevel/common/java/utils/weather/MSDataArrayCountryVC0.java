/*
 * Publishes a single station under the key "VC" through four public static maps filled on class
 * initialization. Index 0 of the latitude, longitude and id arrays gives 13.16, -61.22 and
 * "16787".
 */
package com.jalrevel.common.java.utils.weather;

import java.util.HashMap;

public class MSDataArrayCountryVC0 {
    public static final HashMap<String, float[]> LAT_MAP = new HashMap();
    public static final HashMap<String, float[]> LON_MAP = new HashMap();
    public static final HashMap<String, String[]> ID_MAP = new HashMap();
    public static final HashMap<String, short[]> POPULATION_MAP = new HashMap();
    private static final float[] vcLatitudes = new float[]{13.16f};
    private static final float[] vcLongitudes = new float[]{-61.22f};
    private static final String[] vcStationIds = new String[]{"16787"};
    /**
     * This array is empty, so reading index 0 here throws ArrayIndexOutOfBoundsException even
     * though the other arrays have that index.
     */
    private static final short[] vcPopulations = new short[0];

    static {
        LAT_MAP.put("VC", vcLatitudes);
        LON_MAP.put("VC", vcLongitudes);
        ID_MAP.put("VC", vcStationIds);
        POPULATION_MAP.put("VC", vcPopulations);
    }
}
