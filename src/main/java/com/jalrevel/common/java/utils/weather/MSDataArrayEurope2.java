/*
 * Holds fixed tables of latitudes, longitudes, identifiers and population counts for twenty
 * two-letter keys, and publishes them through four static maps that all use the same key strings.
 * When the class is first initialized, the four empty maps are created first, then every array is
 * built from its literal. The static block at the end then files each key's four arrays into the
 * matching maps. A caller looks up one key in LAT_MAP, LON_MAP and ID_MAP and reads the three
 * returned arrays at one shared index to get a single entry's position and identifier. There are
 * no methods, and all state is static and filled once.
 */
package com.jalrevel.common.java.utils.weather;

import java.util.HashMap;

/**
 * The class declares only static fields and a static initializer, so callers read its maps
 * directly and never need an instance; the compiler still supplies a public no-argument
 * constructor.
 */
public class MSDataArrayEurope2 {
    /**
     * This is a raw HashMap from a two-letter String key to a float[] of latitudes in decimal
     * degrees. get returns Object, so callers cast, e.g. (float[]) LAT_MAP.get("HR"). Here final
     * fixes only the field's reference; the map's entries can still be changed through put and
     * remove.
     */
    public static final HashMap LAT_MAP = new HashMap();
    /**
     * Uses the same keys as LAT_MAP but maps them to float[] longitudes, and position i here pairs
     * with position i of that key's latitude array. For example, the arrays for "IM" give latitude
     * 54.15f with longitude -4.48f at index 0.
     */
    public static final HashMap LON_MAP = new HashMap();
    /**
     * Maps each key to a String[] of identifiers. The identifier at index i labels the coordinates
     * at index i of the two coordinate arrays filed under the same key.
     */
    public static final HashMap ID_MAP = new HashMap();
    /**
     * Maps each key to a short[]. For every key in this class that array has length zero, so a
     * lookup returns an empty array rather than null, and reading any index of it throws
     * ArrayIndexOutOfBoundsException.
     */
    public static final HashMap POPULATION_MAP = new HashMap();

    /**
     * This single-element table puts latitude 54.15f, longitude -4.48f and ID "IMXX0002" all at
     * index 0. A float literal keeps about seven significant digits, so 54.15f holds the nearest
     * binary float, and (double) 54.15f == 54.15 is false; compare against the float value itself.
     */
    private static final float[] imLatitudes = new float[]{
            54.15f};

    /**
     * In decimal-degree notation a negative longitude lies west of the prime meridian and a
     * positive one lies east.
     */
    private static final float[] imLongitudes = new float[]{
            -4.48f};

    /**
     * Identifiers stay as strings because the class mixes letter-prefixed forms like this one with
     * all-digit forms such as "7535008" under SJ. Integer.parseInt would throw
     * NumberFormatException on the letter-prefixed kind.
     */
    private static final String[] imIds = new String[]{
            "IMXX0002"};

    /**
     * A short holds values from -32768 to 32767, so any count stored in these arrays must fit that
     * range. This array has no elements, so its length is 0.
     */
    private static final short[] imPopulations = new short[]{
    };

    /**
     * At 77.89f this is the highest latitude in the class. The lowest is 36.14f under GI, so every
     * stored latitude lies between those two values.
     */
    private static final float[] sjLatitudes = new float[]{
            77.89f};

    /**
     * The positive value 16.68f places this entry east of the prime meridian, whereas the IM entry
     * above uses a negative, western longitude.
     */
    private static final float[] sjLongitudes = new float[]{
            16.68f};

    /**
     * The identifier is all digits but is still a String. A lookup must therefore use
     * equals("7535008"), not compare it with the int 7535008.
     */
    private static final String[] sjIds = new String[]{
            "7535008"};

    private static final short[] sjPopulations = new short[]{
    };

    /**
     * Index 0 of the three GB arrays reads latitude 51.76f, longitude -2.85f and ID "UKXX0288".
     * The arrays keep their literal order and nothing sorts them, so index order is list order
     * rather than north-to-south or by ID.
     */
    private static final float[] gbLatitudes = new float[]{
            51.76f, 52.72f, 51.75f, 50.74f, 50.5f, 50.12f, 50.84f, 52.72f, 52.19f, 52.77f, 52.53f, 53.96f, 52.71f, 53.08f, 53.26f, 51.27f, 51.52f, 56.13f, 52.67f, 51.4f, 51.89f, 52.76f, 52.35f, 51.37f, 53.18f, 50.86f, 51.79f, 54.07f, 54.98f, 51.35f, 51.78f, 53.27f, 52.94f, 51.23f, 50.81f, 52.56f, 52.35f, 52.47f, 51.23f, 53.55f, 51.9f, 53.33f, 52.45f, 54.18f, 52.81f, 51.94f, 50.7f, 50.81f, 52.77f, 54.23f, 52.05f, 55.95f, 51.25f, 50.8f, 53.34f, 52.66f, 51.81f, 52.09f, 52.21f, 51.21f, 50.67f, 51.95f, 50.78f, 51.82f, 52.91f, 52.77f, 52.25f, 53.26f, 50.85f, 52.17f, 52.06f, 51.11f, 51.87f, 50.81f, 52.93f, 50.88f, 52.94f, 52.71f, 58.83f, 51.74f, 52.5f, 53.12f, 50.69f, 52.96f, 51.75f, 51.69f, 54.98f, 53.65f, 52.68f, 51.67f, 51.07f, 52.79f, 54.05f, 54.12f, 51.82f, 50.98f, 50.61f, 52.66f, 52.59f, 54.48f, 55.08f, 51.01f, 51.96f, 55.62f, 51.63f, 53.85f, 50.62f, 54.66f, 52.39f, 53.1f, 51.91f, 51.34f, 50.77f, 50.77f, 51.54f, 51.13f, 55.83f, 53.75f, 50.79f, 50.72f, 52.75f, 51.13f, 56.06f, 51.74f, 51.9f, 53.65f, 54.6f, 51.46f, 53.44f, 54.28f, 53.58f, 51.89f, 51.49f, 52.09f, 50.34f, 52.92f, 52.2f, 51.28f, 53.43f, 54.08f, 51.26f, 51.38f, 53.68f, 52.14f, 51.58f, 51.36f, 51.87f, 51.6f, 51.32f, 52.98f, 53.87f, 50.55f, 52.63f, 56.96f, 59.87f, 51.15f, 57.05f, 51.8f, 56.38f, 54.29f, 55.42f, 52.79f, 51.53f, 52.61f, 51.27f, 51.11f, 52.99f, 57.28f, 52.39f, 52.7f, 53.99f, 52.19f, 52.09f, 57.19f, 55.27f, 56.5f, 57.64f, 51.87f, 51.08f, 53.41f, 54.81f, 58.28f, 51.17f, 56.47f, 50.72f, 52.54f, 51.22f, 51.06f, 50.45f, 57.25f, 50.21f, 51.5f, 51.77f, 52.13f, 50.89f, 51.13f, 52.13f, 53.31f, 53.96f, 55.46f, 52.06f, 52.63f, 54.9f, 52.57f, 53.74f, 51.56f, 52.92f, 51.45f, 52.24f, 55.2f, 54.34f, 54.71f, 54.86f, 54.34f, 54.6f, 54.35f, 54.64f, 54.42f, 54.82f, 54.32f, 54.46f, 54.5f, 54.86f, 55.05f, 54.18f, 54.99f, 60.38f, 56.56f, 58.22f, 57.15f, 57.05f, 57.48f, 56.46f, 58.44f, 56.07f, 55.07f, 55.57f, 57.64f, 56.42f, 56.41f, 57.51f, 58.98f, 56.81f, 56.0f, 55.61f, 60.15f, 55.95f, 55.9f, 51.99f, 52.42f, 51.51f, 52.38f, 51.85f, 53.29f, 51.68f, 51.62f, 52.24f, 52.51f, 53.32f, 52.02f, 53.04f, 51.8f, 54.43f, 54.78f, 52.46f, 51.65f, 51.66f, 51.71f, 51.65f, 51.74f, 51.7f, 53.2f, 53.27f, 51.48f, 51.6f, 51.71f, 53.23f, 51.69f, 55.87f, 55.85f, 56.11f, 55.95f, 55.77f, 54.9f, 56.2f, 54.51f, 54.6f, 54.64f, 55.13f, 55.19f, 54.6f, 54.72f, 54.65f, 54.64f, 55.18f, 51.5f, 54.98f, 52.63f, 53.23f, 53.0f, 53.41f, 53.8f, 52.12f, 53.48f, 50.9f, 50.72f, 52.41f, 50.37f, 51.46f, 52.48f, 52.96f, 51.41f, 53.38f, 51.75f, 52.68f};

