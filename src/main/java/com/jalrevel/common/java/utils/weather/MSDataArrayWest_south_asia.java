/*
 * Holds fixed place tables for thirteen two-letter keys and publishes them through four static
 * maps that share those keys. Each key has three parallel arrays (latitude, longitude and id) plus
 * a population array. The static initializer fills the maps once, when the class is first
 * initialized, so any read through this class sees all thirteen keys already present. A caller
 * picks a key, fetches the array from each map, casts it to its element type, and reads the same
 * index from each array to describe one place. Nothing in the class changes the data after
 * initialization.
 */
package com.jalrevel.common.java.utils.weather;

import java.util.HashMap;

/**
 * Exposes its data only through static fields and has no methods or instance state, so callers use
 * it without creating an object.
 */
public class MSDataArrayWest_south_asia {
    /**
     * Raw HashMap keyed by the two-letter strings whose values are float[] latitudes, so callers
     * must cast, e.g. (float[]) LAT_MAP.get("OM"); get on a key that was never put returns null.
     */
    public static final HashMap LAT_MAP = new HashMap();
    /**
     * Values are float[] longitudes; for one key the LON_MAP and LAT_MAP arrays are read at the
     * same index, so reordering one array without the other moves points.
     */
    public static final HashMap LON_MAP = new HashMap();
    /**
     * Values are String[] ids, aligned by index with the LAT_MAP and LON_MAP arrays stored under
     * the same key.
     */
    public static final HashMap ID_MAP = new HashMap();
    /**
     * Values are short[] arrays; each one put by this class has length zero, so reading any index
     * from it throws ArrayIndexOutOfBoundsException and callers must check length first.
     */
    public static final HashMap POPULATION_MAP = new HashMap();
    /**
     * Float literals store the nearest float, not the exact decimal, so 23.67f compared with the
     * double 23.67 by == is false; compare as floats or within a tolerance. Index 0 here pairs
     * with omLongitudes[0] = 58.19 and omIds[0] = "MUXX0001".
     */
    private static final float[] omLatitudes = new float[]{23.67f, 22.92f, 22.38f, 17.02f, 23.61f, 22.57f, 24.37f, 20.68f, 22.72f, 23.61f};
    /**
     * Positions 4 and 9 share the point 23.61, 58.54 under ids "MUXX0003" and "MUXX0002", so a
     * search by coordinates can match two ids here.
     */
    private static final float[] omLongitudes = new float[]{58.19f, 57.53f, 57.52f, 54.09f, 58.54f, 59.55f, 56.73f, 58.89f, 58.53f, 58.54f};
    /**
     * Ids are strings because they come in two shapes: letters followed by digits such as
     * "MUXX0001", and digits only such as "9210991". Code that parses them has to accept both.
     */
    private static final String[] omIds = new String[]{"MUXX0001", "MUXX0018", "MUXX0013", "MUXX0012", "MUXX0003", "MUXX0008", "9210991", "MUXX0009", "MUXX0016", "MUXX0002"};
    /**
     * A short holds at most 32767, so any value placed in a population array must fit that range.
     */
    private static final short[] omPopulations = new short[0];
    private static final float[] bhLatitudes = new float[]{26.03f, 26.26f, 26.21f, 26.1f};
    private static final float[] bhLongitudes = new float[]{50.55f, 50.62f, 50.59f, 50.52f};
    private static final String[] bhIds = new String[]{"9215199", "BAXX0002", "BAXX0001", "9215142"};
    private static final short[] bhPopulations = new short[0];
    /**
     * Indexes 15, 16 and 17 of ilIds start with "WEXX" rather than "ISXX" yet sit under key "IL"
     * with the rest; the map key decides the group, not the id prefix.
     */
    private static final float[] ilLatitudes = new float[]{32.75f, 32.82f, 32.45f, 31.66f, 32.69f, 32.07f, 32.02f, 32.08f, 32.19f, 32.33f, 31.93f, 31.89f, 31.77f, 31.25f, 29.56f, 32.22f, 31.53f, 31.7f, 31.89f, 32.84f, 33.03f, 32.02f, 31.78f, 29.91f, 31.96f, 32.09f, 32.82f, 32.09f, 32.79f, 32.83f, 31.78f, 31.97f};
    private static final float[] ilLongitudes = new float[]{35.06f, 34.99f, 34.92f, 34.57f, 35.31f, 34.77f, 34.76f, 34.79f, 34.81f, 34.86f, 34.86f, 34.79f, 34.63f, 34.79f, 34.95f, 35.26f, 35.09f, 35.2f, 35.2f, 35.06f, 35.1f, 34.75f, 35.11f, 35.07f, 34.79f, 34.85f, 35.06f, 34.88f, 35.11f, 35.08f, 35.22f, 34.9f};
    private static final String[] ilIds = new String[]{"ISXX0014", "ISXX0007", "ISXX0006", "33137", "ISXX0013", "ISXX0026", "ISXX0009", "ISXX0022", "ISXX0008", "ISXX0015", "ISXX0023", "ISXX0024", "2094", "ISXX0030", "ISXX0005", "WEXX0003", "WEXX0002", "WEXX0001", "9204044", "ISXX0021", "ISXX0012", "ISXX0002", "ISXX0028", "ISXX0027", "ISXX0025", "ISXX0004", "ISXX0020", "ISXX0017", "ISXX0018", "ISXX0019", "ISXX0010", "ISXX0011"};
    private static final short[] ilPopulations = new short[0];
    private static final float[] joLatitudes = new float[]{31.88f, 32.04f, 31.95f, 30.19f, 32.54f, 31.72f, 32.07f, 31.7f};
    private static final float[] joLongitudes = new float[]{36.0f, 35.72f, 35.93f, 35.73f, 35.85f, 35.79f, 36.1f, 35.92f};
    private static final String[] joIds = new String[]{"JOXX0005", "2050", "JOXX0002", "19590", "15020", "JOXX0004", "JOXX0003", "JOXX0006"};
    private static final short[] joPopulations = new short[0];
    private static final float[] lbLatitudes = new float[]{33.81f, 34.45f, 33.89f, 33.86f, 33.97f};
    private static final float[] lbLongitudes = new float[]{35.52f, 35.84f, 35.51f, 35.52f, 35.63f};
    private static final String[] lbIds = new String[]{"LEXX0001", "LEXX0007", "LEXX0003", "LEXX0004", "LEXX0005"};
    private static final short[] lbPopulations = new short[0];
    private static final float[] syLatitudes = new float[]{33.46f, 36.4f, 35.93f, 35.13f, 37.05f, 36.21f, 32.7f, 35.33f, 33.51f, 36.53f, 34.88f, 35.52f, 33.57f, 35.95f};
    private static final float[] syLongitudes = new float[]{36.24f, 40.79f, 36.63f, 36.75f, 41.24f, 37.15f, 36.56f, 40.15f, 36.31f, 37.95f, 35.88f, 35.79f, 36.4f, 39.01f};
    private static final String[] syIds = new String[]{"SYXX0005", "7461913", "SYXX0009", "13322", "SYXX0013", "SYXX0003", "7460502", "8715", "SYXX0004", "SYXX0010", "32829", "959", "SYXX0006", "7461051"};
    private static final short[] syPopulations = new short[0];
    private static final float[] qaLatitudes = new float[]{25.42f, 25.32f, 25.3f, 25.18f};
    private static final float[] qaLongitudes = new float[]{50.78f, 51.37f, 51.51f, 51.61f};
    private static final String[] qaIds = new String[]{"9509", "QAXX0002", "QAXX0003", "QAXX0001"};
    private static final short[] qaPopulations = new short[0];
    /**
     * Positions 5 and 6 share the point 25.37, 55.41 under ids "AEXX0005" and "AEXX0003", so look
     * up by id when exactly one place is needed.
     */
    private static final float[] aeLatitudes = new float[]{24.17f, 24.48f, 25.27f, 25.78f, 25.59f, 25.37f, 25.37f};
    private static final float[] aeLongitudes = new float[]{55.72f, 54.37f, 55.33f, 55.94f, 55.56f, 55.41f, 55.41f};
    private static final String[] aeIds = new String[]{"9217877", "AEXX0001", "AEXX0004", "AEXX0007", "AEXX0006", "AEXX0005", "AEXX0003"};
    private static final short[] aePopulations = new short[0];
    private static final float[] iqLatitudes = new float[]{31.04f, 31.83f, 32.0f, 34.34f, 32.61f, 32.16f, 35.46f, 33.74f, 33.33f, 32.5f, 30.5f, 37.14f, 30.56f, 31.28f, 32.47f, 35.55f, 36.34f, 33.43f, 31.97f, 33.03f, 33.33f, 33.31f, 36.47f, 36.36f};
    private static final float[] iqLongitudes = new float[]{46.26f, 47.15f, 44.33f, 45.42f, 44.02f, 46.04f, 44.39f, 44.66f, 44.44f, 45.82f, 47.83f, 42.69f, 47.76f, 45.29f, 44.46f, 45.44f, 43.14f, 43.28f, 44.89f, 40.29f, 44.33f, 44.19f, 43.13f, 43.15f};
    private static final String[] iqIds = new String[]{"IZXX0007", "913", "1515", "16578", "6892924", "930", "16849", "2463", "IZXX0008", "IZXX0006", "IZXX0002", "6887509", "6894349", "2051", "IZXX0003", "2053", "IZXX0010", "6896976", "6898061", "1797", "IZXX0004", "IZXX0005", "IZXX0012", "IZXX0011"};
    private static final short[] iqPopulations = new short[0];
    /**
     * Latitude 29.33 appears twice, paired with longitudes 47.67 and 48.08, so latitude alone does
     * not identify a place.
     */
    private static final float[] kwLatitudes = new float[]{29.22f, 29.33f, 29.33f};
    private static final float[] kwLongitudes = new float[]{47.98f, 47.67f, 48.08f};
    private static final String[] kwIds = new String[]{"KUXX0003", "KUXX0001", "9210364"};
    private static final short[] kwPopulations = new short[0];
    private static final float[] irLatitudes = new float[]{35.6f, 35.79f, 35.67f, 32.38f, 30.33f, 30.42f, 31.34f, 30.59f, 32.04f, 35.23f, 32.88f, 37.1f, 37.48f, 36.22f, 36.27f, 30.3f, 28.67f, 30.81f, 28.73f, 30.4f, 34.8f, 34.29f, 37.28f, 29.12f, 28.5f, 29.61f, 28.75f, 33.45f, 28.93f, 28.84f, 29.63f, 29.8f, 32.68f, 33.98f, 34.46f, 32.67f, 37.76f, 38.08f, 38.47f, 37.41f, 36.76f, 33.39f, 33.46f, 33.53f, 33.89f, 35.57f, 36.16f, 34.1f, 33.91f, 36.46f, 36.65f, 36.56f, 36.54f, 32.32f, 27.18f, 27.13f, 27.23f, 29.5f, 38.24f, 34.5f, 34.38f, 36.67f, 31.73f, 31.92f, 34.65f, 36.26f, 35.86f, 35.31f, 33.63f, 36.9f, 29.26f, 28.92f, 30.33f, 35.54f, 31.43f, 31.27f, 37.9f, 36.97f, 36.9f, 34.3f, 36.67f, 36.83f, 28.92f, 30.66f, 32.01f, 29.93f, 37.9f, 31.58f, 29.78f, 36.27f};
    private static final float[] irLongitudes = new float[]{51.44f, 50.97f, 51.43f, 48.39f, 48.28f, 49.08f, 48.76f, 50.24f, 48.85f, 58.45f, 59.22f, 58.51f, 57.27f, 57.63f, 59.57f, 57.08f, 57.73f, 56.56f, 56.68f, 56.0f, 48.51f, 48.81f, 49.58f, 54.03f, 53.55f, 51.65f, 54.54f, 50.28f, 53.63f, 52.57f, 52.57f, 52.83f, 51.68f, 51.43f, 50.44f, 51.35f, 45.97f, 46.3f, 47.05f, 47.7f, 45.72f, 49.69f, 48.35f, 47.6f, 48.75f, 53.39f, 54.35f, 49.4f, 50.45f, 52.35f, 51.42f, 53.05f, 52.67f, 50.85f, 56.26f, 57.08f, 60.72f, 60.83f, 48.29f, 47.95f, 47.06f, 48.5f, 54.22f, 54.37f, 50.88f, 50.0f, 47.6f, 46.99f, 46.42f, 54.4f, 51.21f, 50.83f, 50.82f, 51.2f, 49.04f, 49.6f, 46.26f, 46.1f, 50.67f, 47.05f, 48.48f, 54.43f, 50.83f, 51.58f, 51.86f, 52.9f, 46.14f, 54.45f, 52.73f, 59.89f};
    private static final String[] irIds = new String[]{"IRXX0014", "IRXX0006", "IRXX0018", "9002", "IRXX0001", "6944878", "IRXX0032", "3349", "30767", "16256", "IRXX0031", "27064", "4324", "IRXX0027", "IRXX0008", "IRXX0034", "6931989", "6910991", "6944964", "27211", "13324", "6926318", "27342", "6937589", "15332", "16355", "6940757", "6935316", "6937192", "6936974", "IRXX0015", "IRXX0007", "IRXX0003", "16245", "22494", "IRXX0010", "IRXX0002", "IRXX0016", "805", "21182", "19798", "6947331", "16628", "6927720", "4532", "6916528", "8565", "IRXX0030", "6926594", "6946910", "6468", "6917191", "2486", "6915826", "2789", "6924954", "6932738", "IRXX0020", "1884", "16092", "IRXX0029", "IRXX0024", "IRXX0017", "IRXX0019", "27045", "26992", "6943611", "29490", "6932797", "12369", "4481", "2790", "6938607", "IRXX0004", "6948161", "6919224", "6917596", "6925112", "IRXX0025", "6913871", "6948526", "6935201", "6936648", "6911445", "IRXX0013", "IRXX0012", "IRXX0011", "IRXX0009", "IRXX0021", "IRXX0005"};
    private static final short[] irPopulations = new short[0];
    private static final float[] yeLatitudes = new float[]{12.79f, 14.55f, 13.96f, 16.05f, 16.19f, 14.35f, 12.64f, 16.84f, 13.41f, 15.35f, 14.8f, 15.94f, 14.54f, 15.92f, 13.36f, 13.56f, 15.7f, 13.06f};
    private static final float[] yeLongitudes = new float[]{45.03f, 44.4f, 44.16f, 49.0f, 52.17f, 47.08f, 54.01f, 43.94f, 44.39f, 44.21f, 42.95f, 48.78f, 49.12f, 48.63f, 45.69f, 44.01f, 42.69f, 44.88f};
    private static final String[] yeIds = new String[]{"YMXX0001", "6813663", "14674", "32800", "925", "6812988", "6812896", "28473", "6812712", "YMXX0005", "YMXX0002", "30008", "6816263", "30642", "YMXX0008", "32438", "962", "YMXX0004"};
    private static final short[] yePopulations = new short[0];
    private static final float[] saLatitudes = new float[]{23.45f, 28.39f, 21.4f, 26.43f, 16.97f, 31.69f, 18.23f, 28.32f, 23.62f, 26.33f, 29.97f, 25.44f, 24.66f, 21.43f, 16.89f, 24.46f, 21.5f, 24.15f, 29.93f, 22.8f, 21.48f, 26.27f, 24.65f, 27.62f, 26.2f, 19.98f, 18.3f, 17.62f, 29.88f, 20.14f, 26.29f, 24.16f};
    private static final float[] saLongitudes = new float[]{46.78f, 36.57f, 39.49f, 50.1f, 42.82f, 38.72f, 42.5f, 46.12f, 46.52f, 43.98f, 40.2f, 49.66f, 46.81f, 39.82f, 42.55f, 39.61f, 39.17f, 38.07f, 40.2f, 39.04f, 40.54f, 50.15f, 46.77f, 38.56f, 36.47f, 42.62f, 42.8f, 44.42f, 40.22f, 40.27f, 50.21f, 47.34f};
    private static final String[] saIds = new String[]{"SAXX0004", "SAXX0027", "SAXX0010", "SAXX0002", "598", "SAXX0022", "SAXX0036", "SAXX0026", "SAXX0003", "5245", "SAXX0019", "6907691", "6901176", "SAXX0013", "SAXX0040", "SAXX0014", "SAXX0012", "SAXX0032", "SAXX0005", "SAXX0016", "SAXX0033", "SAXX0021", "SAXX0017", "6900029", "SAXX0029", "SAXX0035", "SAXX0037", "SAXX0038", "SAXX0015", "SAXX0007", "SAXX0006", "SAXX0009"};
    private static final short[] saPopulations = new short[0];

