/*
 * Publishes 35 stations of latitude, longitude and id data under the single key "TW" through four
 * public static maps. The static block fills those maps once, when the class is first initialized,
 * so the first read of any of them triggers it. Index i of each array names the same station: for
 * example, index 0 pairs 25.01 and 121.45 with "10028648".
 */
package com.jalrevel.common.java.utils.weather;

import java.util.HashMap;

public class MSDataArrayCountryTW0 {
    /**
     * The static block puts just the "TW" key into each of these maps. These are separate maps
     * from the identically named ones in the other country classes.
     */
    public static final HashMap<String, float[]> LAT_MAP = new HashMap();
    public static final HashMap<String, float[]> LON_MAP = new HashMap();
    public static final HashMap<String, String[]> ID_MAP = new HashMap();
    public static final HashMap<String, short[]> POPULATION_MAP = new HashMap();
    private static final float[] twLatitudes = new float[]{25.01f, 23.56f, 23.66f, 22.62f, 22.78f, 22.93f, 24.23f, 23.03f, 25.03f, 22.61f, 22.67f, 22.99f, 22.75f, 25.01f, 23.33f, 23.17f, 24.95f, 24.07f, 23.47f, 25.12f, 24.96f, 24.73f, 24.25f, 24.81f, 24.95f, 23.97f, 24.56f, 24.46f, 24.59f, 24.32f, 21.96f, 24.13f, 25.03f, 25.16f, 24.99f};
    private static final float[] twLongitudes = new float[]{121.45f, 119.55f, 121.41f, 120.35f, 121.11f, 120.18f, 120.8f, 120.25f, 121.43f, 120.27f, 120.47f, 120.19f, 121.14f, 121.51f, 121.3f, 121.24f, 121.21f, 120.52f, 120.43f, 121.72f, 121.58f, 121.07f, 120.7f, 120.97f, 121.53f, 121.59f, 120.81f, 118.41f, 121.84f, 121.71f, 120.76f, 120.67f, 121.5f, 121.43f, 121.3f};
    private static final String[] twStationIds = new String[]{"10028648", "10107142", "10209389", "10209491", "10209499", "10464579", "10479017", "10480429", "14392", "16133", "24933", "32433", "32435", "37364", "7359057", "7370247", "7371127", "TWXX0001", "TWXX0002", "TWXX0003", "TWXX0005", "TWXX0006", "TWXX0007", "TWXX0009", "TWXX0010", "TWXX0011", "TWXX0014", "TWXX0015", "TWXX0016", "TWXX0017", "TWXX0018", "TWXX0019", "TWXX0021", "TWXX0024", "TWXX0025"};
    /**
     * This array has length zero, unlike the 35 ids, so any index read on it throws
     * ArrayIndexOutOfBoundsException.
     */
    private static final short[] twPopulations = new short[0];

    static {
        // put stores the array references themselves, so a write into an array fetched from a map
        // changes it for every later reader.
        LAT_MAP.put("TW", twLatitudes);
        LON_MAP.put("TW", twLongitudes);
        ID_MAP.put("TW", twStationIds);
        POPULATION_MAP.put("TW", twPopulations);
    }
}