    /**
     * GB longitudes are mostly negative but also include 0.0f and positive values such as 1.75f,
     * so a single key can hold entries on both sides of the prime meridian.
     */
    private static final float[] gbLongitudes = new float[]{
            -2.85f, -4.05f, -2.22f, -4.0f, -3.92f, -5.54f, -0.78f, -1.37f, -1.71f, -1.2f, -2.65f, -2.0f, -2.75f, -0.81f, -2.13f, 0.52f, -0.72f, -3.94f, 0.16f, -1.32f, -0.52f, -0.89f, 0.52f, 1.12f, -3.03f, -1.28f, 1.15f, -2.0f, -6.68f, -2.98f, 0.11f, -3.22f, 0.49f, -2.31f, -0.37f, -1.83f, -3.05f, 1.75f, -3.83f, -2.78f, -1.14f, -3.83f, -3.54f, -2.64f, -2.12f, -3.88f, -1.29f, -0.54f, -2.38f, -2.77f, -2.31f, -4.55f, 0.68f, 0.06f, 0.24f, 0.52f, -2.71f, 1.53f, -4.37f, -1.48f, -2.6f, -3.39f, -4.47f, -0.82f, -3.6f, -0.38f, 0.71f, -1.91f, 0.47f, -2.68f, -1.34f, -2.45f, -5.13f, -3.75f, 1.3f, -2.8f, 1.13f, -0.66f, -5.33f, -5.29f, -4.5f, -1.87f, -1.51f, -3.94f, -0.47f, -2.75f, -1.74f, 0.13f, -2.45f, -4.7f, -1.8f, -0.15f, -2.8f, -3.23f, -4.61f, -3.24f, -2.45f, -3.15f, -4.09f, -0.64f, -6.17f, -3.1f, 1.35f, -4.66f, -0.75f, -0.44f, -3.41f, -1.68f, -1.32f, -1.38f, 0.53f, 0.73f, -1.78f, 0.28f, -2.39f, -3.0f, -3.22f, -2.36f, -0.68f, -1.98f, 0.4f, -0.02f, -2.72f, 0.47f, -2.06f, -3.01f, -1.08f, -2.12f, -1.95f, -0.4f, -0.65f, 0.9f, -2.22f, -1.03f, -4.79f, -0.64f, 0.13f, 1.08f, -1.36f, -0.19f, -1.08f, -2.36f, -1.5f, -0.47f, -3.22f, 1.02f, 0.16f, -3.35f, -2.21f, 0.0f, -1.91f, -4.15f, -1.69f, -2.21f, -1.29f, 0.87f, -2.5f, 0.64f, -2.89f, -1.54f, -1.58f, -2.66f, -0.45f, -0.44f, 0.19f, -0.18f, -2.33f, -2.38f, -2.25f, -1.77f, -1.54f, -2.22f, 1.31f, -3.83f, -3.18f, -6.88f, -3.57f, -2.24f, 1.17f, -4.34f, -2.44f, -4.44f, -1.78f, -5.01f, -3.53f, -1.37f, 1.4f, -0.33f, -5.0f, -2.23f, -5.3f, -1.98f, -1.57f, 0.94f, 0.32f, 1.31f, -4.54f, -1.12f, -1.08f, -4.63f, 1.15f, 1.3f, -2.93f, -0.24f, -0.33f, -1.77f, -1.48f, -0.99f, -0.9f, -6.25f, -6.65f, -6.21f, -6.28f, -7.64f, -7.29f, -6.26f, -6.74f, -6.44f, -7.46f, -5.7f, -6.32f, -6.76f, -5.81f, -6.95f, -6.34f, -7.31f, -1.35f, -2.58f, -6.39f, -2.1f, -3.03f, -4.23f, -2.97f, -3.09f, -3.46f, -3.61f, -2.67f, -3.31f, -3.46f, -5.46f, -1.78f, -2.95f, -5.1f, -3.78f, -4.5f, -1.14f, -4.76f, -3.52f, -4.97f, -4.08f, -3.58f, -3.92f, -4.31f, -3.72f, -4.16f, -3.94f, -3.38f, -3.31f, -3.49f, -4.83f, -3.0f, -4.97f, -5.67f, -6.49f, -3.83f, -3.49f, -3.8f, -5.02f, -3.03f, -3.36f, -3.03f, -4.5f, -4.51f, -3.18f, -3.78f, -3.45f, -4.13f, -4.94f, -4.26f, -4.42f, -3.16f, -3.19f, -4.18f, -5.02f, -3.17f, -6.04f, -5.7f, -5.83f, -6.67f, -6.65f, -5.94f, -5.79f, -5.67f, -5.78f, -6.71f, -0.13f, -1.61f, -1.12f, -0.54f, -2.18f, -2.98f, -1.55f, -0.28f, -2.23f, -1.4f, -1.88f, -1.51f, -4.13f, -2.59f, -1.89f, -1.14f, -3.27f, -1.46f, -1.26f, -2.02f};

    /**
     * Letter-prefixed and all-digit identifiers are interleaved here; for example "UKXX0102" is
     * followed by "7410940" and "1977". Lengths in this list run from four characters ("1977") to
     * eight ("10028582").
     */
    private static final String[] gbIds = new String[]{
            "UKXX0288", "UKXX0289", "UKXX1066", "UKXX0280", "UKXX0283", "UKXX0286", "UKXX0899", "UKXX0681", "UKXX1549", "UKXX0680", "UKXX0297", "UKXX0298", "UKXX0296", "UKXX0887", "UKXX0089", "UKXX0091", "UKXX0090", "UKXX1565", "UKXX1767", "UKXX0097", "UKXX1762", "UKXX1079", "UKXX0094", "UKXX0651", "UKXX1632", "UKXX1630", "UKXX0648", "UKXX0241", "UKXX0243", "UKXX1628", "UKXX0244", "UKXX0246", "UKXX0248", "UKXX1642", "UKXX0639", "UKXX1638", "UKXX0253", "UKXX0399", "UKXX0258", "UKXX1785", "UKXX1099", "UKXX0256", "UKXX0255", "UKXX0390", "UKXX1611", "UKXX0263", "UKXX1792", "UKXX0260", "UKXX1797", "UKXX0267", "UKXX0269", "UKXX0663", "UKXX0275", "UKXX0274", "UKXX0272", "UKXX0271", "UKXX0270", "UKXX0279", "UKXX0278", "UKXX0200", "UKXX0201", "UKXX0206", "UKXX0207", "UKXX0204", "UKXX0205", "UKXX0212", "UKXX0213", "UKXX0214", "UKXX0216", "UKXX0210", "UKXX0209", "UKXX0208", "UKXX0229", "UKXX0225", "UKXX0222", "UKXX0223", "UKXX0321", "UKXX0322", "UKXX0327", "UKXX0325", "UKXX0326", "UKXX0319", "UKXX0237", "UKXX0236", "UKXX0527", "UKXX0230", "UKXX0529", "UKXX0232", "UKXX0305", "UKXX0304", "UKXX0301", "UKXX0300", "UKXX0581", "UKXX1577", "UKXX0315", "UKXX0314", "UKXX0317", "UKXX0316", "UKXX0310", "UKXX0312", "UKXX0308", "UKXX0309", "UKXX0573", "UKXX0576", "UKXX0474", "UKXX1161", "UKXX1354", "UKXX1150", "UKXX1252", "UKXX1349", "UKXX1343", "UKXX1289", "UKXX1138", "UKXX1139", "UKXX0629", "UKXX1216", "UKXX0109", "UKXX1241", "UKXX1105", "UKXX0113", "UKXX0504", "UKXX0904", "UKXX0101", "UKXX0031", "UKXX0032", "UKXX0139", "UKXX0921", "UKXX1715", "UKXX0714", "UKXX0131", "UKXX0132", "UKXX0037", "UKXX1915", "UKXX1916", "UKXX0126", "UKXX0729", "UKXX0028", "UKXX0029", "UKXX0121", "UKXX0024", "UKXX0011", "UKXX0012", "UKXX0152", "UKXX0014", "UKXX0738", "UKXX0155", "UKXX0739", "UKXX0943", "UKXX0151", "UKXX1701", "UKXX0939", "UKXX0149", "UKXX0148", "UKXX0143", "UKXX0144", "UKXX0005", "UKXX0007", "UKXX0946", "UKXX0170", "UKXX0173", "UKXX0172", "UKXX0177", "UKXX0814", "UKXX0178", "UKXX1418", "UKXX0816", "UKXX0818", "UKXX0071", "UKXX0073", "UKXX1423", "UKXX1328", "UKXX0161", "UKXX0160", "UKXX0166", "UKXX0169", "UKXX0168", "UKXX0167", "UKXX0062", "UKXX0058", "UKXX0197", "UKXX0199", "UKXX0198", "UKXX0195", "UKXX0194", "UKXX0054", "UKXX0980", "UKXX1445", "UKXX1303", "UKXX0187", "UKXX0048", "UKXX0185", "UKXX0183", "UKXX0182", "UKXX0181", "UKXX0189", "UKXX0042", "UKXX0180", "UKXX0710", "UKXX0162", "UKXX0006", "UKXX0072", "UKXX0103", "UKXX0226", "UKXX0110", "UKXX0075", "UKXX0147", "UKXX0040", "UKXX0117", "UKXX0102", "7410940", "1977", "7411666", "UKXX1540", "10294", "24403", "7410816", "7406810", "7394443", "31942", "7405413", "UKXX1432", "7405118", "UKXX0077", "7398870", "UKXX0830", "UKXX0086", "7408644", "UKXX1053", "UKXX0165", "UKXX0001", "33300", "UKXX0250", "UKXX0045", "UKXX0313", "UKXX0046", "UKXX0360", "7395874", "10094", "UKXX0285", "24079", "UKXX0111", "16851", "11257", "UKXX0055", "UKXX0074", "UKXX0081", "UKXX1728", "UKXX0084", "7403756", "UKXX0203", "UKXX1730", "5963", "6002", "UKXX0218", "UKXX1305", "UKXX0146", "UKXX0259", "7395884", "UKXX0392", "UKXX1794", "UKXX0821", "7401689", "10028582", "7397573", "10106800", "UKXX1429", "UKXX1707", "21284", "UKXX1590", "UKXX1046", "UKXX0889", "5494", "10028597", "UKXX0030", "UKXX0114", "UKXX1654", "UKXX0008", "7394861", "UKXX0061", "UKXX0107", "UKXX1279", "UKXX0052", "UKXX0049", "31950", "UKXX0775", "UKXX0082", "UKXX0341", "7397576", "UKXX0224", "7394362", "UKXX0015", "UKXX0345", "7410805", "7410897", "7394349", "UKXX0085", "UKXX1695", "UKXX0079", "UKXX1087", "UKXX1115", "UKXX0083", "UKXX0078", "10028495", "UKXX0092", "UKXX0138", "UKXX0021", "UKXX0038", "UKXX0112", "UKXX0025", "UKXX0018", "UKXX0104", "UKXX0010", "UKXX0133", "UKXX0106", "5811"
    };

