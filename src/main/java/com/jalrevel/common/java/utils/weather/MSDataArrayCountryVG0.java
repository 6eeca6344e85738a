/*
 * Stores one station under the key "VG" in four public static maps filled when the class is
 * initialized. Position 0 gives latitude 18.42 and longitude -64.62.
 */
package com.jalrevel.common.java.utils.weather;

import java.util.HashMap;

public class MSDataArrayCountryVG0 {
    public static final HashMap<String, float[]> LAT_MAP = new HashMap();
    public static final HashMap<String, float[]> LON_MAP = new HashMap();
    public static final HashMap<String, String[]> ID_MAP = new HashMap();
    public static final HashMap<String, short[]> POPULATION_MAP = new HashMap();
    private static final float[] vgLatitudes = new float[]{18.42f};
    private static final float[] vgLongitudes = new float[]{-64.62f};
    /**
     * The id's "VIXX" prefix does not match the key "VG", so the key cannot be derived from the
     * id.
     */
    private static final String[] vgStationIds = new String[]{"VIXX0001"};
    private static final short[] vgPopulations = new short[0];

    static {
        LAT_MAP.put("VG", vgLatitudes);
        LON_MAP.put("VG", vgLongitudes);
        ID_MAP.put("VG", vgStationIds);
        POPULATION_MAP.put("VG", vgPopulations);
    }
}
