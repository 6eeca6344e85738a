/*
 * Registers the "IE" station table in the same way. Three arrays of 92 entries each (latitudes,
 * longitudes and stationIds) plus an empty population array are put into this class's own four
 * static maps by the static block when the class is initialized. Index i in the three filled
 * arrays belongs to one entry, so an insert or removal must happen at the same position in all
 * three to keep them aligned.
 */
package com.jalrevel.common.java.utils.weather;

import java.util.HashMap;

public class MSDataArrayCountryIE0 {
    public static final HashMap<String, float[]> LAT_MAP = new HashMap<>();
    public static final HashMap<String, float[]> LON_MAP = new HashMap<>();
    public static final HashMap<String, String[]> ID_MAP = new HashMap<>();
    public static final HashMap<String, short[]> POPULATION_MAP = new HashMap<>();
    private static final float[] latitudes = {54.33F, 54.18F, 54.95F, 54.22F, 54.52F, 54.41F, 54.43F, 54.2F, 54.31F, 54.29F, 52.35F, 54.83F, 54.48F, 54.01F, 52.08F, 52.79F, 51.88F, 52.83F, 53.95F, 51.81F, 53.85F, 51.91F, 53.99F, 53.48F, 51.89F, 51.84F, 53.71F, 53.34F, 53.29F, 52.85F, 53.27F, 53.14F, 53.2F, 53.15F, 52.65F, 52.67F, 52.06F, 53.36F, 54.95F, 52.66F, 53.72F, 52.13F, 51.91F, 54.25F, 53.33F, 53.53F, 53.21F, 53.65F, 52.75F, 53.26F, 52.64F, 53.03F, 53.42F, 51.83F, 53.63F, 54.27F, 53.45F, 53.28F, 52.48F, 53.27F, 52.25F, 52.33F, 52.99F, 54.22F, 53.62F, 52.27F, 53.42F, 53.75F, 52.59F, 53.33F, 53.72F, 53.56F, 53.97F, 53.33F, 52.15F, 52.63F, 53.2F, 52.67F, 53.76F, 52.29F, 52.95F, 53.99F, 52.27F, 52.68F, 53.51F, 51.95F, 54.18F, 55.38F, 52.34F, 51.61F, 54.02F, 52.16F};
    private static final float[] longitudes = {-6.82F, -7.36F, -7.36F, -7.65F, -7.72F, -8.09F, -6.93F, -6.72F, -7.4F, -7.87F, -7.7F, -7.48F, -8.09F, -6.4F, -7.62F, -6.15F, -8.58F, -6.92F, -8.09F, -8.39F, -9.29F, -8.05F, -7.36F, -10.01F, -8.47F, -8.83F, -6.35F, -6.26F, -6.13F, -8.98F, -9.05F, -6.07F, -8.86F, -6.98F, -7.25F, -9.1F, -9.52F, -6.48F, -7.73F, -8.61F, -7.8F, -8.65F, -8.16F, -6.96F, -9.17F, -7.34F, -6.66F, -6.68F, -8.89F, -8.92F, -8.86F, -7.3F, -6.14F, -8.31F, -8.19F, -8.47F, -6.21F, -6.34F, -8.16F, -7.49F, -7.12F, -6.47F, -6.05F, -9.99F, -9.67F, -6.39F, -7.95F, -9.11F, -6.3F, -8.21F, -8.99F, -7.76F, -6.71F, -7.05F, -6.99F, -9.48F, -8.56F, -8.08F, -7.16F, -7.31F, -7.8F, -6.89F, -9.7F, -7.82F, -8.84F, -7.84F, -7.23F, -7.39F, -7.41F, -8.88F, -8.33F, -7.15F};
    /**
     * The first 15 identifiers are all digits and the remaining 77 start with "EIXX". Gaps in that
     * numbering, such as the missing "EIXX0007", leave no empty slot, so "EIXX0008" sits at index
     * 21 and pairs with 51.91F and -8.05F. Position, not the digits in the identifier, links a
     * station to its coordinates.
     */
    private static final String[] stationIds = {"7389621", "7395878", "7396054", "7399901", "7400136", "7403233", "7408103", "7408138", "7408966", "7410397", "7416", "8495813", "8499104", "9546", "9562", "EIXX0001", "EIXX0002", "EIXX0003", "EIXX0004", "EIXX0005", "EIXX0006", "EIXX0008", "EIXX0009", "EIXX0010", "EIXX0011", "EIXX0012", "EIXX0013", "EIXX0014", "EIXX0015", "EIXX0016", "EIXX0017", "EIXX0018", "EIXX0019", "EIXX0020", "EIXX0021", "EIXX0022", "EIXX0023", "EIXX0024", "EIXX0025", "EIXX0026", "EIXX0027", "EIXX0028", "EIXX0029", "EIXX0030", "EIXX0031", "EIXX0032", "EIXX0033", "EIXX0034", "EIXX0035", "EIXX0036", "EIXX0037", "EIXX0038", "EIXX0039", "EIXX0040", "EIXX0041", "EIXX0042", "EIXX0043", "EIXX0044", "EIXX0045", "EIXX0046", "EIXX0047", "EIXX0048", "EIXX0049", "EIXX0050", "EIXX0052", "EIXX0054", "EIXX0055", "EIXX0056", "EIXX0057", "EIXX0058", "EIXX0060", "EIXX0063", "EIXX0064", "EIXX0065", "EIXX0066", "EIXX0071", "EIXX0072", "EIXX0073", "EIXX0074", "EIXX0075", "EIXX0076", "EIXX0077", "EIXX0078", "EIXX0079", "EIXX0080", "EIXX0082", "EIXX0090", "EIXX0091", "EIXX0092", "EIXX0094", "EIXX0100", "EIXX0101"};
    /**
     * Zero-length, unlike the other three, so its length cannot serve as the station count.
     */
    private static final short[] populations = {};
    static {
        // The keys equal this class's country code, so a lookup under "ID" or any other code in
        // these maps yields null.
        LAT_MAP.put("IE", latitudes);
        LON_MAP.put("IE", longitudes);
        ID_MAP.put("IE", stationIds);
        POPULATION_MAP.put("IE", populations);
    }
}
