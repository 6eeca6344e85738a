/*
 * Builds a fixed table of locations for the key "AR". Latitudes and longitudes in degrees are
 * float arrays, station identifiers are strings, and population is a short array. The class's
 * static initialization places all four arrays into four public static HashMaps under that one
 * key. Callers read one attribute by calling get("AR") on the map for it. No method here builds,
 * filters or queries the data.
 */
package com.jalrevel.common.java.utils.weather;

import java.util.HashMap;

public class MSDataArrayCountryAR0 {

    /**
     * final fixes only the reference: the HashMap itself is public and mutable, so any caller can
     * put, replace or remove entries, and HashMap is not synchronized. After class initialization
     * it holds exactly one entry, keyed "AR".
     */
    public static final HashMap<String, float[]> LAT_MAP = new HashMap<String, float[]>();
    /**
     * Same single-key layout as LAT_MAP. The values are longitudes in decimal degrees, where
     * negative means west of Greenwich.
     */
    public static final HashMap<String, float[]> LON_MAP = new HashMap<String, float[]>();
    /**
     * Identifiers come in two shapes, plain digit strings and letter-prefixed codes. Both are kept
     * as String, so the letters survive and nothing here parses them as numbers.
     */
    public static final HashMap<String, String[]> ID_MAP = new HashMap<String, String[]>();
    /**
     * short bounds each stored value to -32768..32767.
     */
    public static final HashMap<String, short[]> POPULATION_MAP = new HashMap<String, short[]>();