    private static final short[] gbPopulations = new short[]{
    };

    /**
     * Holds eight latitudes, matching the eight longitudes and eight IDs below. Index 3 gives
     * latitude 45.8f, longitude 15.97f and ID "HRXX0005".
     */
    private static final float[] hrLatitudes = new float[]{
            45.55f, 45.5f, 42.66f, 45.8f, 44.86f, 44.11f, 45.33f, 43.51f};

    /**
     * All eight values are positive and lie between 13.84f and 18.68f, so every entry under this
     * key is east of the prime meridian.
     */
    private static final float[] hrLongitudes = new float[]{
            18.68f, 15.54f, 18.07f, 15.97f, 13.84f, 15.22f, 14.44f, 16.45f};

    /**
     * Index 4 holds the all-digit "26884", paired with 44.86f and 13.84f, so both identifier forms
     * occur within one key as well as across keys.
     */
    private static final String[] hrIds = new String[]{
            "HRXX0003", "HRXX0002", "HRXX0001", "HRXX0005", "26884", "37408", "HRXX0006", "HRXX0004"};

    private static final short[] hrPopulations = new short[]{
    };

    /**
     * The single "XK" entry is 42.67f, 21.16f, and its identifier prefix "YIXX" differs from the
     * key. The code links the arrays only through the map key and never reads the identifier text.
     */
    private static final float[] xkLatitudes = new float[]{
            42.67f};

    private static final float[] xkLongitudes = new float[]{
            21.16f};

    private static final String[] xkIds = new String[]{
            "YIXX0007"};

    private static final short[] xkPopulations = new short[]{
    };

    /**
     * One-entry tables give arrays of length 1, so index 0 is the only valid position. A loop
     * bounded by the array's length handles these and the longer tables alike.
     */
    private static final float[] smLatitudes = new float[]{
            43.94f};

    private static final float[] smLongitudes = new float[]{
            12.43f};

    private static final String[] smIds = new String[]{
            "SMXX0001"};

    private static final short[] smPopulations = new short[]{
    };

    /**
     * Holds eight entries; index 0 pairs latitude 43.85f with longitude 18.38f and ID "BKXX0004".
     */
    private static final float[] baLatitudes = new float[]{
            43.85f, 44.53f, 43.33f, 44.2f, 44.78f, 42.71f, 44.62f, 44.77f};

    private static final float[] baLongitudes = new float[]{
            18.38f, 18.67f, 17.8f, 17.93f, 17.19f, 18.34f, 17.37f, 16.67f};

    /**
     * Four identifiers here are letter-prefixed (indices 0, 4, 6 and 7) and four are all-digit
     * (indices 1, 2, 3 and 5).
     */
    private static final String[] baIds = new String[]{
            "BKXX0004", "34243", "22118", "37520", "BKXX0001", "33855", "BKXX0002", "BKXX0003"};

    private static final short[] baPopulations = new short[]{
    };

