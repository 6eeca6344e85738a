/*
 * Builds a fixed table of locations for the key "AT": latitudes, longitudes, identifier strings
 * and a short array for population. The class's static block registers each array under "AT" in
 * its own public static HashMap. Callers pick the attribute by choosing the map and then call
 * get("AT"). These maps belong to this class alone, so a reader must know which class holds the
 * key it wants.
 */
package com.jalrevel.common.java.utils.weather;

import java.util.HashMap;

public class MSDataArrayCountryAT0 {

    /**
     * Public and mutable despite final, so entries can be replaced at runtime. After
     * initialization it holds only the "AT" entry.
     */
    public static final HashMap<String, float[]> LAT_MAP = new HashMap<String, float[]>();
    public static final HashMap<String, float[]> LON_MAP = new HashMap<String, float[]>();
    /**
     * Values mix digit-only strings and letter-prefixed codes, stored as strings without parsing.
     */
    public static final HashMap<String, String[]> ID_MAP = new HashMap<String, String[]>();
    /**
     * short values are limited to -32768..32767.
     */
    public static final HashMap<String, short[]> POPULATION_MAP = new HashMap<String, short[]>();

    /**
     * Positive values mean north of the equator. The array object itself is what LAT_MAP exposes,
     * with no copy made.
     */
    private static final float[] atLatitudes = new float[]{
            48.410000f, 48.200000f, 48.000000f, 48.180000f, 47.210000f, 48.000000f, 48.590000f, 47.580000f, 47.550000f, 48.550000f, 47.660000f, 47.760000f, 48.500000f, 47.440000f, 47.580000f, 47.670000f,
            47.940000f, 48.340000f, 47.620000f, 47.500000f, 48.360000f, 47.570000f, 48.700000f, 47.590000f, 47.220000f, 48.000000f, 47.830000f, 48.310000f, 47.840000f, 48.210000f, 47.100000f, 47.130000f,
            47.070000f, 47.670000f, 47.270000f, 48.300000f, 46.940000f, 46.790000f, 48.280000f, 48.300000f, 48.070000f, 47.810000f, 47.340000f, 47.000000f, 47.080000f, 48.280000f, 48.390000f, 48.220000f,
            48.210000f, 47.050000f, 48.330000f, 48.160000f, 47.810000f, 48.750000f, 47.500000f, 47.580000f, 47.510000f, 47.760000f, 46.830000f, 46.620000f, 48.120000f, 46.860000f, 47.410000f, 47.410000f,
            46.950000f, 47.910000f, 47.340000f, 48.560000f, 47.110000f, 47.130000f, 48.150000f, 47.390000f, 47.320000f, 47.180000f, 47.650000f, 48.430000f, 47.160000f, 47.710000f, 47.450000f, 46.610000f,
            47.160000f, 47.210000f, 47.410000f, 47.410000f, 47.240000f, 47.150000f, 47.480000f, 47.130000f, 47.240000f, 47.130000f, 48.570000f, 48.510000f, 48.250000f, 48.230000f, 48.250000f, 48.030000f,
            48.000000f, 48.810000f, 48.770000f, 48.660000f, 48.330000f, 48.320000f, 48.210000f, 48.020000f, 48.000000f, 48.010000f, 47.950000f, 47.710000f, 47.940000f, 47.730000f, 47.490000f, 47.280000f,
            47.060000f, 46.930000f, 47.570000f, 47.590000f, 47.370000f, 47.280000f, 47.210000f, 47.210000f, 47.160000f, 47.040000f, 46.950000f, 46.810000f, 46.690000f, 46.840000f, 46.660000f, 46.780000f,
            46.640000f, 46.790000f, 47.010000f, 47.240000f, 47.720000f, 47.410000f, 47.690000f, 47.780000f, 47.440000f, 47.530000f
    };
    /**
     * Eastern longitudes are positive. Literals such as 15.4f and 15.400f denote the same float.
     */
    private static final float[] atLongitudes = new float[]{
            15.59f, 15.610f, 16.100f, 14.000f, 14.550f, 13.180f, 13.780f, 10.55f, 10.020f, 13.64f, 12.160f, 12.310f, 13.44f, 11.250f, 9.85f, 11.57f,
            12.930f, 13.26f, 12.180f, 10.36f, 13.31f, 10.69f, 13.79f, 12.93f, 9.54f, 16.24f, 13.02f, 14.01f, 16.53f, 14.47f,
            15.71f, 15.330f, 15.42f, 13.11f, 11.41f, 16.32f, 15.32f, 15.53f, 14.24f, 14.28f, 16.29f, 13.04f, 11.72f, 15.4f,
            11.47f, 14.37f, 16.23f, 14.23f, 16.36f, 15.14f, 13.85f, 14.02f, 16.230f, 15.95f, 9.730f, 12.15f, 14.13f, 15.31f,
            12.77f, 14.31f, 14.86f, 15.890f, 13.210f, 15.27f, 14.39f, 13.81f, 15.31f, 16.57f, 14.17f, 13.66f, 14.73f, 13.69f,
            12.79f, 14.750f, 12.730f, 15.13f, 13.1f, 13.61f, 12.39f, 13.84f, 10.16f, 10.14f, 16.25f, 9.74f, 9.59f, 9.82f,
            10.71f, 10.56f, 10.730f, 13.80f, 13.99f, 14.5f, 13.03f, 13.830f, 14.62f, 14.41f, 13.65f, 15.28f, 14.99f, 15.65f,
            16.71f, 16.06f, 15.31f, 16.790f, 15.17f, 15.63f, 14.78f, 16.080f, 16.84f, 16.39f, 16.51f, 16.2f, 16.33f, 16.14f,
            14.24f, 15.67f, 15.09f, 15.97f, 14.83f, 15.610f, 14.66f, 16.08f, 15.89f, 15.21f, 15.99f, 14.85f, 14.63f, 14.00f,
            13.12f, 13.49f, 10.28f, 12.98f, 14.33f, 13.65f, 15.83f, 15.90f, 15.28f, 13.91f
    };
    /**
     * The map stores this array by reference, so changing an element through ID_MAP changes it
     * here too.
     */
    private static final String[] atIds = new String[]{
            "17353", "29575", "8010494", "8011498", "8015029", "8023093", "8116279", "8157036", "8162072", "8162621", "8164484", "8166775", "8169204", "8173631", "8180513", "8182004",
            "8183312", "8193705", "8194384", "8207724", "8226811", "8226818", "8248036", "8258207", "8812836", "AUXX0001", "AUXX0002", "AUXX0003", "AUXX0004", "AUXX0005", "AUXX0006", "AUXX0007",
            "AUXX0008", "AUXX0009", "AUXX0010", "AUXX0011", "AUXX0013", "AUXX0014", "AUXX0015", "AUXX0016", "AUXX0017", "AUXX0018", "AUXX0019", "AUXX0020", "AUXX0021", "AUXX0022", "AUXX0023", "AUXX0024",
            "AUXX0025", "AUXX0026", "AUXX0027", "AUXX0028", "AUXX0029", "AUXX0030", "AUXX0032", "AUXX0033", "AUXX0034", "AUXX0035", "AUXX0036", "AUXX0037", "AUXX0038", "AUXX0039", "AUXX0041", "AUXX0042",
            "AUXX0043", "AUXX0044", "AUXX0046", "AUXX0048", "AUXX0049", "AUXX0050", "AUXX0051", "AUXX0052", "AUXX0054", "AUXX0055", "AUXX0060", "AUXX0061", "AUXX0062", "AUXX0063", "AUXX0064", "AUXX0065",
            "AUXX0066", "AUXX0067", "AUXX0068", "AUXX0071", "AUXX0072", "AUXX0073", "AUXX0074", "AUXX0075", "AUXX0076", "AUXX0077", "AUXX0078", "AUXX0079", "AUXX0080", "AUXX0081", "AUXX0082", "AUXX0083",
            "AUXX0084", "AUXX0085", "AUXX0086", "AUXX0087", "AUXX0088", "AUXX0089", "AUXX0090", "AUXX0091", "AUXX0092", "AUXX0093", "AUXX0094", "AUXX0095", "AUXX0096", "AUXX0097", "AUXX0098", "AUXX0099",
            "AUXX0100", "AUXX0101", "AUXX0102", "AUXX0103", "AUXX0104", "AUXX0105", "AUXX0106", "AUXX0107", "AUXX0109", "AUXX0110", "AUXX0111", "AUXX0112", "AUXX0113", "AUXX0114", "AUXX0115", "AUXX0117",
            "AUXX0118", "AUXX0119", "AUXX0123", "AUXX0124", "AUXX0125", "AUXX0126", "AUXX0127", "AUXX0128", "AUXX0129", "AUXX0130"
    };
    /**
     * No elements, so POPULATION_MAP.get("AT") returns a zero-length array. Callers must test its
     * length before indexing.
     */
    private static final short[] atPopulations = new short[]{
    };

    static {
        // Static initialization follows textual order, so the arrays declared above are already
        // assigned when these puts run. Placing this block before them would store null.
        LAT_MAP.put("AT", atLatitudes);
        LON_MAP.put("AT", atLongitudes);
        ID_MAP.put("AT", atIds);
        // The empty array is still registered, so "AT" is a key in all four maps and a lookup
        // yields an empty array rather than null.
        POPULATION_MAP.put("AT", atPopulations);
    }
}
