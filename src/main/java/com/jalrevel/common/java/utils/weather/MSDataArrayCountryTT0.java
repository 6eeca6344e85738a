/*
 * Registers six stations, ids "TDXX0001" to "TDXX0006", under the key "TT" in four static maps on
 * class initialization. Latitude, longitude and id share each index, and the population array is
 * empty.
 */
package com.jalrevel.common.java.utils.weather;

import java.util.HashMap;

public class MSDataArrayCountryTT0 {
    public static final HashMap<String, float[]> LAT_MAP = new HashMap<>();
    public static final HashMap<String, float[]> LON_MAP = new HashMap<>();
    public static final HashMap<String, String[]> ID_MAP = new HashMap<>();
    public static final HashMap<String, short[]> POPULATION_MAP = new HashMap<>();

    private static final float[] latitudes = { 10.63F, 10.66F, 10.27F, 10.0F, 11.25F, 11.18F };

    /**
     * All longitudes are negative; index 3 is -61.0, paired with 10.0 and "TDXX0004".
     */
    private static final float[] longitudes = { -61.27F, -61.5F, -61.45F, -61.0F, -60.5F, -60.73F };

    private static final String[] stationIds = { "TDXX0001", "TDXX0002", "TDXX0003", "TDXX0004", "TDXX0005",
            "TDXX0006" };

    private static final short[] populations = new short[0];

    static {
        LAT_MAP.put("TT", latitudes);
        LON_MAP.put("TT", longitudes);
        ID_MAP.put("TT", stationIds);
        POPULATION_MAP.put("TT", populations);
    }
}