    /**
     * Some latitudes are written without a fraction, such as 48f and 50f. These are ordinary float
     * literals equal to 48.0f and 50.0f and compare equal to them.
     */
    private static final float[] frLatitudes = new float[]{
            47.84f, 48.35f, 48.03f, 48.07f, 48.48f, 48.39f, 48.15f, 48.53f, 48.56f, 48.75f, 48f, 48.06f, 47.87f, 47.86f, 48.51f, 48.58f, 48.65f, 48.73f, 48.63f, 48.47f, 48.45f, 48.45f, 48.34f, 48.46f, 47.65f, 48.17f, 48.78f, 48.11f, 48.12f, 47.75f, 47.8f, 49.24f, 48.31f, 48.3f, 48.02f, 49.81f, 48.27f, 48.79f, 48.27f, 49.03f, 48.64f, 49.3f, 49.39f, 48.39f, 49.77f, 47.86f, 48.44f, 50.43f, 48.11f, 48.29f, 49.7f, 49.94f, 48.72f, 49.35f, 49.04f, 50.09f, 49.39f, 49.48f, 49.38f, 50.13f, 49.65f, 49.89f, 50.15f, 49.65f, 49.91f, 50f, 49.25f, 49.92f, 49.92f, 49.42f, 49.66f, 49.25f, 49.43f, 49.42f, 49.56f, 49.64f, 49.91f, 49.56f, 49.12f, 49.85f, 49.87f, 43.56f, 43.64f, 43.95f, 43.42f, 43.67f, 44.19f, 43.92f, 44.09f, 44.57f, 43.13f, 43.12f, 43.54f, 43.43f, 43.7f, 43.52f, 44.9f, 44.14f, 43.43f, 44.27f, 44.55f, 43.82f, 43.82f, 43.29f, 44.05f, 44.35f, 43.55f, 43.66f, 49.35f, 48.87f, 48.17f, 49.02f, 48.76f, 48.19f, 49.18f, 48.73f, 48.19f, 49.11f, 49.15f, 43.83f, 48.15f, 49.12f, 49.1f, 47.99f, 48.4f, 47.39f, 48.69f, 48.59f, 48.35f, 48.01f, 49.51f, 48.62f, 47.58f, 48.08f, 48.54f, 48.58f, 47.74f, 47.8f, 48.07f, 48.25f, 48.82f, 47.81f, 48.31f, 47.78f, 48.42f, 48.46f, 47.9f, 47.75f, 48.74f, 47.74f, 44.2f, 43.49f, 44.81f, 43.48f, 43.88f, 44.97f, 44.4f, 43.81f, 44.8f, 44.7f, 45.19f, 43.5f, 44.85f, 43.19f, 43.3f, 44.84f, 44.49f, 44.28f, 43.71f, 44.83f, 44.81f, 43.89f, 44.92f, 44.92f, 44.38f, 45.15f, 45.75f, 45.03f, 46.11f, 45.77f, 45.04f, 45.85f, 45.82f, 46.34f, 45.28f, 46.35f, 46.56f, 44.9f, 45.29f, 45.79f, 45.75f, 45.54f, 45.79f, 44.93f, 45.06f, 46.13f, 44.72f, 46.58f, 45.09f, 46.28f, 45.75f, 45.7f, 45.04f, 49.13f, 49.64f, 49.11f, 48.6f, 48.68f, 48.87f, 48.43f, 49.28f, 48.74f, 49.51f, 49.27f, 48.83f, 48.94f, 49.5f, 49.41f, 48.89f, 49.18f, 48.86f, 49.3f, 49.07f, 49.04f, 48.83f, 48.85f, 49.15f, 48.5f, 46.6f, 47.14f, 47.33f, 47.98f, 47.85f, 46.48f, 47.05f, 47.33f, 46.46f, 46.99f, 47.8f, 46.75f, 46.94f, 46.69f, 47.46f, 47.02f, 47.41f, 46.3f, 48.19f, 47.96f, 47.3f, 46.67f, 47.62f, 47.06f, 46.32f, 46.78f, 46.67f, 47.97f, 47.34f, 48.01f, 46.82f, 47.91f, 48.71f, 48.74f, 46.94f, 47.58f, 47.78f, 47.9f, 47.22f, 47.4f, 47.08f, 46.72f, 47.13f, 47.69f, 47.09f, 47.16f, 48f, 47.54f, 48.43f, 46.81f, 48.07f, 47.35f, 42.55f, 42.1f, 42.5f, 42.56f, 42.65f, 42.3f, 41.62f, 42.57f, 42.03f, 42.61f, 42.32f, 42.43f, 42.46f, 42f, 42.7f, 42.73f, 42.36f, 41.67f, 42.38f, 41.94f, 41.59f, 42.48f, 41.92f, 47.53f, 46.74f, 47.88f, 47.9f, 47.08f, 47.68f, 47.24f, 47.18f, 47.62f, 47.45f, 47.64f, 47.13f, 46.9f, 46.83f, 47.57f, 46.9f, 47.47f, 47.54f, 47.1f, 46.63f, 47.44f, 47.51f, 46.98f, 47.68f, 46.39f, 49.39f, 49.09f, 49.61f, 49.57f, 49.02f, 49.46f, 49.28f, 48.61f, 49.31f, 49.48f, 49.38f, 45.23f, 49.99f, 49.93f, 49.23f, 49.49f, 49.54f, 47.81f, 44.93f, 49.75f, 50.05f, 48.57f, 48.89f, 48.95f, 48.86f, 48.49f, 48.79f, 48.83f, 48.94f, 48.55f, 48.8f, 48.79f, 48.81f, 48.54f, 48.96f, 48.92f, 48.93f, 48.8f, 49.05f, 43.61f, 42.61f, 42.7f, 43.44f, 43.21f, 43.34f, 43.53f, 42.7f, 43.3f, 43.81f, 44.12f, 43.59f, 44.52f, 43.6f, 43.61f, 43.21f, 43.6f, 43.46f, 43.4f, 44.72f, 43.18f, 43.05f, 43.67f, 42.66f, 43.73f, 45.25f, 46.16f, 45.87f, 45.88f, 45.17f, 45.89f, 45.38f, 45.84f, 45.26f, 45.88f, 45.83f, 46.13f, 45.74f, 45.83f, 46.12f, 45.14f, 46.2f, 45.53f, 45.19f, 45.54f, 45.09f, 45.42f, 44.92f, 45.4f, 45.83f, 45.95f, 45.82f, 43.12f, 43.23f, 44.37f, 43.6f, 43.93f, 44.08f, 43.65f, 42.98f, 43.11f, 44.45f, 44.04f, 44.6f, 43.6f, 42.96f, 44.04f, 43.49f, 43.76f, 44.1f, 43.61f, 44.1f, 43.95f, 44.02f, 43.73f, 43f, 43.09f, 43.95f, 44.35f, 50.73f, 50.48f, 50.36f, 50.24f, 50.29f, 50.72f, 50.7f, 50.51f, 50.01f, 50.96f, 50.53f, 50.18f, 50.76f, 50.75f, 50.27f, 51.03f, 50.64f, 50.74f, 50.72f, 50.69f, 47.52f, 47.25f, 47.39f, 47.75f, 47.34f, 47.22f, 46.73f, 46.46f, 47.96f, 48.3f, 47.47f, 48.34f, 48.15f, 48.07f, 47.83f, 47.76f, 47.83f, 47.69f, 47.27f, 47.28f, 46.67f, 47.82f, 47.18f, 47.34f, 48.01f, 46.84f, 47.06f, 46.74f, 45.66f, 46.98f, 43.22f, 46.32f, 45.57f, 46.64f, 43.96f, 45.47f, 45.68f, 46.84f, 45.64f, 46.59f, 45.69f, 46.42f, 46.9f, 45.74f, 46.16f, 46.41f, 46.82f, 46.02f, 45.68f, 48.77f, 45.71f, 48f, 46.1f, 45.93f, 47.14f, 45.62f, 45.89f, 45.76f, 45.67f, 45.16f, 45.68f, 45.18f, 45.13f, 44.73f, 44.61f, 46.2f, 46.25f, 45.4f, 45.7f, 45.19f, 45.36f, 45.47f, 45.46f, 45.44f, 44.56f, 45.96f, 46.17f, 45.16f, 45.57f, 46.04f, 44.93f, 45.04f, 45.91f, 45.13f, 44.2f, 45.4f, 45.75f, 43.27f, 45.92f, 42.89f, 44.75f, 45.78f, 48.71f, 45.62f, 44.68f, 46.18f, 48.46f, 43.66f, 45.99f, 45.52f, 45.4f, 45.86f, 44.99f, 45.09f, 45.04f, 42.9f, 47.59f, 45.37f, 45.04f, 45.45f, 43.27f, 48.91f, 46.19f, 48.77f, 46.06f, 48.62f, 46.13f, 43.29f, 48.91f, 47.93f, 43.55f, 49.82f, 48.08f, 45.03f, 47.3f, 48.44f, 49.19f, 43.66f, 44.89f, 46.5f, 47.82f, 43.42f, 45.76f, 43f, 45.99f, 49.41f, 48.1f, 46.95f, 46.12f, 48.76f, 48.78f, 41.86f, 43.09f, 50.73f, 50.62f, 47.27f, 48.86f, 43.83f, 46.67f, 46.08f, 45.62f, 44.57f, 43.78f, 49.18f, 49.47f, 48.9f, 49.36f, 48.82f, 48.75f, 48.89f, 48.88f, 49f, 48.92f, 48.75f, 49.12f, 48.79f, 45.62f, 45.16f, 48.92f, 48.88f, 48.94f, 48.28f, 49.44f, 49.26f};

