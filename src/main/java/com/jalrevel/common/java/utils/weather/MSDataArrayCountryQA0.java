/*
 * Publishes five fixed entries under the key "QA": each of the three index-aligned arrays and the
 * empty population array goes into its own public static map when the class initializes.
 */
package com.jalrevel.common.java.utils.weather;

import java.util.HashMap;

public class MSDataArrayCountryQA0 {
    private static final float[] qaLatitudes = {25.68f, 25.42f, 25.17f, 25.31f, 25.29f};
    private static final float[] qaLongitudes = {51.51f, 50.79f, 51.61f, 51.37f, 51.5f};
    private static final String[] qaStationIds = {"9214762", "9509", "QAXX0001", "QAXX0002", "QAXX0003"};
    private static final short[] qaPopulations = new short[0];
    
    public static final HashMap<String, float[]> LAT_MAP = new HashMap<>();
    public static final HashMap<String, float[]> LON_MAP = new HashMap<>();
    public static final HashMap<String, String[]> ID_MAP = new HashMap<>();
    public static final HashMap<String, short[]> POPULATION_MAP = new HashMap<>();
    
    static {
        // The maps hold these array objects themselves, so a caller that writes into a looked-up
        // array changes what every later lookup sees.
        LAT_MAP.put("QA", qaLatitudes);
        LON_MAP.put("QA", qaLongitudes);
        ID_MAP.put("QA", qaStationIds);
        POPULATION_MAP.put("QA", qaPopulations);
    }
}
