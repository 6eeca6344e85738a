/*
 * Keeps a fixed table for the key "SE": latitude, longitude and id arrays aligned by index, plus a
 * population array of length zero. The static block stores each array, by reference, in one of
 * four public static maps. The maps are filled on first class initialization, and this code does
 * not touch them afterwards. Callers get an entry by fetching all three arrays for "SE" and
 * reading the same index from each.
 */
package com.jalrevel.common.java.utils.weather;

import java.util.HashMap;

public class MSDataArrayCountrySE0 {
    /**
     * Latitudes repeat across entries, so an index, not a coordinate value, identifies an entry;
     * index 0 is "10682" at 58.16, 13.56.
     */
    private static final float[] seLatitudes = {58.16f, 60.6f, 65.84f, 56.15f, 61.22f, 59.05f, 61.73f, 57.78f, 56.66f, 58.98f, 67.85f, 62.92f, 59.31f, 56.51f, 58.49f, 58.4f, 56.83f, 61.83f, 60.13f, 55.7f, 58.27f, 58.7f, 59.66f, 58.32f, 61.0f, 58.53f, 59.75f, 60.15f, 59.27f, 63.29f, 57.26f, 63.17f, 60.25f, 66.38f, 63.06f, 60.88f, 59.13f, 58.38f, 58.37f, 59.37f, 59.83f, 60.13f, 58.03f, 57.79f, 57.17f, 57.75f, 56.88f, 57.42f, 64.62f, 57.67f, 55.42f, 65.82f, 61.34f, 56.88f, 60.48f, 60.51f, 60.61f, 63.85f, 58.94f, 65.1f, 65.54f, 63.18f, 55.63f, 55.53f, 60.61f, 65.31f, 67.2f, 66.31f, 64.91f, 63.58f, 57.65f, 65.18f, 64.59f, 60.72f, 63.33f, 59.33f, 65.86f, 57.49f, 60.03f, 57.29f, 57.66f, 62.81f, 59.03f, 65.59f, 66.04f, 59.39f, 65.66f, 56.24f, 57.72f, 59.64f, 59.36f, 56.89f, 60.67f, 57.71f, 56.66f, 62.63f, 56.04f, 59.24f, 56.23f, 56.16f, 56.17f, 56.02f, 57.87f, 55.87f, 59.36f, 65.59f, 55.6f, 57.65f, 58.58f, 58.75f, 57.73f, 64.75f, 59.19f, 59.42f, 59.36f, 56.04f, 62.5f, 59.33f, 59.37f, 62.39f, 62.48f, 55.37f, 58.28f, 58.35f, 63.82f, 59.52f, 59.86f, 58.36f, 57.1f, 59.61f, 65.01f, 64.49f, 63.19f, 63.69f, 62.03f, 60.68f, 57.38f, 58.4f, 56.95f, 56.19f, 59.37f, 57.63f, 56.42f, 68.34f, 61.31f};
    private static final float[] seLongitudes = {13.56f, 15.63f, 24.14f, 13.76f, 14.06f, 12.7f, 17.11f, 14.17f, 16.36f, 16.2f, 20.23f, 17.79f, 14.12f, 13.04f, 13.16f, 15.62f, 13.94f, 16.1f, 15.19f, 13.19f, 11.44f, 13.83f, 12.59f, 15.14f, 14.55f, 15.05f, 18.7f, 16.18f, 15.22f, 18.72f, 16.46f, 14.65f, 18.36f, 23.65f, 16.39f, 15.12f, 12.92f, 13.44f, 13.85f, 17.02f, 13.15f, 13.0f, 14.97f, 13.42f, 14.05f, 16.63f, 14.81f, 15.08f, 16.66f, 15.86f, 13.84f, 21.7f, 16.39f, 16.66f, 15.44f, 14.23f, 14.14f, 15.58f, 11.17f, 17.12f, 17.54f, 17.26f, 13.69f, 14.33f, 16.77f, 21.52f, 23.4f, 22.85f, 19.48f, 19.5f, 14.71f, 18.73f, 18.67f, 15.02f, 14.44f, 14.51f, 23.14f, 15.85f, 13.7f, 13.53f, 14.97f, 14.43f, 12.23f, 19.18f, 17.91f, 12.15f, 21.0f, 12.88f, 12.94f, 17.09f, 16.52f, 12.51f, 17.12f, 11.99f, 12.86f, 17.93f, 12.7f, 17.97f, 15.29f, 14.87f, 15.59f, 14.16f, 11.98f, 12.84f, 18.14f, 22.16f, 13.01f, 12.01f, 16.18f, 17.02f, 12.11f, 20.99f, 17.63f, 17.93f, 17.99f, 14.58f, 17.51f, 18.06f, 17.95f, 17.33f, 17.31f, 13.16f, 12.31f, 11.94f, 20.24f, 17.92f, 17.64f, 12.33f, 12.26f, 16.55f, 17.68f, 14.15f, 14.53f, 16.89f, 14.37f, 13.72f, 15.81f, 19.25f, 13.09f, 15.28f, 13.51f, 18.3f, 12.84f, 18.78f, 17.08f};
    /**
     * Ids are in ascending String order: digit-led ids are placed by character comparison, so
     * "2044" falls after "20317" and before "21566", and all "SWXX" ids come after the digit-led
     * ones. The "SWXX" numbering skips values such as 0048 and 0050, so an id's suffix is not its
     * position.
     */
    private static final String[] seStationIds = {"10682", "10697", "13444", "13599", "1383", "1399", "14466", "15710", "15969", "16301", "16872", "17304", "17370", "17880", "18631", "18797", "18990", "18991", "19412", "19469", "19576", "20317", "2044", "21566", "21966", "22124", "23574", "2374", "24557", "24623", "24697", "24724", "24725", "24854", "27214", "27361", "28549", "31044", "31080", "31949", "32188", "33737", "33834", "34404", "34852", "34871", "34893", "35066", "35200", "35320", "37323", "4270", "4374", "4494", "4510", "7466367", "7466514", "7473033", "7473036", "7473367", "7477128", "7477494", "7481147", "7481358", "7482465", "7486974", "7487634", "7488150", "7491493", "7492727", "7493660", "7496928", "7497136", "7500687", "7503555", "7506401", "7507299", "7509438", "7514554", "7517528", "7522147", "7528857", "7529201", "7531375", "7531623", "7531631", "7532570", "SWXX0001", "SWXX0002", "SWXX0003", "SWXX0004", "SWXX0005", "SWXX0006", "SWXX0007", "SWXX0008", "SWXX0009", "SWXX0010", "SWXX0011", "SWXX0012", "SWXX0013", "SWXX0014", "SWXX0015", "SWXX0016", "SWXX0017", "SWXX0018", "SWXX0019", "SWXX0020", "SWXX0021", "SWXX0022", "SWXX0023", "SWXX0024", "SWXX0025", "SWXX0026", "SWXX0027", "SWXX0028", "SWXX0029", "SWXX0030", "SWXX0031", "SWXX0032", "SWXX0033", "SWXX0034", "SWXX0035", "SWXX0036", "SWXX0037", "SWXX0038", "SWXX0039", "SWXX0040", "SWXX0041", "SWXX0042", "SWXX0043", "SWXX0044", "SWXX0045", "SWXX0046", "SWXX0047", "SWXX0049", "SWXX0051", "SWXX0055", "SWXX0056", "SWXX0057", "SWXX0058", "SWXX0060", "SWXX0061", "SWXX0062", "SWXX0063", "SWXX0064"};
    /**
     * Length zero, so this array cannot be read in step with the coordinate arrays; any index
     * throws ArrayIndexOutOfBoundsException.
     */
    private static final short[] sePopulations = new short[0];
    
    /**
     * The fields are public and the maps are mutable, so any code can add or replace entries after
     * initialization; a lookup with a key other than "SE" returns null from HashMap.get.
     */
    public static final HashMap<String, float[]> LAT_MAP = new HashMap<>();
    public static final HashMap<String, float[]> LON_MAP = new HashMap<>();
    public static final HashMap<String, String[]> ID_MAP = new HashMap<>();
    public static final HashMap<String, short[]> POPULATION_MAP = new HashMap<>();
    
    static {
        // All four calls use the same key, so each map ends up with one entry; a second put with
        // "SE" would replace the stored array rather than add to it.
        LAT_MAP.put("SE", seLatitudes);
        LON_MAP.put("SE", seLongitudes);
        ID_MAP.put("SE", seStationIds);
        POPULATION_MAP.put("SE", sePopulations);
    }
}
