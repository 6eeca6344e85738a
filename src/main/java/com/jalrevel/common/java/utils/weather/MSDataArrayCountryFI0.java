/*
 * Publishes 61 stations for the key "FI" as index-aligned latitude, longitude and id arrays. The
 * static initializer registers them in four public static maps when the class is first used. Each
 * map holds only that one key, so a caller needs this class's maps specifically. It then reads the
 * same index from each array to rebuild one station.
 */
package com.jalrevel.common.java.utils.weather;

import java.util.HashMap;

public class MSDataArrayCountryFI0 {
    public static final HashMap<String, float[]> LAT_MAP = new HashMap();
    public static final HashMap<String, float[]> LON_MAP = new HashMap();
    public static final HashMap<String, String[]> ID_MAP = new HashMap();
    public static final HashMap<String, short[]> POPULATION_MAP = new HashMap();
    /**
     * Stays index-aligned with fiLongitudes and fiStationIds, all 61 entries long; for example,
     * index 0 is station "13341" at 60.99, 24.45.
     */
    private static final float[] fiLatitudes = new float[]{60.99F, 59.83F, 62.6F, 66.72F, 60.46F, 60.87F, 65.96F, 60.98F, 61.06F, 60.1F, 61.69F, 64.68F, 66.49F, 61.86F, 61.5F, 65.85F, 62.31F, 64.08F, 69.94F, 64.88F, 66.83F, 65.91F, 65.36F, 66.77F, 69.4F, 60.47F, 68.65F, 68.9F, 61.16F, 63.56F, 68.91F, 60.2F, 60.17F, 60.63F, 63.9F, 65.75F, 60.4F, 63.83F, 62.78F, 62.97F, 60.87F, 60.67F, 63.31F, 65.01F, 60.39F, 61.12F, 60.38F, 62.78F, 60.44F, 63.09F, 60.28F, 64.22F, 63.91F, 62.89F, 62.67F, 62.25F, 61.48F, 60.81F, 60.15F, 67.41F, 67.96F};
    private static final float[] fiLongitudes = new float[]{24.45F, 22.96F, 29.78F, 27.39F, 26.93F, 26.7F, 29.18F, 25.66F, 28.19F, 19.92F, 27.27F, 24.48F, 25.69F, 28.9F, 23.77F, 24.17F, 27.91F, 24.53F, 27.29F, 29.01F, 28.68F, 26.53F, 26.99F, 24.01F, 25.83F, 25.1F, 27.57F, 27.0F, 28.76F, 27.18F, 25.66F, 24.65F, 24.94F, 24.87F, 27.34F, 24.55F, 25.11F, 23.12F, 21.18F, 22.0F, 21.69F, 21.98F, 22.42F, 25.47F, 25.67F, 21.5F, 23.12F, 22.83F, 22.26F, 21.6F, 25.04F, 27.73F, 24.96F, 27.69F, 30.94F, 25.74F, 21.77F, 23.46F, 19.94F, 26.57F, 23.66F};
    private static final String[] fiStationIds = new String[]{"13341", "13411", "15652", "16420", "17252", "17276", "17555", "17885", "18098", "20314", "21266", "27167", "28285", "29998", "32669", "33704", "34847", "8607240", "8608300", "8612226", "8614648", "8616481", "8617412", "8618981", "8630831", "8632722", "8632986", "8633427", "8633458", "8633590", "8638086", "FIXX0001", "FIXX0002", "FIXX0003", "FIXX0004", "FIXX0005", "FIXX0006", "FIXX0007", "FIXX0008", "FIXX0009", "FIXX0010", "FIXX0011", "FIXX0012", "FIXX0013", "FIXX0014", "FIXX0015", "FIXX0016", "FIXX0017", "FIXX0018", "FIXX0019", "FIXX0020", "FIXX0021", "FIXX0022", "FIXX0023", "FIXX0024", "FIXX0025", "FIXX0026", "FIXX0027", "FIXX0028", "FIXX0032", "FIXX0034"};
    /**
     * Has length 0 while the station arrays have 61 entries, so population cannot be read by
     * station index.
     */
    private static final short[] fiPopulations = new short[0];

    static {
        // The maps store references to the private arrays, so a change made through a map lookup
        // alters the data every caller sees.
        LAT_MAP.put("FI", fiLatitudes);
        LON_MAP.put("FI", fiLongitudes);
        ID_MAP.put("FI", fiStationIds);
        POPULATION_MAP.put("FI", fiPopulations);
    }
}
