/*
 * Publishes 33 entries under the key "SA". The latitude, longitude and id arrays are aligned by
 * index, and the population array is empty. The static block stores each array in its own public
 * map when the class is first initialized.
 */
package com.jalrevel.common.java.utils.weather;

import java.util.HashMap;

public class MSDataArrayCountrySA0 {
    /**
     * Values are in degrees; index 5 holds 25.43, which pairs with longitude 49.56 and id
     * "6907691".
     */
    private static final float[] saLatitudes = {26.08f, 26.36f, 16.97f, 27.62f, 17.15f, 25.43f, 26.43f, 23.61f, 23.44f, 29.8f, 26.22f, 20.15f, 24.15f, 21.4f, 21.54f, 21.42f, 24.46f, 27.0f, 22.8f, 24.64f, 29.97f, 26.28f, 31.67f, 28.3f, 28.39f, 26.22f, 24.08f, 21.27f, 20.0f, 18.22f, 18.3f, 17.43f, 16.89f};
    private static final float[] saLongitudes = {43.99f, 43.97f, 42.82f, 38.56f, 42.62f, 49.56f, 50.1f, 46.52f, 46.79f, 39.87f, 50.2f, 40.26f, 47.29f, 39.48f, 39.17f, 39.81f, 39.62f, 39.53f, 39.03f, 46.72f, 40.2f, 50.2f, 38.65f, 46.13f, 36.57f, 36.46f, 38.05f, 40.41f, 42.6f, 42.5f, 42.73f, 44.25f, 42.54f};
    private static final String[] saStationIds = {"34440", "5245", "598", "6900029", "6901176", "6907691", "SAXX0002", "SAXX0003", "SAXX0004", "SAXX0005", "SAXX0006", "SAXX0007", "SAXX0009", "SAXX0010", "SAXX0012", "SAXX0013", "SAXX0014", "SAXX0015", "SAXX0016", "SAXX0017", "SAXX0019", "SAXX0021", "SAXX0022", "SAXX0026", "SAXX0027", "SAXX0029", "SAXX0032", "SAXX0033", "SAXX0035", "SAXX0036", "SAXX0037", "SAXX0038", "SAXX0040"};
    /**
     * With length zero, no index here lines up with the 33 coordinates, and reading index 0
     * already throws ArrayIndexOutOfBoundsException.
     */
    private static final short[] saPopulations = new short[0];
    
    /**
     * HashMap has no synchronization of its own; this code writes entries only during class
     * initialization, which the JVM completes before another thread can use the class.
     */
    public static final HashMap<String, float[]> LAT_MAP = new HashMap<>();
    public static final HashMap<String, float[]> LON_MAP = new HashMap<>();
    public static final HashMap<String, String[]> ID_MAP = new HashMap<>();
    public static final HashMap<String, short[]> POPULATION_MAP = new HashMap<>();
    
    static {
        LAT_MAP.put("SA", saLatitudes);
        LON_MAP.put("SA", saLongitudes);
        ID_MAP.put("SA", saStationIds);
        POPULATION_MAP.put("SA", saPopulations);
    }
}
