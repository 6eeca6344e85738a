/*
 * Publishes nineteen parallel entries under the key "PA" in four public static maps when the class
 * is initialized; readers get the stored arrays themselves rather than copies.
 */
package com.jalrevel.common.java.utils.weather;

import java.util.HashMap;

public class MSDataArrayCountryPA0 {
    public static final HashMap<String, float[]> LAT_MAP = new HashMap<>();
    public static final HashMap<String, float[]> LON_MAP = new HashMap<>();
    public static final HashMap<String, String[]> ID_MAP = new HashMap<>();
    public static final HashMap<String, short[]> POPULATION_MAP = new HashMap<>();

    private static final float[] LATITUDES = new float[]{9.02f, 9.43f, 8.1f, 7.3f, 8.4f, 8.87f, 7.76f, 8.27f, 8.45f, 8.24f, 8.51f, 9.33f, 8.43f, 8.95f, 8.1f, 9.08f, 8.4f, 9.36f, 7.96f};

    private static final float[] LONGITUDES = new float[]{-79.49f, -82.51f, -81.08f, -80.43f, -80.25f, -79.78f, -80.27f, -82.86f, -78.93f, -81.66f, -80.35f, -82.25f, -82.43f, -79.53f, -80.96f, -79.38f, -78.14f, -79.9f, -80.42f};

    /**
     * Nineteen elements, one per index of LATITUDES and LONGITUDES; in String order, so "1724"
     * precedes "17642" and "9831616" precedes "PMXX0001".
     */
    private static final String[] IDS = new String[]{"10034280", "10304769", "10316971", "10317332", "1724", "17642", "18145", "26830", "29399", "9829096", "9831616", "PMXX0001", "PMXX0002", "PMXX0004", "PMXX0005", "PMXX0006", "PMXX0007", "PMXX0009", "PMXX0011"};

    /**
     * Zero-length, so it carries no value for any entry index.
     */
    private static final short[] POPULATIONS = new short[0];

    static {
        // Must stay below the array fields, because static initializers run top to bottom.
        LAT_MAP.put("PA", LATITUDES);
        LON_MAP.put("PA", LONGITUDES);
        ID_MAP.put("PA", IDS);
        POPULATION_MAP.put("PA", POPULATIONS);
    }
}