    /**
     * Index 0 pairs latitude 47.84f with longitude -3.26f and ID "8567377". This list runs from
     * negative values such as -5.09f to positive ones such as 9.53f, so one key can span both
     * signs.
     */
    private static final float[] frLongitudes = new float[]{
            -3.26f, -1.2f, -1.66f, -4.6f, -2.79f, -4.49f, -1.58f, -2.76f, -3.14f, -3.45f, -4.09f, -2.96f, -3.92f, -4.22f, -2.76f, -3.83f, -2.02f, -3.45f, -2.06f, -4.59f, -2.04f, -4.25f, -1.99f, -2.51f, -2.76f, -2.75f, -3.04f, -1.68f, -1.21f, -3.37f, 5.42f, 3.99f, 4.04f, 4.07f, 5.34f, 4.74f, 4.05f, 4.47f, 4.09f, 3.95f, 4.95f, 3.67f, 4.7f, 4.52f, 4.72f, 5.33f, 5.14f, 2.83f, 5.13f, 3.92f, 4.94f, 4.63f, 3.72f, 3.33f, 3.39f, 1.54f, 2.81f, 2.89f, 3.32f, 1.83f, 3.29f, 2.29f, 2.34f, 2.81f, 2.1f, 2.64f, 3.09f, 4.08f, 2.93f, 2.41f, 2.52f, 2.47f, 2.08f, 2.81f, 3.63f, 2.56f, 2.49f, 3.62f, 2.52f, 3.29f, 2.35f, 5.35f, 5.09f, 4.8f, 6.77f, 4.62f, 5.94f, 7.12f, 6.23f, 6.5f, 5.93f, 6.13f, 6.46f, 5.54f, 7.27f, 5.45f, 6.63f, 4.8f, 6.74f, 4.75f, 6.07f, 5.78f, 5.03f, 5.41f, 5.05f, 5.22f, 7.01f, 6.92f, 6.19f, 6.2f, 6.45f, 7.38f, 5.59f, 6.44f, 6.89f, 7.05f, 6.52f, 7.07f, 5.38f, 4.37f, 5.69f, 6.17f, 6.15f, 6.64f, 6.84f, 0.69f, 6.18f, 6.49f, 5.69f, 6.58f, 5.76f, 7.75f, 7.56f, 7.39f, 7.71f, 7.74f, 7.39f, 7.17f, 7.29f, 7.45f, 7.79f, 7.09f, 7.44f, 7.34f, 7.66f, 7.48f, 7.21f, 7.34f, 7.36f, 7.36f, 0.6f, -1.47f, -0.78f, -1.56f, -0.52f, -0.27f, 0.7f, -1.06f, -0.63f, -0.29f, 0.72f, -0.75f, 0.48f, -0.6f, -0.37f, -0.57f, 0.16f, 0.35f, -1.06f, -0.63f, -0.59f, -0.5f, -0.03f, -0.24f, 0.31f, -0.74f, 3.11f, 3.1f, 3.4f, 3.06f, 3.92f, 3.54f, 3.14f, 2.62f, 2.65f, 2.53f, 3.35f, 2.45f, 3.38f, 3.08f, 3.08f, 3.25f, 3.24f, 2.44f, 4.27f, 3.45f, 1.98f, 3.03f, 3.49f, 2.74f, 4.82f, 3.34f, 3.89f, -0.34f, -1.61f, -1.1f, 0.17f, -1.35f, -0.51f, 0.08f, -0.71f, -0.02f, -1.47f, -0.28f, -0.89f, -1.18f, 0.08f, 0.23f, -0.19f, -0.36f, -1.02f, -1.24f, -1.28f, -1.44f, -1.59f, -0.54f, 0.23f, 0.22f, 4.05f, 5.35f, 5f, 3.39f, 3.97f, 3.97f, 3.13f, 5.04f, 4.33f, 3.16f, 3.57f, 4.06f, 4.29f, 4.39f, 3.52f, 4.83f, 2.92f, 4.83f, 3.28f, 3.51f, 5.02f, 4.36f, 4.33f, 3.93f, 4.24f, 4.85f, 5.54f, 2.76f, 0.66f, 2.73f, 1.7f, 1.96f, 1.36f, 1.36f, 1.99f, 1.34f, 1.07f, 1.9f, 2.06f, 0.66f, 2.4f, 2.53f, 1.03f, 2.63f, 1.32f, 0.23f, 2.73f, 0.33f, 1.46f, 1.69f, 2.05f, 1.74f, 9.42f, 9.51f, 8.85f, 8.75f, 9.41f, 9.15f, 8.97f, 8.83f, 9.01f, 8.95f, 8.62f, 9.29f, 9.45f, 9.32f, 9.44f, 9.43f, 9.49f, 8.9f, 9.53f, 9.33f, 9.27f, 9.45f, 8.74f, 6.79f, 5.9f, 6.4f, 6.77f, 5.48f, 6.04f, 6.03f, 5.81f, 6.16f, 6.85f, 6.86f, 6.02f, 5.77f, 5.7f, 6.75f, 6.35f, 6.84f, 6.93f, 6.14f, 5.55f, 5.58f, 6.79f, 5.6f, 6.49f, 5.86f, 1.17f, 1.48f, 0.75f, 0.47f, 1.14f, 1.12f, 1f, -1.35f, 1.24f, 1.04f, 1.11f, 1.15f, 1.28f, 1.09f, 0.58f, 0.11f, 0.95f, 6.38f, -0.45f, 0.37f, 1.37f, 2.22f, 2.2f, 1.81f, 2.35f, 2.19f, 2.39f, 2.24f, 2.25f, 3.3f, 2.13f, 2.45f, 3.08f, 2.66f, 2.88f, 2.25f, 2.37f, 2.5f, 2.04f, 4f, 2.42f, 2.84f, 3.75f, 2.44f, 3.22f, 3.86f, 2.89f, 3.47f, 4.63f, 4.07f, 3.25f, 3.5f, 3.49f, 3.88f, 2.36f, 3.04f, 3.41f, 3.7f, 3.85f, 3f, 2.22f, 4.13f, 2.88f, 3.32f, 1.47f, 1.86f, 1.23f, 0.89f, 1.56f, 1.56f, 2.27f, 1.85f, 1.4f, 2.17f, 1.31f, 1.91f, 2.23f, 1.48f, 1.04f, 1.44f, 1.82f, 2.14f, 1.5f, 2.3f, 1.93f, 1.56f, 1.77f, 2.04f, 1.26f, 2.16f, 0.82f, 0.38f, 0.07f, 2.58f, 1.44f, 2.15f, 1.52f, 0.59f, 1.9f, 1.61f, 1.44f, 1.1f, 2.03f, 2.24f, 1.61f, 2.15f, 2.37f, 1.98f, 3.08f, 1.33f, 1.08f, 0.37f, 1.36f, 1.82f, 1.1f, -0.04f, 2.88f, 2.57f, 2.23f, 2.79f, 3.47f, 3.43f, 2.78f, 1.61f, 1.59f, 1.63f, 4.04f, 1.85f, 2.63f, 3.23f, 2.67f, 2.26f, 3.97f, 2.38f, 3.06f, 3.13f, 3.16f, 3.17f, -0.61f, -0.08f, -0.55f, -1.99f, -1.52f, -1.56f, -1.39f, -0.8f, 0.16f, -0.61f, -0.55f, 0.36f, -0.4f, -0.76f, -0.32f, -0.32f, -1.19f, -0.07f, -2.21f, -2.39f, -1.42f, -0.7f, -1.55f, -0.02f, 0.2f, -1.87f, -0.88f, -0.6f, 0.2f, -0.21f, -0.88f, -0.46f, -0.54f, -0.24f, 6.5f, -0.15f, 0.11f, -0.49f, 0.16f, 0.34f, -0.32f, 0.86f, 5.14f, -0.63f, -1.14f, -0.2f, 0.54f, 0.2f, -0.17f, -3.51f, 0.2f, 3.26f, -0.75f, -0.98f, 4.11f, -1.02f, 6.12f, 4.88f, 6.39f, 5.45f, 5.91f, 5.69f, 5.71f, 4.59f, 4.38f, 5.23f, 5.65f, 6.5f, 4.88f, 5.73f, 5.59f, 4.5f, 4.8f, 4.38f, 4.75f, 4.7f, 4.29f, 5.76f, 5.92f, 4.07f, 4.88f, 5.05f, 6.43f, 4.22f, 0.61f, -1f, 6.59f, 6.63f, 6.71f, -0.11f, 1.4f, 3.08f, 6.22f, 3.95f, 6.32f, 6.71f, -5.09f, 3.97f, 4.72f, 4.87f, 6.57f, 6.62f, 6.08f, 5.55f, 6.28f, 0.06f, 1.33f, 7.05f, 6.31f, 6.57f, 6.64f, 2.44f, 6.24f, 5.16f, 1.99f, 2.43f, -1.11f, 5.57f, 2.38f, 0.19f, 3.77f, 0.64f, 7.36f, -0.8f, -1.49f, 1.48f, 2.47f, 7.15f, -0.5f, -1.77f, -0.08f, 5.21f, 4.84f, 6.2f, -0.6f, 1.05f, 0.15f, -0.47f, 3.42f, 5.94f, 2f, 9.4f, 5.88f, 1.61f, 3.13f, -1.62f, 2.6f, 4.36f, 5.55f, 6.73f, 6.8f, 6.68f, 7.51f, -0.32f, 1.09f, 2.25f, 0.07f, 2.5f, -4.01f, 2.29f, 2.27f, 2.83f, 2.45f, 2.29f, -1.08f, 2.04f, 6.77f, 1.53f, 2.27f, 2.18f, 2.5f, 6.95f, 1.1f, 4.03f};

