/*
 * Registers station ids and coordinates under the key "CR" in four public static maps when the
 * class is initialized. Ids and coordinates are matched by array index, and there are no
 * population entries.
 */
package com.jalrevel.common.java.utils.weather;

import java.util.HashMap;

public class MSDataArrayCountryCR0 {

    public static final HashMap<String, float[]>  LAT_MAP = new HashMap<String, float[]>();
    public static final HashMap<String, float[]>  LON_MAP = new HashMap<String, float[]>();
    public static final HashMap<String, String[]> ID_MAP = new HashMap<>();
    public static final HashMap<String, short[]>  POPULATION_MAP = new HashMap<String, short[]>();

    /**
     * Sixteen values, matching crLongitudes and crStationIds. Index 0 is station "18714" at 9.98,
     * -83.03.
     */
    private static final float[] crLatitudes = {
        9.98f, 10.96f, 10.03f, 9.89f, 10.01f, 10.42f, 9.85f, 10.2f, 10.63f, 9.97f, 9.36f, 9.92f, 9.98f, 10.14f, 9.99f, 9.9f
    };

    private static final float[] crLongitudes = {
        -83.03f, -85.13f, -84.51f, -84.11f, -84.22f, -85.09f, -83.92f, -83.78f, -85.44f, -84.84f, -83.7f, -84.07f, -84.78f, -85.45f, -84.11f, -83.68f
    };

    private static final String[] crStationIds = {
            "18714", "8890884", "8890890", "8892993", "CSXX0001", "CSXX0002", "CSXX0003",
            "CSXX0004", "CSXX0005", "CSXX0007", "CSXX0008", "CSXX0009", "CSXX0010",
            "CSXX0011", "CSXX0013", "CSXX0014"};

    /**
     * Empty, so the population map's "CR" entry has length zero.
     */
    private static final short[] crPopulations = {};

    static {
        // Follows the array declarations, so every array is already set when put stores it.
        LAT_MAP.put("CR", crLatitudes);
        LON_MAP.put("CR", crLongitudes);
        ID_MAP.put("CR", crStationIds);
        POPULATION_MAP.put("CR", crPopulations);
    }
}
