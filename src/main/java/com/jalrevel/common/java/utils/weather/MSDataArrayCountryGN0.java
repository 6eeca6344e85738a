/*
 * Publishes twenty places for the key "GN" through four static maps that belong to this class
 * alone. The static block puts each private array into its map, so the maps hand out those same
 * array objects. Writing into an array taken from a map changes it for every later reader. The
 * population array registered with them is empty.
 */
package com.jalrevel.common.java.utils.weather;

import java.util.HashMap;

//
//GN
//
public class MSDataArrayCountryGN0 {

    public static final HashMap<String, float[]> LAT_MAP = new HashMap<>();
    public static final HashMap<String, float[]> LON_MAP = new HashMap<>();
    public static final HashMap<String, String[]> ID_MAP = new HashMap<>();
    public static final HashMap<String, short[]> POPULATION_MAP = new HashMap<>();

    private final static float[] gnLatitudes = {
            10.03f, 10.37f, 10.38f, 10.05f, 9.18f, 12.47f, 10.65f, 11.32f, 10.37f, 11.41f, 7.56f, 10.74f, 7.75f, 12.08f, 8.54f, 11.25f, 10.93f, 11.29f, 10.18f, 9.55f
    };
    private final static float[] gnLongitudes = {
            -10.74f, -13.55f, -9.3f, -12.86f, -10.11f, -13.29f, -9.89f, -12.29f, -12.09f, -9.17f, -9.25f, -11.1f, -8.81f, -12.3f, -9.47f, -11.65f, -14.29f, -10.72f, -14.04f, -13.67f
    };
    /**
     * Ids are ordered as text, not as numbers, so "8467" follows "37261". The coordinates for an
     * id sit at the same index: "9096" at index 17 goes with 11.29f and -10.72f. An insertion must
     * go at the same position in all three arrays.
     */
    private final static String[] gnIds = {
            "10712", "11460", "16108", "16735", "16901", "17272", "17274", "17792", "20009", "30848", "37261", "8467", "8816086", "8817012", "8817115", "8817501", "8822074", "9096", "GVXX0001", "GVXX0002"
    };
    private final static short[] gnPopulations = {
    };

    static {
        LAT_MAP.put("GN", gnLatitudes);
        LON_MAP.put("GN", gnLongitudes);
        ID_MAP.put("GN", gnIds);
        POPULATION_MAP.put("GN", gnPopulations);
    }
}