    static {
        // Each key gets exactly four puts, one per map, which keeps the maps in step. Adding a key
        // needs all four puts, or the maps left out return null for it. Each key is put only once,
        // so no entry overwrites another.
        LAT_MAP.put("OM", omLatitudes);
        LON_MAP.put("OM", omLongitudes);
        ID_MAP.put("OM", omIds);
        POPULATION_MAP.put("OM", omPopulations);
        LAT_MAP.put("BH", bhLatitudes);
        LON_MAP.put("BH", bhLongitudes);
        ID_MAP.put("BH", bhIds);
        POPULATION_MAP.put("BH", bhPopulations);
        LAT_MAP.put("IL", ilLatitudes);
        LON_MAP.put("IL", ilLongitudes);
        ID_MAP.put("IL", ilIds);
        POPULATION_MAP.put("IL", ilPopulations);
        LAT_MAP.put("JO", joLatitudes);
        LON_MAP.put("JO", joLongitudes);
        ID_MAP.put("JO", joIds);
        POPULATION_MAP.put("JO", joPopulations);
        LAT_MAP.put("LB", lbLatitudes);
        LON_MAP.put("LB", lbLongitudes);
        ID_MAP.put("LB", lbIds);
        POPULATION_MAP.put("LB", lbPopulations);
        LAT_MAP.put("SY", syLatitudes);
        LON_MAP.put("SY", syLongitudes);
        ID_MAP.put("SY", syIds);
        POPULATION_MAP.put("SY", syPopulations);
        LAT_MAP.put("QA", qaLatitudes);
        LON_MAP.put("QA", qaLongitudes);
        ID_MAP.put("QA", qaIds);
        POPULATION_MAP.put("QA", qaPopulations);
        LAT_MAP.put("AE", aeLatitudes);
        LON_MAP.put("AE", aeLongitudes);
        ID_MAP.put("AE", aeIds);
        POPULATION_MAP.put("AE", aePopulations);
        LAT_MAP.put("IQ", iqLatitudes);
        LON_MAP.put("IQ", iqLongitudes);
        ID_MAP.put("IQ", iqIds);
        POPULATION_MAP.put("IQ", iqPopulations);
        LAT_MAP.put("KW", kwLatitudes);
        LON_MAP.put("KW", kwLongitudes);
        ID_MAP.put("KW", kwIds);
        POPULATION_MAP.put("KW", kwPopulations);
        LAT_MAP.put("IR", irLatitudes);
        LON_MAP.put("IR", irLongitudes);
        ID_MAP.put("IR", irIds);
        POPULATION_MAP.put("IR", irPopulations);
        LAT_MAP.put("YE", yeLatitudes);
        LON_MAP.put("YE", yeLongitudes);
        ID_MAP.put("YE", yeIds);
        POPULATION_MAP.put("YE", yePopulations);
        // The maps hold the arrays themselves, not copies, so changing an element through an array
        // fetched from a map changes what every later reader of that map sees.
        LAT_MAP.put("SA", saLatitudes);
        LON_MAP.put("SA", saLongitudes);
        ID_MAP.put("SA", saIds);
        POPULATION_MAP.put("SA", saPopulations);
    }
}