    /**
     * Identifiers in this list run from three characters, as in "840" and "759", to eight
     * characters, as in "10034607". Code that assumes a fixed width or a letter prefix would
     * mis-handle some entries.
     */
    private static final String[] frIds = new String[]{
            "8567377", "11285", "8544482", "8541289", "8541235", "FRXX0019", "8527234", "8541352", "13086", "8542424", "FRXX0079", "26341", "7733", "8540714", "FRXX0086", "FRXX0070", "FRXX0275", "8562219", "9088", "8562404", "9085", "FRXX0045", "9358", "17976", "FRXX0176", "8552055", "8543363", "FRXX0114", "10028665", "FRXX0054", "8582173", "8527065", "8564884", "FRXX0101", "8544849", "23832", "8536253", "8544832", "8533589", "10320", "FRXX0173", "8573091", "35513", "8584756", "FRXX0205", "18057", "15686", "FRXX0049", "6678", "27612", "30191", "27630", "8529164", "8588337", "6646", "8571657", "6680", "8527203", "31237", "FRXX0111", "8527665", "FRXX0269", "8575590", "8568652", "8544444", "1073", "35302", "14063", "25689", "13090", "4303", "8157", "FRXX0011", "8550376", "8571156", "21805", "7905", "FRXX0206", "8536870", "FRXX0276", "8552273", "8574976", "FRXX0093", "FRXX0270", "FRXX0092", "1962", "31009", "FRXX0004", "FRXX0211", "FRXX0124", "FRXX0098", "FRXX0154", "9406", "FRXX0157", "FRXX0073", "FRXX0001", "FRXX0143", "FRXX0167", "FRXX0040", "8586536", "11752", "20146", "8582790", "FRXX0059", "FRXX0146", "8550842", "FRXX0023", "FRXX0041", "8589354", "8525308", "FRXX0152", "8522353", "8578740", "8570371", "11104", "29910", "8571692", "29911", "34984", "8536029", "26316", "FRXX0064", "8546976", "33180", "8538958", "FRXX0100", "22641", "19476", "8545252", "27560", "19194", "8567847", "8533278", "8567776", "8543660", "FRXX0095", "8537913", "8582511", "8521844", "30253", "FRXX0042", "33179", "8567452", "8567447", "10386", "8544363", "13051", "FRXX0071", "29994", "8538174", "8557621", "3215", "8533793", "FRXX0125", "8531998", "8587314", "35300", "10028671", "FRXX0078", "840", "FRXX0169", "24647", "FRXX0140", "24381", "FRXX0168", "FRXX0016", "20396", "8546002", "FRXX0149", "FRXX0063", "FRXX0096", "FRXX0163", "8527627", "FRXX0051", "33658", "8552220", "8591053", "28665", "8588346", "8582107", "8584633", "33229", "8570808", "8576191", "8538031", "8575855", "8521672", "8591514", "4917", "1430", "8588879", "15144", "8540775", "FRXX0139", "22135", "8576642", "8549608", "8577640", "8562340", "7706", "27846", "8535029", "FRXX0209", "8567522", "FRXX0032", "8593318", "8529870", "2392", "8526789", "FRXX0207", "FRXX0010", "1910", "FRXX0103", "8543580", "8522480", "8522580", "8544322", "14225", "8573752", "FRXX0020", "10978", "5966", "8546278", "8577478", "12598", "7766", "FRXX0053", "17612", "8568957", "8580150", "8528030", "15684", "8526986", "9061", "8525200", "FRXX0036", "2362", "FRXX0164", "FRXX0008", "8590516", "2357", "8586996", "8579436", "3281", "8030", "FRXX0056", "30317", "8548507", "8531232", "21802", "21799", "8580952", "8552029", "6465", "18249", "8592545", "8566834", "8582185", "8576218", "8533878", "8524262", "FRXX0037", "15145", "10028845", "34934", "FRXX0074", "FRXX0108", "8535472", "FRXX0018", "28595", "10028847", "12083", "8551232", "7013", "FRXX0066", "6647", "8551836", "FRXX0030", "18244", "28113", "8586204", "8592929", "8583801", "5635", "8571522", "8001", "29914", "8551720", "8570764", "8547044", "41677", "8546301", "8542625", "8539747", "FRXX0130", "8530718", "8530712", "8539818", "8530677", "8524543", "26522", "8524537", "FRXX0129", "8587684", "8581889", "8572239", "8527787", "9214", "8540482", "FRXX0141", "8531114", "FRXX0210", "8529733", "FRXX0012", "8589216", "8591982", "26261", "8568077", "26321", "2303", "8546266", "8543819", "8546406", "12614", "21800", "29013", "8551664", "28640", "8544626", "8524276", "37389", "4352", "FRXX0038", "8586693", "10059", "26317", "8583438", "8550147", "FRXX0089", "8546941", "8573968", "FRXX0224", "8552919", "FRXX0047", "8589636", "10034607", "19302", "10793", "18277", "8574992", "FRXX0202", "8574629", "FRXX0076", "10515", "FRXX0286", "FRXX0281", "FRXX0282", "8539781", "FRXX0106", "FRXX0284", "8065", "FRXX0061", "FRXX0060", "FRXX0287", "FRXX0087", "FRXX0291", "FRXX0297", "8549705", "26612", "8534850", "8571588", "8526529", "FRXX0013", "8523044", "FRXX0128", "759", "3268", "1161", "8549923", "FRXX0162", "8583491", "FRXX0068", "FRXX0025", "17673", "27124", "FRXX0094", "8562304", "22717", "18720", "19472", "2576", "19040", "8592864", "13056", "8577402", "28745", "8551035", "28871", "8545145", "34112", "8544352", "8573385", "8543223", "8535147", "8585698", "8533318", "8588446", "8532286", "8531378", "8548664", "8525816", "34595", "1911", "41679", "8560995", "8575004", "FRXX0119", "2294", "8537835", "8562232", "FRXX0097", "8544085", "FRXX0099", "FRXX0002", "8590104", "FRXX0138", "8590741", "25099", "FRXX0022", "6165", "10885", "6188", "FRXX0204", "6003", "8549486", "8569454", "FRXX0122", "8578877", "21645", "7770", "FRXX0067", "8560319", "FRXX0126", "19295", "28587", "FRXX0171", "8552262", "10028673", "8542283", "8568240", "2009", "4614", "8543503", "10498", "11294", "FRXX0272", "10028662", "FRXX0145", "3632", "28818", "20627", "FRXX0151", "FRXX0052", "8575646", "FRXX0277", "FRXX0084", "8546659", "8530290", "8574563", "8527993", "8528268", "FRXX0072", "8590299", "11092", "8592790", "8549519", "FRXX0137", "8550878", "8573898", "FRXX0159", "28515", "8564106", "10028666", "17665", "FRXX0091", "8565816", "FRXX0158", "6643", "FRXX0081", "8580957", "FRXX0048", "8582167", "FRXX0033", "8555247", "8552727", "33279", "8580699", "FRXX0166", "8540891", "25336", "8536317", "2925", "8531077", "4834", "1626", "FRXX0170", "FRXX0148", "21890", "8564434", "28908", "FRXX0044", "8533179", "6653", "28350", "8567093", "8558684", "8581718", "19273", "32233", "FRXX0083", "8528402", "28318", "1665", "FRXX0110", "1085", "8585651", "853", "8572733", "8575141", "FRXX0208", "2278", "FRXX0017", "24914", "4630", "FRXX0105", "FRXX0153", "35443", "28629", "10028669", "FRXX0274", "FRXX0123", "8531891", "8538080", "8532853", "FRXX0147", "FRXX0082", "FRXX0102", "28097", "FRXX0231", "FRXX0234", "FRXX0135", "FRXX0131", "FRXX0228", "FRXX0229", "FRXX0221", "FRXX0220", "FRXX0121", "FRXX0120", "FRXX0115", "FRXX0258", "FRXX0252", "FRXX0251", "FRXX0113", "FRXX0104", "FRXX0109", "FRXX0107", "FRXX0246", "FRXX0245", "FRXX0244", "FRXX0242", "FRXX0241", "FRXX0217", "FRXX0014", "FRXX0219", "FRXX0214", "FRXX0213", "FRXX0215", "FRXX0015", "FRXX0003", "FRXX0203", "FRXX0200", "FRXX0201", "FRXX0009", "FRXX0006", "FRXX0007", "FRXX0005", "FRXX0039", "FRXX0300", "FRXX0034", "FRXX0027", "FRXX0026", "FRXX0029", "FRXX0028", "FRXX0021", "FRXX0024", "FRXX0050", "FRXX0057", "FRXX0058", "FRXX0055", "FRXX0180", "FRXX0181", "FRXX0046", "FRXX0043", "FRXX0179", "FRXX0177", "FRXX0174", "FRXX0175", "FRXX0172", "FRXX0273", "FRXX0271", "FRXX0278", "FRXX0075", "FRXX0279", "FRXX0165", "FRXX0161", "FRXX0261", "FRXX0262", "FRXX0267", "FRXX0062", "FRXX0065", "FRXX0069", "FRXX0292", "FRXX0150", "FRXX0290", "FRXX0155", "FRXX0298", "FRXX0295", "FRXX0296", "FRXX0293", "FRXX0294", "FRXX0090", "FRXX0280", "FRXX0142", "FRXX0144", "FRXX0288", "FRXX0289", "FRXX0285", "FRXX0088", "FRXX0085", "FRXX0080"
    };

    private static final short[] frPopulations = new short[]{
    };

    /**
     * Holds two entries: index 0 is 42.5f, 1.54f, "8604636" and index 1 is 42.53f, 1.58f,
     * "8604674". The two positions differ by only 0.03 degrees of latitude and 0.04 of longitude.
     */
    private static final float[] adLatitudes = new float[]{
            42.5f, 42.53f};

    private static final float[] adLongitudes = new float[]{
            1.54f, 1.58f};

