/*
 * Registers a single point under the key "PM": id "8812679" at latitude 47.1 and longitude -56.39,
 * each held in a one-element array, plus an empty population array; the static block places each
 * array in its own public map when the class is initialized.
 */
package com.jalrevel.common.java.utils.weather;

import java.util.HashMap;

public class MSDataArrayCountryPM0 {
    public static final HashMap<String, float[]> LAT_MAP = new HashMap<String, float[]>();
    public static final HashMap<String, float[]> LON_MAP = new HashMap<String, float[]>();
    public static final HashMap<String, String[]> ID_MAP = new HashMap<String, String[]>();
    public static final HashMap<String, short[]> POPULATION_MAP = new HashMap<String, short[]>();

    private static final float[] latitudesPM = new float[]{47.1f};
    private static final float[] longitudesPM = new float[]{-56.39f};
    private static final String[] idsPM = new String[]{"8812679"};
    private static final short[] populationsPM = new short[]{};

    static {
        LAT_MAP.put("PM", latitudesPM);
        LON_MAP.put("PM", longitudesPM);
        ID_MAP.put("PM", idsPM);
        POPULATION_MAP.put("PM", populationsPM);
    }
}
