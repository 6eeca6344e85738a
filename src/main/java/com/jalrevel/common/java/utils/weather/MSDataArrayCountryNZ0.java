/*
 * Holds one country's fixed entries as four arrays and publishes each under the key "NZ" in one of
 * four public static maps. Field initializers build the arrays, then the static block puts them
 * into the maps when the class is first initialized, so any outside read of a map already sees its
 * one entry. The maps store the array objects themselves, so every reader shares the same arrays,
 * and a change made through one map is seen by all.
 */
package com.jalrevel.common.java.utils.weather;

import java.util.HashMap;

public class MSDataArrayCountryNZ0 {
    /**
     * LATITUDES, LONGITUDES and IDS are parallel: each holds 76 elements, and index i of each
     * describes one entry. A get with any key other than "NZ" returns null.
     */
    public static final HashMap<String, float[]> LAT_MAP = new HashMap<>();
    public static final HashMap<String, float[]> LON_MAP = new HashMap<>();
    public static final HashMap<String, String[]> ID_MAP = new HashMap<>();
    public static final HashMap<String, short[]> POPULATION_MAP = new HashMap<>();

    /**
     * Index 0 pairs -46.1f with longitude 168.95f and ID "10028839".
     */
    private static final float[] LATITUDES = new float[]{-46.1f, -45.07f, -44.93f, -37.54f, -43.91f, -39.07f, -38.14f, -39.92f, -41.76f, -35.72f, -37.69f, -38.65f, -36.84f, -36.79f, -43.5f, -45.91f, -44.93f, -36.85f, -39.42f, -41.52f, -43.52f, -39.58f, -45.05f, -45.88f, -41.31f, -39.4f, -42.47f, -37.77f, -39.64f, -42.71f, -46.41f, -43.37f, -42.75f, -41.2f, -43.59f, -46.32f, -37.02f, -45.84f, -36.9f, -39.5f, -41.29f, -37.1f, -43.23f, -37.06f, -36.98f, -41.22f, -41.13f, -45.8f, -45.02f, -41.34f, -46.36f, -43.25f, -36.79f, -39.54f, -41.13f, -45.99f, -41.27f, -39.94f, -45.75f, -41.29f, -46.35f, -35.15f, -37.59f, -38.69f, -39.47f, -40.35f, -40.92f, -40.9f, -41.73f, -42.4f, -43.85f, -44.38f, -45.22f, -52.5f, -43.94f, -46.22f};

    private static final float[] LONGITUDES = new float[]{168.95f, 170.97f, 168.73f, 176.04f, 171.75f, 174.07f, 176.23f, 175.03f, 171.59f, 174.31f, 176.15f, 178.01f, 174.54f, 174.75f, 172.72f, 170.26f, 168.82f, 174.76f, 176.86f, 173.96f, 172.63f, 176.91f, 169.21f, 170.47f, 174.88f, 176.83f, 171.2f, 175.27f, 176.84f, 170.98f, 168.37f, 172.69f, 171.02f, 174.93f, 172.71f, 168.35f, 174.89f, 170.33f, 174.73f, 176.89f, 173.24f, 175.28f, 170.18f, 174.95f, 174.88f, 174.87f, 174.85f, 170.61f, 168.66f, 173.19f, 168.01f, 172.67f, 174.77f, 176.83f, 175.03f, 170.13f, 174.94f, 176.59f, 170.57f, 174.76f, 168.55f, 174.03f, 178.31f, 176.08f, 175.66f, 175.61f, 175.02f, 176.21f, 174.27f, 173.68f, 169.02f, 171.22f, 166.92f, 169.0f, 176.52f, 169.53f};

    /**
     * Sorted by String comparison, not numerically, so "161482116" comes before "2091" and all
     * digit-only IDs come before the "NZXX" ones. The NZXX numbers skip values such as 0028 and
     * 0036, so an ID's position cannot be computed from its number.
     */
    private static final String[] IDS = new String[]{"10028839", "10034595", "10126326", "161482116", "2091", "23141", "28265", "35730", "36273", "36307", "42163", "8424811", "8478989", "8485206", "8485503", "NZXX0001", "NZXX0002", "NZXX0003", "NZXX0004", "NZXX0005", "NZXX0006", "NZXX0007", "NZXX0008", "NZXX0009", "NZXX0010", "NZXX0011", "NZXX0012", "NZXX0013", "NZXX0014", "NZXX0015", "NZXX0016", "NZXX0017", "NZXX0018", "NZXX0019", "NZXX0020", "NZXX0021", "NZXX0022", "NZXX0023", "NZXX0024", "NZXX0025", "NZXX0026", "NZXX0027", "NZXX0029", "NZXX0030", "NZXX0031", "NZXX0032", "NZXX0033", "NZXX0034", "NZXX0035", "NZXX0037", "NZXX0038", "NZXX0040", "NZXX0041", "NZXX0042", "NZXX0043", "NZXX0044", "NZXX0045", "NZXX0046", "NZXX0047", "NZXX0049", "NZXX0050", "NZXX0052", "NZXX0055", "NZXX0056", "NZXX0059", "NZXX0061", "NZXX0062", "NZXX0063", "NZXX0066", "NZXX0067", "NZXX0068", "NZXX0069", "NZXX0070", "NZXX0076", "NZXX0077", "NZXX0079"};

    /**
     * Zero-length, unlike the other three arrays, so POPULATIONS[i] throws
     * ArrayIndexOutOfBoundsException for every i and a reader has to check its length first.
     */
    private static final short[] POPULATIONS = new short[0];

    static {
        // Java runs static initializers in textual order, so these puts see the filled arrays;
        // placed above the array fields, they would store null.
        LAT_MAP.put("NZ", LATITUDES);
        LON_MAP.put("NZ", LONGITUDES);
        ID_MAP.put("NZ", IDS);
        POPULATION_MAP.put("NZ", POPULATIONS);
    }
}
