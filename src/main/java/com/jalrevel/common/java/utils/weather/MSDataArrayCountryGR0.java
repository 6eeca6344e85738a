/*
 * Holds sixty-nine places for the key "GR" as three index-aligned arrays of latitude, longitude
 * and id, plus an empty population array. All four are published once through the class's public
 * static maps when the class initializes. A caller gets an array by key and reads one place by
 * using the same index in each array.
 */
package com.jalrevel.common.java.utils.weather;

import java.util.HashMap;

//
//GR
//
public class MSDataArrayCountryGR0 {
    /**
     * These maps are mutable HashMaps keyed only by "GR". Each country class has its own separate
     * set, so a caller must use the class whose key it wants.
     */
    public static final HashMap<String, float[]> LAT_MAP = new HashMap<>();
    public static final HashMap<String, float[]> LON_MAP = new HashMap<>();
    public static final HashMap<String, String[]> ID_MAP = new HashMap<>();
    public static final HashMap<String, short[]> POPULATION_MAP = new HashMap<>();

    /**
     * Written four values per row, while the ids are written ten then eight per row, so rows do
     * not line up across arrays; count the index instead. There are 69 entries, the same as the
     * longitude and id arrays.
     */
    private final static float[] grLatitudes = {
            39.65f, 39.16f, 35.33f, 38.89f,
            39.16f, 39.55f, 35.51f, 35.5f,
            38.62f, 38.06f, 40.85f, 37.97f,
            37.93f, 37.91f, 37.95f, 40.94f,
            38.46f, 37.94f, 39.63f, 38.04f,
            38.24f, 38.00f, 37.94f, 38.95f,
            36.44f, 37.96f, 40.63f, 41.09f,
            39.17f, 38.9f, 39.36f, 37.77f,
            37.98f, 36.82f, 36.14f, 39.15f,
            38.37f, 39.36f, 37.04f, 40.31f,
            36.89f, 39.90f, 39.10f, 37.10f,
            37.76f, 37.50f, 36.40f, 37.45f,
            34.79f, 36.35f, 36.83f, 37.83f,
            36.62f, 36.72f, 37.63f, 37.41f,
            36.78f, 36.75f, 37.08f, 37.15f,
            36.96f, 36.69f, 37.44f, 37.54f,
            36.95f, 37.3f, 36.61f, 36.42f,
            39.62f
    };

    /**
     * The last value, 19.91f at index 68, pairs with latitude 39.62f and id "GRXX0068".
     */
    private final static float[] grLongitudes = {
            20.85f, 20.08f, 25.13f, 22.43f,
            26.26f, 21.76f, 24.02f, 25.00f,
            21.40f, 23.73f, 25.88f, 23.72f,
            23.75f, 23.71f, 23.69f, 24.41f,
            23.60f, 22.95f, 22.41f, 23.75f,
            21.73f, 23.69f, 23.64f, 20.75f,
            28.22f, 23.49f, 22.96f, 23.55f,
            23.48f, 24.55f, 22.94f, 20.80f,
            23.76f, 21.70f, 22.98f, 20.99f,
            26.13f, 21.92f, 22.11f, 21.80f,
            27.28f, 25.35f, 26.55f, 25.38f,
            26.96f, 22.37f, 25.39f, 25.33f,
            24.13f, 25.77f, 25.89f, 24.93f,
            24.91f, 25.27f, 24.35f, 24.43f,
            24.57f, 24.43f, 25.15f, 24.50f,
            24.50f, 25.12f, 24.94f, 25.16f,
            26.97f, 26.55f, 27.82f, 27.37f,
            19.91f
    };


    /**
     * Sorted as text: the numeric ids come first ("8184" after "41680"), then the GRXX ids. Some
     * suffixes are skipped, for example 0026 and 0027, so a suffix is not an index: "GRXX0028"
     * sits at index 33.
     */
    private final static String[] grIds = {
            "14974", "14979", "15010", "17990", "18495", "33902", "41680", "8184", "GRXX0001", "GRXX0002",
            "GRXX0003", "GRXX0004", "GRXX0005", "GRXX0006", "GRXX0007", "GRXX0008", "GRXX0009", "GRXX0010",
            "GRXX0011", "GRXX0012", "GRXX0013", "GRXX0014", "GRXX0015", "GRXX0016", "GRXX0017", "GRXX0018",
            "GRXX0019", "GRXX0020", "GRXX0021", "GRXX0022", "GRXX0023", "GRXX0024", "GRXX0025", "GRXX0028",
            "GRXX0029", "GRXX0031", "GRXX0033", "GRXX0034", "GRXX0036", "GRXX0037", "GRXX0038", "GRXX0039",
            "GRXX0040", "GRXX0041", "GRXX0042", "GRXX0043", "GRXX0044", "GRXX0045", "GRXX0047", "GRXX0048",
            "GRXX0049", "GRXX0050", "GRXX0051", "GRXX0052", "GRXX0053", "GRXX0054", "GRXX0055", "GRXX0056",
            "GRXX0057", "GRXX0058", "GRXX0059", "GRXX0060", "GRXX0061", "GRXX0062", "GRXX0063", "GRXX0065",
            "GRXX0066", "GRXX0067", "GRXX0068"
    };

    /**
     * Empty, unlike the three 69-entry arrays above, so check its length before indexing it.
     */
    private final static short[] grPopulations = {
    };


    static {
        // The arrays and maps above are already set here, because static initializers run in
        // source order. Moving this block above their declarations would not compile, because that
        // would be an illegal forward reference.
        LAT_MAP.put("GR", grLatitudes);
        LON_MAP.put("GR", grLongitudes);
        ID_MAP.put("GR", grIds);
        POPULATION_MAP.put("GR", grPopulations);
    }
}
