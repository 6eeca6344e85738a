/*
 * Publishes four entries' latitudes, longitudes and ids under the key "IS" through four static
 * maps, with an empty population array. The static initializer fills the maps on first use of the
 * class.
 */
package com.jalrevel.common.java.utils.weather;

import java.util.HashMap;

public class MSDataArrayCountryIS0 {
    public static final HashMap<String, float[]> LAT_MAP = new HashMap<>();
    public static final HashMap<String, float[]> LON_MAP = new HashMap<>();
    public static final HashMap<String, String[]> ID_MAP = new HashMap<>();
    public static final HashMap<String, short[]> POPULATION_MAP = new HashMap<>();
    private static final float[] isLatitudes = {64.0f, 64.13f, 63.44f, 65.68f};
    private static final float[] isLongitudes = {-21.2f, -21.89f, -20.26f, -18.1f};
    /**
     * The id prefix "ICXX" differs from the map key "IS", so the key cannot be derived from an id.
     */
    private static final String[] isIds = {"ICXX0001", "ICXX0002", "ICXX0004", "ICXX0005"};
    private static final short[] isPopulations = new short[0];

    static {
        LAT_MAP.put("IS", isLatitudes);
        LON_MAP.put("IS", isLongitudes);
        ID_MAP.put("IS", isIds);
        POPULATION_MAP.put("IS", isPopulations);
    }
}
