/*
 * Publishes 23 stations under the key "GH" through four static maps that the static block fills
 * once at class initialization. The latitude, longitude and ID arrays are parallel; for example
 * index 0 is "13143" at 9.91, -0.21.
 */
package com.jalrevel.common.java.utils.weather;

import java.util.HashMap;

public class MSDataArrayCountryGH0 {
    public static final HashMap<String, float[]> LAT_MAP = new HashMap();
    public static final HashMap<String, float[]> LON_MAP = new HashMap();
    public static final HashMap<String, String[]> ID_MAP = new HashMap();
    public static final HashMap<String, short[]> POPULATION_MAP = new HashMap();
    private static final float[] ghLatitudes = new float[]{9.91f, 6.19f, 5.91f, 5.43f, 5.19f, 7.33f, 9.39f, 5.29f, 7.57f, 7.73f, 9.43f, 10.78f, 5.1f, 10.05f, 4.88f, 6.59f, 5.95f, 7.44f, 11.05f, 7.37f, 5.55f, 5.63f, 6.68f};
    private static final float[] ghLongitudes = new float[]{-0.21f, -1.65f, -0.99f, -2.14f, -1.06f, -2.33f, -0.83f, -1.99f, -1.92f, -2.1f, 0.0f, -0.85f, -1.24f, -2.49f, -1.75f, 0.47f, -1.78f, -2.58f, -0.23f, -1.36f, -0.2f, 0.0f, -1.62f};
    /**
     * Ordered as text, not as numbers, so "4355" follows "37205". Only the shared position links
     * an ID to its coordinates.
     */
    private static final String[] ghStationIds = new String[]{"13143", "24111", "24161", "26663", "29065", "32201", "32637", "32805", "32907", "36066", "37205", "4355", "5874", "7920131", "7920841", "7926324", "7927350", "7929079", "7929241", "9934", "GHXX0001", "GHXX0002", "GHXX0003"};
    /**
     * Empty, so indexing it by station position throws ArrayIndexOutOfBoundsException.
     */
    private static final short[] ghPopulations = new short[0];

    static {
        LAT_MAP.put("GH", ghLatitudes);
        LON_MAP.put("GH", ghLongitudes);
        ID_MAP.put("GH", ghStationIds);
        POPULATION_MAP.put("GH", ghPopulations);
    }
}
