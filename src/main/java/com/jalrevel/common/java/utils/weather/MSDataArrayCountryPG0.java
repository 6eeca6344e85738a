/*
 * Publishes twenty parallel entries under the key "PG" in four public static maps at class
 * initialization; readers receive the stored arrays themselves.
 */
package com.jalrevel.common.java.utils.weather;

import java.util.HashMap;

public class MSDataArrayCountryPG0 {
    public static final HashMap<String, float[]> LAT_MAP = new HashMap<>();
    public static final HashMap<String, float[]> LON_MAP = new HashMap<>();
    public static final HashMap<String, String[]> ID_MAP = new HashMap<>();
    public static final HashMap<String, short[]> POPULATION_MAP = new HashMap<>();

    private static final float[] LATITUDES = new float[]{-2.58f, -4.35f, -6.72f, -5.23f, -3.67f, -4.2f, -3.56f, -2.68f, -8.76f, -5.55f, -9.91f, -4.79f, -6.22f, -10.3f, -9.07f, -7.96f, -7.4f, -7.75f, -9.48f, -10.63f};

    private static final float[] LONGITUDES = new float[]{150.79f, 152.27f, 146.99f, 145.78f, 152.44f, 152.17f, 143.62f, 141.3f, 148.23f, 150.14f, 149.79f, 146.2f, 155.56f, 150.44f, 143.2f, 145.77f, 144.23f, 147.59f, 147.18f, 150.63f};

    /**
     * Twenty elements, aligned by index with LATITUDES and LONGITUDES; in String order, so "36295"
     * precedes "7797472" and "8651" precedes "PPXX0001".
     */
    private static final String[] IDS = new String[]{"16328", "17068", "17840", "19674", "22604", "27174", "36295", "7797472", "7801508", "7807775", "7807949", "7814751", "7815277", "7815667", "8651", "PPXX0001", "PPXX0002", "PPXX0003", "PPXX0004", "PPXX0005"};

    /**
     * Empty, so only the other three arrays can be indexed per entry.
     */
    private static final short[] POPULATIONS = new short[0];

    static {
        // Placed after the array fields so the stored values are not null.
        LAT_MAP.put("PG", LATITUDES);
        LON_MAP.put("PG", LONGITUDES);
        ID_MAP.put("PG", IDS);
        POPULATION_MAP.put("PG", POPULATIONS);
    }
}