    private static final String[] adIds = new String[]{
            "8604636", "8604674"};

    private static final short[] adPopulations = new short[]{
    };

    /**
     * Index 0 and index 1 share latitude 42.43f but differ in longitude (18.72f versus 19.26f). A
     * search by latitude alone would find two entries, so both coordinates are needed to tell them
     * apart.
     */
    private static final float[] meLatitudes = new float[]{
            42.43f, 42.43f, 42.77f};

    private static final float[] meLongitudes = new float[]{
            18.72f, 19.26f, 18.94f};

    private static final String[] meIds = new String[]{
            "YIXX0002", "YIXX0001", "YIXX0004"};

    private static final short[] mePopulations = new short[]{
    };

    /**
     * Holds 59 latitudes, matching 59 longitudes and 59 IDs. Values repeat within the list; for
     * example, 46.32f appears at index 7 and again at index 9.
     */
    private static final float[] chLatitudes = new float[]{
            47.32f, 47.38f, 47.51f, 47.34f, 47.36f, 47.27f, 47.18f, 46.32f, 46.45f, 46.32f, 46.52f, 46.82f, 46.1f, 46.02f, 46.25f, 46.89f, 46.2f, 46.18f, 46.01f, 47.55f, 47.37f, 47.22f, 47.7f, 47.25f, 47.23f, 46.82f, 46.91f, 46.96f, 47.01f, 47.09f, 47.06f, 47.42f, 47.37f, 46.8f, 46.5f, 46.81f, 46.8f, 46.47f, 46.84f, 46.85f, 46.19f, 46.81f, 47.25f, 46.74f, 46.69f, 47.15f, 46.47f, 46.95f, 46.62f, 46.94f, 46.93f, 47.57f, 47.49f, 47.4f, 47.56f, 47.48f, 47.07f, 46.55f, 46.21f};

    /**
     * The longitudes 6.19f at index 7 and 6.95f at index 9 are what separate the two entries that
     * share latitude 46.32f.
     */
    private static final float[] chLongitudes = new float[]{
            8.79f, 8.53f, 8.72f, 8.58f, 8.71f, 8.6f, 8.52f, 6.19f, 6.88f, 6.95f, 6.62f, 6.92f, 7.23f, 7.75f, 7.35f, 8.64f, 9.02f, 8.78f, 8.94f, 8.89f, 7.9f, 7.54f, 8.64f, 8.98f, 9.23f, 8.4f, 8.25f, 8.35f, 6.92f, 6.82f, 8.3f, 6.95f, 7.33f, 9.23f, 9.84f, 9.26f, 9.83f, 9.18f, 9.27f, 9.52f, 6.13f, 7.14f, 7.82f, 7.62f, 7.86f, 7.24f, 7.29f, 7.44f, 8.02f, 7.77f, 7.42f, 7.58f, 7.73f, 8.03f, 7.79f, 8.31f, 8.27f, 7.98f, 6.14f};

    /**
     * The list starts with the all-digit "7445182" and is not ordered by ID. Sorting it for a
     * binary search would break the index pairing with the coordinate arrays unless all three were
     * reordered together.
     */
    private static final String[] chIds = new String[]{
            "7445182", "SZXX0033", "SZXX0030", "SZXX0031", "SZXX0029", "SZXX0014", "SZXX0032", "SZXX0009", "SZXX0022", "SZXX0051", "SZXX0017", "SZXX0034", "SZXX0048", "SZXX0042", "SZXX0035", "SZXX0002", "SZXX0005", "SZXX0019", "SZXX0020", "7447931", "SZXX0024", "SZXX0027", "30037", "7445998", "SZXX0054", "SZXX0040", "SZXX0026", "SZXX0028", "SZXX0023", "17641", "SZXX0021", "SZXX0053", "SZXX0010", "SZXX0047", "SZXX0041", "SZXX0046", "8692", "SZXX0058", "SZXX0045", "7162", "SZXX0008", "SZXX0012", "SZXX0055", "33289", "SZXX0044", "SZXX0007", "SZXX0039", "SZXX0006", "SZXX0043", "SZXX0016", "SZXX0015", "SZXX0004", "SZXX0018", "SZXX0001", "SZXX0025", "SZXX0003", "SZXX0011", "SZXX0057", "SZXX0013"
    };

    private static final short[] chPopulations = new short[]{
    };

    /**
     * At 62.01f this is the second-highest latitude in the class, after the 77.89f stored under
     * SJ.
     */
    private static final float[] foLatitudes = new float[]{
            62.01f};

    private static final float[] foLongitudes = new float[]{
            -6.77f};

    private static final String[] foIds = new String[]{
            "33739"};

    private static final short[] foPopulations = new short[]{
    };

    /**
     * 41.9f is written with one decimal. Float.toString prints it back as "41.9", even though the
     * stored binary value is not exactly 41.9.
     */
    private static final float[] vaLatitudes = new float[]{
            41.9f};

    private static final float[] vaLongitudes = new float[]{
            12.45f};

    /**
     * An eight-digit identifier, the longest length used anywhere in the class.
     */
    private static final String[] vaIds = new String[]{
            "10595414"};

    private static final short[] vaPopulations = new short[]{
    };

    /**
     * Holds thirteen entries. Index 1 and index 4 both hold latitude 42f and are told apart by
     * their longitudes, 21.46f and 20.97f.
     */
    private static final float[] mkLatitudes = new float[]{
            41.43f, 42f, 41.53f, 41.12f, 42f, 42.22f, 41.04f, 41.36f, 41.8f, 41.73f, 41.75f, 41.72f, 41.15f};

    private static final float[] mkLongitudes = new float[]{
            20.7f, 21.46f, 22.86f, 22.33f, 20.97f, 21.78f, 20.82f, 21.34f, 20.91f, 21.47f, 21.56f, 22.2f, 22.26f};

    /**
     * Thirteen IDs, two of them all-digit: "33131" at index 4 and "12402" at index 8.
     */
    private static final String[] mkIds = new String[]{
            "MKXX0010", "MKXX0001", "MKXX0009", "MKXX0004", "33131", "MKXX0003", "MKXX0005", "MKXX0006", "12402", "MKXX0002", "MKXX0007", "MKXX0008", "MKXX0011"};

    private static final short[] mkPopulations = new short[]{
    };

    /**
     * Eight closely packed entries: latitudes span only 47.09f to 47.25f, and longitudes span
     * 9.51f to 9.55f, with 9.52f appearing four times. At two-decimal precision one step of 0.01
     * degree of latitude is roughly 1.1 km, so neighbouring entries may differ by just that step.
     */
    private static final float[] liLatitudes = new float[]{
            47.1f, 47.11f, 47.17f, 47.09f, 47.18f, 47.21f, 47.25f, 47.14f};

    private static final float[] liLongitudes = new float[]{
            9.55f, 9.52f, 9.51f, 9.52f, 9.54f, 9.52f, 9.55f, 9.52f};

    private static final String[] liIds = new String[]{
            "8812813", "8812854", "LSXX0001", "8812815", "8812830", "8812849", "8812817", "LSXX0002"};

    private static final short[] liPopulations = new short[]{
    };

    /**
     * Holds nine entries; index 5 pairs latitude 41.33f and longitude 19.82f with ID "ALXX0002".
     */
    private static final float[] alLatitudes = new float[]{
            41.68f, 41.55f, 40.7f, 41.11f, 40.61f, 41.33f, 42.07f, 42.08f, 40.47f};

    private static final float[] alLongitudes = new float[]{
            20.42f, 19.5f, 19.94f, 20.09f, 20.79f, 19.82f, 19.51f, 20.42f, 19.49f};

    private static final String[] alIds = new String[]{
            "41693", "9615", "3626", "10052", "42047", "ALXX0002", "ALXX0001", "17433", "35434"};

    private static final short[] alPopulations = new short[]{
    };

    /**
     * The single entry is 49.18f, -2.1f, "28696". -2.1f is written with one decimal and equals
     * -2.10f.
     */
    private static final float[] jeLatitudes = new float[]{
            49.18f};

    private static final float[] jeLongitudes = new float[]{
            -2.1f};

    private static final String[] jeIds = new String[]{
            "28696"};

    private static final short[] jePopulations = new short[]{
    };

    /**
     * One entry at 43.73f, 7.41f with the all-digit ID "8548036", all at index 0 of its three
     * arrays.
     */
    private static final float[] mcLatitudes = new float[]{
            43.73f};

    private static final float[] mcLongitudes = new float[]{
            7.41f};

    private static final String[] mcIds = new String[]{
            "8548036"};

    private static final short[] mcPopulations = new short[]{
    };

