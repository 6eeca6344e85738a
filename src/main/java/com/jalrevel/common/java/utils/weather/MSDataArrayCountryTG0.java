/*
 * Registers nine stations under the key "TG". Entry i of the latitude, longitude and id arrays
 * describes one station, and the population array is empty. The static block puts each array into
 * its own map when the class initializes.
 */
package com.jalrevel.common.java.utils.weather;

import java.util.HashMap;

public class MSDataArrayCountryTG0 {
    public static final HashMap<String, float[]> LAT_MAP = new HashMap<>();
    public static final HashMap<String, float[]> LON_MAP = new HashMap<>();
    public static final HashMap<String, String[]> ID_MAP = new HashMap<>();
    public static final HashMap<String, short[]> POPULATION_MAP = new HashMap<>();

    private static final float[] latitudes = { 9.54F, 9.76F, 10.35F, 9.26F, 6.58F, 8.98F, 7.52F, 10.85F, 6.12F };

    private static final float[] longitudes = { 1.19F, 1.11F, 0.47F, 0.78F, 1.5F, 1.14F, 1.12F, 0.2F, 1.22F };

    /**
     * Index 5 pairs "41892" with 8.98 and 1.14.
     */
    private static final String[] stationIds = { "17972", "23291", "29585", "3082", "32453", "41892", "8504653",
            "8611", "TOXX0001" };

    private static final short[] populations = new short[0];

    static {
        LAT_MAP.put("TG", latitudes);
        LON_MAP.put("TG", longitudes);
        ID_MAP.put("TG", stationIds);
        POPULATION_MAP.put("TG", populations);
    }
}
