/*
 * Fills static maps under the key "ML" with 32 latitudes, 32 longitudes and 32 ids, plus an empty
 * population array, once at class initialization.
 */
package com.jalrevel.common.java.utils.weather;

import java.util.HashMap;

public class MSDataArrayCountryML0 {
    public static final HashMap<String, float[]> LAT_MAP = new HashMap();
    public static final HashMap<String, float[]> LON_MAP = new HashMap();
    public static final HashMap<String, String[]> ID_MAP = new HashMap();
    public static final HashMap<String, short[]> POPULATION_MAP = new HashMap();

    static {
        float[] lats = {16.41f, 13.04f, 15.65f, 14.94f, 14.06f, 13.44f, 12.38f, 18.89f, 15.16f, 15.92f, 15.23f, 13.54f, 13.29f, 11.31f, 22.67f, 16.77f, 12.94f, 11.41f, 15.11f, 13.11f, 14.44f, 14.47f, 12.83f, 13.91f, 13.88f, 14.99f, 12.65f, 16.27f, 14.44f, 14.48f, 13.43f, 20.26f};
        // Longitudes here mix signs: positions 2 and 31 hold 0.51 and 0.98 while every other one
        // is negative, so no single sign covers this key.
        float[] lons = {-3.67f, -9.48f, 0.51f, -3.89f, -3.07f, -11.04f, -5.46f, -3.52f, -7.29f, -3.98f, -9.58f, -7.44f, -4.89f, -5.67f, -3.97f, -3.0f, -5.75f, -7.48f, -10.57f, -10.14f, -4.91f, -7.47f, -11.23f, -4.55f, -8.09f, -2.95f, -7.98f, -0.05f, -11.42f, -4.18f, -6.25f, 0.98f};
        short[] populations = new short[0];
        // Ids sort as strings, with "1692" after "16910" and "9361" before the MLXX entries;
        // MLXX0002 is absent.
        String[] ids = {"12430", "16910", "1692", "17133", "17202", "17269", "17275", "1837", "22710", "23281", "23414", "2769", "29485", "30852", "32750", "33390", "4066", "4600", "8923170", "8923318", "8924619", "8927948", "8930115", "8933283", "9042", "9361", "MLXX0001", "MLXX0003", "MLXX0004", "MLXX0005", "MLXX0006", "MLXX0007"};
        LAT_MAP.put("ML", lats);
        LON_MAP.put("ML", lons);
        ID_MAP.put("ML", ids);
        POPULATION_MAP.put("ML", populations);
    }
}