    /**
     * At 36.14f this is the lowest latitude in the class. With SJ's 77.89f it gives a span of
     * 77.89 - 36.14 = 41.75 degrees.
     */
    private static final float[] giLatitudes = new float[]{
            36.14f};

    private static final float[] giLongitudes = new float[]{
            -5.35f};

    private static final String[] giIds = new String[]{
            "GIXX0001"};

    private static final short[] giPopulations = new short[]{
    };

    /**
     * Holds eight entries. Index 1 has the largest latitude in this list, 48.16f, paired with
     * longitude 28.3f and ID "31351".
     */
    private static final float[] mdLatitudes = new float[]{
            47.15f, 48.16f, 46.82f, 47.02f, 46.85f, 46.83f, 47.77f, 47.03f};

    /**
     * These longitudes lie between 27.9f and 29.63f; 29.63f is the easternmost value stored
     * anywhere in the class.
     */
    private static final float[] mdLongitudes = new float[]{
            28.61f, 28.3f, 29.46f, 28.87f, 29.63f, 28.59f, 27.9f, 28.83f};

    /**
     * Five identifiers here are letter-prefixed and three are all-digit: "31351", "3560" and
     * "7723970".
     */
    private static final String[] mdIds = new String[]{
            "MDXX0004", "31351", "3560", "MDXX0003", "MDXX0005", "MDXX0002", "7723970", "MDXX0001"};

    private static final short[] mdPopulations = new short[]{
    };

    static {
        // Static initializers run in source order, so by this point the four maps and every array
        // declared above already exist. The block must stay below the array fields, because a
        // static initializer may not read a static field by its simple name before that field's
        // declaration.
        LAT_MAP.put("IM", imLatitudes);
        // The same key string goes into all four maps, so one lookup key retrieves arrays that
        // match. HashMap compares keys with equals, which is case-sensitive, so "im" would return
        // null here.
        LON_MAP.put("IM", imLongitudes);
        // put stores the array reference itself, so the map and the private field point to the
        // same array object. Writing into an array obtained from ID_MAP changes what every later
        // lookup sees.
        ID_MAP.put("IM", imIds);
        // The array stored here has length zero, yet POPULATION_MAP.containsKey("IM") is still
        // true.
        POPULATION_MAP.put("IM", imPopulations);

        // Each group of four put calls repeats this pattern for one key. The twenty keys are all
        // distinct, so no put overwrites an earlier one; a repeated key would silently replace the
        // earlier arrays, and each map ends up holding twenty entries.
        LAT_MAP.put("SJ", sjLatitudes);
        LON_MAP.put("SJ", sjLongitudes);
        ID_MAP.put("SJ", sjIds);
        POPULATION_MAP.put("SJ", sjPopulations);

        // After this group, ((float[]) LAT_MAP.get("GB"))[0] is 51.76f and ((String[])
        // ID_MAP.get("GB"))[0] is "UKXX0288".
        LAT_MAP.put("GB", gbLatitudes);
        LON_MAP.put("GB", gbLongitudes);
        ID_MAP.put("GB", gbIds);
        POPULATION_MAP.put("GB", gbPopulations);

        // After these calls, ((float[]) LAT_MAP.get("HR")).length is 8, and ((String[])
        // ID_MAP.get("HR"))[3] is "HRXX0005".
        LAT_MAP.put("HR", hrLatitudes);
        LON_MAP.put("HR", hrLongitudes);
        ID_MAP.put("HR", hrIds);
        POPULATION_MAP.put("HR", hrPopulations);

        // No key is ever put for "YI", the prefix inside this entry's identifier, so looking it up
        // returns null from all four maps.
        LAT_MAP.put("XK", xkLatitudes);
        LON_MAP.put("XK", xkLongitudes);
        ID_MAP.put("XK", xkIds);
        POPULATION_MAP.put("XK", xkPopulations);

        // A lookup for any key not put here returns null, so callers null-check the result before
        // casting and indexing it.
        LAT_MAP.put("SM", smLatitudes);
        LON_MAP.put("SM", smLongitudes);
        ID_MAP.put("SM", smIds);
        POPULATION_MAP.put("SM", smPopulations);

        // Index 4 of the arrays filed here reads 44.78f, 17.19f, "BKXX0001".
        LAT_MAP.put("BA", baLatitudes);
        LON_MAP.put("BA", baLongitudes);
        ID_MAP.put("BA", baIds);
        POPULATION_MAP.put("BA", baPopulations);

        // Filing a long array costs the same as filing a short one, because only the reference is
        // stored, not a copy of the elements.
        LAT_MAP.put("FR", frLatitudes);
        LON_MAP.put("FR", frLongitudes);
        ID_MAP.put("FR", frIds);
        POPULATION_MAP.put("FR", frPopulations);

        // Both entries for this key sit inside a 0.03 by 0.04 degree box, the tightest pair of
        // positions among the two-entry and three-entry tables.
        LAT_MAP.put("AD", adLatitudes);
        LON_MAP.put("AD", adLongitudes);
        ID_MAP.put("AD", adIds);
        POPULATION_MAP.put("AD", adPopulations);

        // Reading index 0 and index 1 from these arrays yields equal latitudes, so any code that
        // deduplicates by latitude alone would merge two distinct IDs.
        LAT_MAP.put("ME", meLatitudes);
        LON_MAP.put("ME", meLongitudes);
        ID_MAP.put("ME", meIds);
        POPULATION_MAP.put("ME", mePopulations);

        // The three arrays filed here each have length 59, so index 58 is the last valid position:
        // 46.21f, 6.14f, "SZXX0013".
        LAT_MAP.put("CH", chLatitudes);
        LON_MAP.put("CH", chLongitudes);
        ID_MAP.put("CH", chIds);
        POPULATION_MAP.put("CH", chPopulations);

        // Filed with length-1 arrays; index 0 gives 62.01f, -6.77f, "33739".
        LAT_MAP.put("FO", foLatitudes);
        LON_MAP.put("FO", foLongitudes);
        ID_MAP.put("FO", foIds);
        POPULATION_MAP.put("FO", foPopulations);

        // Filed with length-1 arrays; the single ID is the eight-digit "10595414".
        LAT_MAP.put("VA", vaLatitudes);
        LON_MAP.put("VA", vaLongitudes);
        ID_MAP.put("VA", vaIds);
        POPULATION_MAP.put("VA", vaPopulations);

        // After this group, ((float[]) LAT_MAP.get("MK"))[12] is 41.15f, the last of the thirteen
        // entries.
        LAT_MAP.put("MK", mkLatitudes);
        LON_MAP.put("MK", mkLongitudes);
        ID_MAP.put("MK", mkIds);
        POPULATION_MAP.put("MK", mkPopulations);

        // Of the eight entries filed here, four share longitude 9.52f, at indices 1, 3, 5 and 7.
        LAT_MAP.put("LI", liLatitudes);
        LON_MAP.put("LI", liLongitudes);
        ID_MAP.put("LI", liIds);
        POPULATION_MAP.put("LI", liPopulations);

        // Index 0 of the arrays filed here reads 41.68f, 20.42f, "41693".
        LAT_MAP.put("AL", alLatitudes);
        LON_MAP.put("AL", alLongitudes);
        ID_MAP.put("AL", alIds);
        POPULATION_MAP.put("AL", alPopulations);

        // Filed with length-1 arrays holding 49.18f, -2.1f and "28696".
        LAT_MAP.put("JE", jeLatitudes);
        LON_MAP.put("JE", jeLongitudes);
        ID_MAP.put("JE", jeIds);
        POPULATION_MAP.put("JE", jePopulations);

        // Filed with length-1 arrays holding 43.73f, 7.41f and "8548036".
        LAT_MAP.put("MC", mcLatitudes);
        LON_MAP.put("MC", mcLongitudes);
        ID_MAP.put("MC", mcIds);
        POPULATION_MAP.put("MC", mcPopulations);

        // Filed with length-1 arrays holding the lowest latitude in the class, 36.14f, and the ID
        // "GIXX0001".
        LAT_MAP.put("GI", giLatitudes);
        LON_MAP.put("GI", giLongitudes);
        ID_MAP.put("GI", giIds);
        POPULATION_MAP.put("GI", giPopulations);

        // This is the last key filed. Index 6 of its arrays reads 47.77f, 27.9f, "7723970", where
        // 27.9f is this key's westernmost longitude.
        LAT_MAP.put("MD", mdLatitudes);
        LON_MAP.put("MD", mdLongitudes);
        ID_MAP.put("MD", mdIds);
        // Class initialization finishes only after this put. The JVM runs the initializer once and
        // makes its results visible to any thread that then uses the class, so every reader that
        // reaches the class finds all twenty keys present.
        POPULATION_MAP.put("MD", mdPopulations);
    }
}
