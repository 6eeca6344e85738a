/*
 * Holds 97 stations as three index-aligned arrays (latitude, longitude, id) and an empty
 * population array, and publishes them under the key "TH" in four static maps. Class
 * initialization runs the field initializers in textual order and then the static block, so the
 * maps gain their single entry only once the class is first used. Callers receive the same array
 * objects, not copies.
 */
package com.jalrevel.common.java.utils.weather;

import java.util.HashMap;

public class MSDataArrayCountryTH0 {
    /**
     * Each of the four maps belongs to this class alone and holds only the "TH" key after
     * initialization; get with any other key returns null.
     */
    public static final HashMap<String, float[]> LAT_MAP = new HashMap<>();
    public static final HashMap<String, float[]> LON_MAP = new HashMap<>();
    public static final HashMap<String, String[]> ID_MAP = new HashMap<>();
    public static final HashMap<String, short[]> POPULATION_MAP = new HashMap<>();

    /**
     * There are 97 values, each with two decimals. As float literals they are rounded, so (double)
     * 17.39F does not equal the double 17.39, and exact comparisons need to stay in float.
     */
    private static final float[] latitudes = { 17.39F, 15.7F, 16.87F, 11.96F, 16.11F, 13.1F, 17.3F, 12.23F,
            7.55F, 15.26F, 14.88F, 13.16F, 14.51F, 12.67F, 13.53F, 14.05F, 9.1F, 7.61F, 8.45F, 13.89F, 13.85F,
            20.03F, 14.79F, 12.47F, 12.78F, 12.44F, 16.42F, 13.97F, 17.27F, 10.5F, 17.89F, 15.55F, 14.99F, 12.09F,
            13.99F, 19.42F, 15.08F, 13.84F, 8.83F, 17.13F, 17.49F, 17.64F, 17.41F, 13.83F, 19.93F, 13.01F, 14.54F,
            19.1F, 8.37F, 16.05F, 13.74F, 18.79F, 13.37F, 16.53F, 12.56F, 8.27F, 16.43F, 18.29F, 18.5F, 18.89F,
            16.18F, 13.82F, 14.96F, 12.91F, 13.1F, 14.35F, 7.87F, 16.05F, 17.16F, 13.6F, 13.53F, 18.71F, 8.4F,
            8.02F, 17.4F, 19.3F, 19.16F, 18.15F, 18.77F, 17.87F, 17.48F, 16.71F, 16.81F, 16.53F, 15.79F, 15.23F,
            14.73F, 14.47F, 14.04F, 14.01F, 12.61F, 9.53F, 9.13F, 8.42F, 7.19F, 6.99F, 6.42F };

    private static final float[] longitudes = { 104.78F, 100.13F, 99.13F, 102.36F, 98.87F, 99.95F, 101.77F,
            102.51F, 99.6F, 100.34F, 103.49F, 100.93F, 100.91F, 101.28F, 99.81F, 101.52F, 99.23F, 100.07F, 98.53F,
            100.5F, 100.49F, 99.3F, 100.61F, 102.07F, 101.65F, 102.22F, 103.5F, 101.7F, 101.14F, 99.18F, 101.69F,
            101.84F, 103.11F, 102.7F, 101.23F, 100.88F, 99.52F, 99.41F, 99.34F, 100.86F, 101.07F, 101.43F, 101.3F,
            101.87F, 100.31F, 101.9F, 105.05F, 100.81F, 98.72F, 102.73F, 100.51F, 98.99F, 100.99F, 102.1F, 99.95F,
            98.3F, 102.83F, 99.48F, 99.07F, 98.94F, 103.29F, 100.06F, 102.1F, 100.9F, 99.95F, 100.57F, 98.38F,
            103.65F, 104.15F, 100.6F, 100.27F, 99.05F, 98.26F, 98.33F, 102.78F, 97.96F, 99.9F, 97.93F, 100.77F,
            102.74F, 101.73F, 98.57F, 100.26F, 104.72F, 102.04F, 104.85F, 98.63F, 100.12F, 101.37F, 99.53F, 102.11F,
            99.93F, 99.33F, 99.96F, 100.59F, 100.47F, 101.82F };

    /**
     * Ids are in ascending String order, compared character by character, which is why "10034478"
     * precedes "22586". The THXX suffixes skip 0030, 0036 and 0045, so a suffix is not an index:
     * "THXX0031" sits at index 78 with 18.77 and 100.77.
     */
    private static final String[] stationIds = { "10034478", "22586", "32566", "6590813", "6599412", "6740186", "6742950", "6743227", "6743229", "6744333", "6744493", "6744835", "6745073", "6745920", "6745964", "6746317", "6746598", "6747174", "6747255", "6747601", "6747769", "6749159", "6749336", "6749785", "6750331", "6750694", "6751585", "6751697", "6752474", "6752601", "6752892", "6752942", "6753287", "6756192", "6756305", "6756535", "6756931", "6759030", "6760207", "6760435", "6760873", "6761037", "6762360", "6762847", "6764472", "6766197", "6766512", "6767434", "6767498", "THXX0001", "THXX0002", "THXX0003", "THXX0004", "THXX0005", "THXX0006", "THXX0007", "THXX0008", "THXX0009", "THXX0010", "THXX0011", "THXX0012", "THXX0013", "THXX0014", "THXX0015", "THXX0016", "THXX0017", "THXX0018", "THXX0019", "THXX0020", "THXX0021", "THXX0022", "THXX0023", "THXX0024", "THXX0025", "THXX0026", "THXX0027", "THXX0028", "THXX0029", "THXX0031", "THXX0032", "THXX0033", "THXX0034", "THXX0035", "THXX0037", "THXX0038", "THXX0039", "THXX0040", "THXX0041", "THXX0042", "THXX0043", "THXX0044", "THXX0046", "THXX0047", "THXX0048", "THXX0049", "THXX0050", "THXX0051" };

    /**
     * Zero length: unlike the other three arrays it has no slot per station, so reading index 0
     * throws ArrayIndexOutOfBoundsException.
     */
    private static final short[] populations = new short[0];

    static {
        LAT_MAP.put("TH", latitudes);
        LON_MAP.put("TH", longitudes);
        ID_MAP.put("TH", stationIds);
        POPULATION_MAP.put("TH", populations);
    }
}