    /**
     * Decimal degrees, where negative means south of the equator. The field is private, but
     * HashMap.put stores this same array object rather than a copy, so writes made through
     * LAT_MAP.get("AR") change it.
     */
    private static final float[] arLatitudes = new float[]{
            -28.630000f, -35.660000f, -34.540000f, -29.140000f, -34.640000f, -42.770000f, -31.250000f, -53.790000f, -34.660000f, -43.250000f, -35.630000f, -30.420000f, -40.660000f, -27.500000f, -32.600000f,
            -34.270000f, -35.490000f, -29.260000f, -35.810000f, -23.810000f, -34.840000f, -35.030000f, -37.980000f, -26.530000f, -37.370000f, -48.710000f, -32.560000f, -30.590000f, -29.110000f, -41.670000f,
            -38.720000f, -37.840000f, -35.120000f, -34.600000f, -34.170000f, -35.570000f, -34.900000f, -38.710000f, -34.570000f, -34.590000f, -34.920000f, -34.760000f, -36.860000f, -37.990000f, -38.830000f,
            -34.650000f, -38.560000f, -36.890000f, -33.890000f, -37.600000f, -38.880000f, -34.470000f, -33.330000f, -37.320000f, -38.100000f, -35.970000f, -38.360000f, -34.510000f, -37.670000f, -34.090000f,
            -36.230000f, -36.780000f, -36.320000f, -36.710000f, -31.650000f, -31.400000f, -30.720000f, -31.090000f, -33.120000f, -31.650000f, -32.180000f, -31.420000f, -31.420000f, -31.940000f, -32.700000f,
            -34.120000f, -28.460000f, -28.060000f, -26.790000f, -27.450000f, -27.480000f, -29.780000f, -27.950000f, -33.310000f, -28.550000f, -30.250000f, -45.850000f, -43.860000f, -43.300000f, -42.910000f,
            -34.660000f, -31.390000f, -32.480000f, -31.610000f, -33.010000f, -25.290000f, -26.180000f, -24.710000f, -22.110000f, -24.220000f, -24.190000f, -36.620000f, -29.090000f, -31.340000f, -29.410000f,
            -30.350000f, -28.340000f, -32.930000f, -32.890000f, -32.840000f, -33.030000f, -35.480000f, -32.890000f, -32.660000f, -33.070000f, -32.850000f, -27.390000f, -25.600000f, -40.150000f, -39.020000f,
            -41.240000f, -38.950000f, -40.740000f, -41.140000f, -40.810000f, -23.130000f, -24.780000f, -22.550000f, -26.070000f, -48.740000f, -47.740000f, -51.620000f, -49.300000f, -50.340000f, -27.720000f,
            -27.780000f, -32.820000f, -33.050000f, -29.880000f, -31.440000f, -30.980000f, -31.720000f, -29.140000f, -32.930000f, -30.790000f, -32.740000f, -33.230000f, -31.770000f, -31.480000f, -30.240000f,
            -31.520000f, -31.530000f, -31.530000f, -31.600000f, -33.340000f, -33.510000f, -33.690000f, -33.710000f, -54.790000f, -26.820000f, -34.610000f
    };
    /**
     * Written with fewer decimal places than the latitudes. As float literals, trailing zeros do
     * not change the stored value, so -58.710f and -58.71f are the same number.
     */
    private static final float[] arLongitudes = new float[]{
            -65.12f, -63.750f, -58.710f, -59.260f, -58.620f, -65.030f, -61.480f, -67.710f, -58.550f, -65.320f, -61.360f, -64.340f, -66.160f, -64.850f, -66.120f,
            -62.710f, -62.970f, -65.050f, -61.900f, -64.790f, -64.380f, -63.010f, -63.560f, -59.340f, -64.600f, -67.76f, -65.25f, -64.2f, -59.66f, -66.09f, -62.27f,
            -58.25f, -60.51f, -58.37f, -58.96f, -58.01f, -60.030f, -62.39f, -58.53f, -60.96f, -57.960f, -58.400f, -57.860f, -57.560f, -62.69f, -59.44f, -58.740f,
            -60.33f, -60.56f, -62.400f, -62.07f, -58.51f, -60.22f, -59.14f, -62.22f, -62.730f, -60.26f, -58.47f, -57.66f, -59.03f, -61.12f, -59.86f, -57.68f, -56.69f,
            -64.42f, -64.18f, -64.81f, -64.47f, -64.350f, -63.9f, -64.11f, -62.08f, -64.49f, -65.180f, -62.11f, -63.39f, -65.78f, -67.56f, -60.43f, -58.98f, -58.81f,
            -58.05f, -58.80f, -66.34f, -56.03f, -57.63f, -67.47f, -69.04f, -65.1f, -71.32f, -58.37f, -58.02f, -58.24f, -60.69f, -58.52f, -57.71f, -58.17f, -60.59f,
            -65.59f, -64.860f, -65.3f, -64.28f, -66.56f, -66.58f, -66.85f, -66.31f, -69.210f, -68.83f, -68.77f, -68.82f, -68.88f, -69.59f, -68.82f, -69.36f, -68.470f,
            -69.75f, -55.90f, -54.57f, -71.35f, -67.60f, -68.71f, -68.06f, -64.95f, -71.310f, -62.99f, -64.31f, -65.40f, -63.81f, -65.97f, -70.24f, -65.88f, -69.22f,
            -67.70f, -72.270f, -64.24f, -64.26f, -61.39f, -61.17f, -61.94f, -60.930f, -64.08f, -60.53f, -59.64f, -60.66f, -60.58f, -60.76f, -60.34f, -60.83f, -68.52f,
            -68.75f, -68.62f, -68.52f, -68.480f, -68.55f, -66.63f, -65.78f, -65.46f, -65.38f, -68.29f, -65.21f, -68.33f
    };
    /**
     * Holds the ID_MAP value for "AR". Lookups compare these strings by equals, so "5991" and
     * "05991" would count as different identifiers.
     */
    private static final String[] arIds = new String[]{
            "11463", "11937", "11941", "12441", "22045", "26851", "27209", "27829", "29337", "33859", "5991", "8747", "8981727", "8983166", "8987587", "8988848", "8989155", "8989775", "8992690",
            "8999285", "9008533", "9009864", "9009885", "9009960", "9010017", "9012096", "9016792", "9022579", "9022580", "9022815", "ARBA0004", "ARBA0005", "ARBA0008", "ARBA0009", "ARBA0010", "ARBA0016",
            "ARBA0019", "ARBA0032", "ARBA0034", "ARBA0040", "ARBA0043", "ARBA0049", "ARBA0051", "ARBA0054", "ARBA0055", "ARBA0057", "ARBA0058", "ARBA0060", "ARBA0064", "ARBA0065", "ARBA0068", "ARBA0083",
            "ARBA0089", "ARBA0098", "ARBA0101", "ARBA0103", "ARBA0104", "ARBA0107", "ARBA0114", "ARBA0115", "ARBA0128", "ARBA0129", "ARBA0130", "ARBA0131", "ARCA0001", "ARCA0023", "ARCA0026", "ARCA0042",
            "ARCA0073", "ARCA0075", "ARCA0076", "ARCA0082", "ARCA0108", "ARCA0110", "ARCA0124", "ARCA0126", "ARCC0013", "ARCC0100", "ARCO0066", "ARCO0072", "ARCS0025", "ARCS0027", "ARCS0028", "ARCS0087",
            "ARCS0097", "ARCS0122", "ARCT0021", "ARCT0063", "ARCT0102", "ARCT0132", "ARDF0002", "ARER0022", "ARER0024", "ARER0093", "ARER0125", "ARFA0020", "ARFA0030", "ARFA0048", "ARJY0044", "ARJY0090",
            "ARJY0092", "ARLP0095", "ARLR0014", "ARLR0017", "ARLR0045", "ARLR0119", "ARLR0121", "ARMA0036", "ARMA0037", "ARMA0047", "ARMA0050", "ARMA0052", "ARMA0056", "ARMA0106", "ARMA0123", "ARMA0125",
            "ARMS0118", "ARMS0120", "ARNN0061", "ARRN0033", "ARRN0053", "ARRN0059", "ARRN0080", "ARRN0116", "ARRN0131", "ARSA0061", "ARSA0079", "ARSA0134", "ARSA0135", "ARSC0035", "ARSC0067", "ARSC0074",
            "ARSC0133", "ARSC0134", "ARSE0041", "ARSE0096", "ARSF0011", "ARSF0012", "ARSF0015", "ARSF0029", "ARSF0039", "ARSF0062", "ARSF0071", "ARSF0078", "ARSF0085", "ARSF0086", "ARSF0109", "ARSF0121",
            "ARSJ0018", "ARSJ0038", "ARSJ0077", "ARSJ0084", "ARSJ0094", "ARSJ0111", "ARSL0006", "ARSL0031", "ARSL0112", "ARSL0113", "ARTF0105", "ARTN0088", "ARTN0127"
    };
    /**
     * Declared with no elements, so POPULATION_MAP.get("AR") returns a zero-length array rather
     * than null. Callers must check its length before indexing it.
     */
    private static final short[] arPopulations = new short[]{
    };

    static {
        // Java runs static field initializers and static blocks in textual order, so the arrays
        // above are assigned by the time this runs. If this block were moved above their
        // declarations, the maps would store null.
        LAT_MAP.put("AR", arLatitudes);
        LON_MAP.put("AR", arLongitudes);
        ID_MAP.put("AR", arIds);
        // Registering the empty array keeps "AR" present in all four maps, so containsKey agrees
        // across them even though this value has no elements.
        POPULATION_MAP.put("AR", arPopulations);
    }
}
