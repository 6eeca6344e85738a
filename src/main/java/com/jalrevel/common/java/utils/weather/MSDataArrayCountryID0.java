/*
 * Holds a fixed table of 193 stations under the country key "ID" and publishes it through four
 * public static maps. The latitudes, longitudes and stationIds arrays each have 193 values, so
 * index i in all three describes the same entry. The population array is empty. The static block
 * at the end runs once when the class is initialized, after the array initializers above it, and
 * is the only code here that writes the maps. Nothing is computed or copied: readers get the
 * arrays themselves.
 */
package com.jalrevel.common.java.utils.weather;

import java.util.HashMap;

public class MSDataArrayCountryID0 {
    /**
     * Each class in this package declares its own maps, so this one holds only the "ID" key after
     * initialization, and a get with any other key returns null. HashMap stores the array
     * reference, so a write into a returned array changes what every later lookup sees.
     */
    public static final HashMap<String, float[]> LAT_MAP = new HashMap<>();
    public static final HashMap<String, float[]> LON_MAP = new HashMap<>();
    public static final HashMap<String, String[]> ID_MAP = new HashMap<>();
    /**
     * The values are short[], so any figure placed here is limited to the range -32768 to 32767.
     */
    public static final HashMap<String, short[]> POPULATION_MAP = new HashMap<>();
    /**
     * Each value is a float literal rounded to two decimals, and the stored float is the nearest
     * binary value, so -7.72F does not exactly equal the double -7.72. Entry 0 pairs with
     * longitudes[0] 109.01F and stationIds[0] "10038124".
     */
    private static final float[] latitudes = {-7.72F, -2.93F, -8.66F, 0.55F, -1.59F, -3.66F, -7.81F, -1.85F, -3.24F, -7.62F, -7.48F, -7.98F, -8.49F, -2.06F, 0.55F, -3.87F, 2.95F, -0.02F, -8.48F, 5.54F, -0.68F, 1.74F, -6.92F, -1.23F, -9.86F, -7.57F, -2.74F, -5.15F, -9.66F, -7.32F, -0.31F, -4.53F, -9.63F, -0.4F, -5.45F, -6.98F, 4.13F, 3.32F, -6.18F, -1.9F, 0.22F, 4.61F, -2.62F, -2.06F, -0.96F, -2.36F, -7.09F, 0.08F, -7.45F, 2.47F, 5.37F, -7.48F, -2.53F, -8.61F, -8.31F, 2.09F, -2.93F, -7.43F, -3.42F, -3.44F, -0.22F, 1.32F, 0.86F, -2.68F, -7.67F, -6.28F, -0.89F, -2.21F, -3.6F, 1.38F, -1.51F, -8.43F, -2.57F, -1.49F, -3.65F, -4.53F, 4.13F, -4.32F, -4.47F, -2.88F, -2.69F, -2.96F, -3.54F, -7.3F, 0.12F, -6.39F, 5.05F, 5.19F, -3.79F, 2.52F, -8.52F, -6.8F, -5.19F, -4.82F, -7.96F, -3.96F, -7.18F, -6.46F, -6.35F, -7.64F, -3.18F, -8.17F, -6.47F, -7.26F, 1.27F, -8.36F, -8.85F, 1.25F, -6.39F, -7.34F, -6.82F, 3.99F, 5.2F, -4.79F, -6.22F, 1.0F, -1.33F, -2.07F, -8.79F, -10.22F, -2.41F, 0.19F, -3.33F, -3.7F, 1.18F, -10.71F, -1.26F, -6.91F, -7.6F, -3.32F, -8.2F, -6.94F, -3.8F, 3.59F, -6.58F, -7.15F, -6.4F, -6.71F, 3.5F, -8.65F, -7.15F, -6.33F, -6.17F, -6.62F, -6.3F, -3.39F, -7.71F, -7.98F, -10.17F, 0.78F, 4.46F, 1.49F, -8.58F, 3.58F, 0.55F, -0.95F, -2.99F, -7.17F, -7.64F, -6.88F, -3.05F, -7.75F, -6.55F, -6.36F, -0.5F, -6.97F, -6.12F, -8.12F, -7.72F, -6.56F, -2.99F, -7.24F, 1.0F, -5.44F, 0.9F, -3.58F, -6.86F, -7.78F, -0.31F, -2.12F, -3.68F, -2.54F, -7.72F, -7.56F, -9.25F, -8.5F, -8.46F, -1.21F, -2.7F, -3.35F, -3.91F, -2.59F, -4.75F};
    private static final float[] longitudes = {109.01F, 132.29F, 121.33F, 123.06F, 103.61F, 133.77F, 112.01F, 109.97F, 116.24F, 111.51F, 110.21F, 112.62F, 140.39F, 105.15F, 101.44F, 119.62F, 99.06F, 109.33F, 118.74F, 95.32F, 100.77F, 98.78F, 106.92F, 109.95F, 119.0F, 110.82F, 107.63F, 119.41F, 120.26F, 108.21F, 100.36F, 120.32F, 119.41F, 103.04F, 105.26F, 108.3F, 97.96F, 99.15F, 106.63F, 116.19F, 99.97F, 96.84F, 102.75F, 101.38F, 101.5F, 110.61F, 107.12F, 111.49F, 107.13F, 96.36F, 95.95F, 108.78F, 112.95F, 120.46F, 120.48F, 99.82F, 115.14F, 109.24F, 119.35F, 104.23F, 100.63F, 126.35F, 100.29F, 111.62F, 107.96F, 107.82F, 119.85F, 113.92F, 115.91F, 99.27F, 110.55F, 114.33F, 101.11F, 102.43F, 103.77F, 104.06F, 96.12F, 104.34F, 102.9F, 108.26F, 118.88F, 119.36F, 118.97F, 108.76F, 100.17F, 108.14F, 97.31F, 97.13F, 103.54F, 100.15F, 119.87F, 110.83F, 103.93F, 104.87F, 138.89F, 122.59F, 108.36F, 108.45F, 108.11F, 108.73F, 127.03F, 113.7F, 108.29F, 106.62F, 97.6F, 114.14F, 121.65F, 101.21F, 106.83F, 108.51F, 107.48F, 97.33F, 96.69F, 103.34F, 106.97F, 107.56F, 122.82F, 102.27F, 120.96F, 120.54F, 115.23F, 99.38F, 128.92F, 128.16F, 124.58F, 123.05F, 116.83F, 107.6F, 112.77F, 114.58F, 114.37F, 109.77F, 102.25F, 98.48F, 106.79F, 106.48F, 107.46F, 108.56F, 98.68F, 115.22F, 112.65F, 108.32F, 106.82F, 110.68F, 107.28F, 104.82F, 110.59F, 110.31F, 123.57F, 120.43F, 97.96F, 124.84F, 116.13F, 98.67F, 99.11F, 100.35F, 104.75F, 113.47F, 112.9F, 109.66F, 128.19F, 113.21F, 107.43F, 106.24F, 117.15F, 110.42F, 106.15F, 115.09F, 113.93F, 107.75F, 104.84F, 112.74F, 103.43F, 105.27F, 104.45F, 103.08F, 109.13F, 110.36F, 102.34F, 106.1F, 104.3F, 140.71F, 109.01F, 112.15F, 116.25F, 117.42F, 118.72F, 136.14F, 121.68F, 135.49F, 138.73F, 140.61F, 136.55F};
    /**
     * Identifiers are kept as strings because the array mixes all-digit forms such as "2778" with
     * forms such as "IDXX0001" that a numeric type could not hold. The order is textual rather
     * than numeric: "2778" comes after "27171".
     */
    private static final String[] stationIds = {"10038124", "10667", "11018", "12389", "15372", "15904", "16374", "16534", "17247", "19710", "19767", "19909", "21010", "22355", "25006", "25249", "25566", "26337", "27171", "2778", "30000", "30787", "32092", "32093", "32136", "32222", "32732", "34371", "35613", "42161", "5199", "7297209", "7297694", "7299726", "7299837", "7299911", "7300030", "7300032", "7300677", "7300779", "7301034", "7301167", "7301438", "7301592", "7301673", "7302023", "7302028", "7302663", "7302756", "7302781", "7303093", "7303179", "7304989", "7305528", "7305883", "7306190", "7306239", "7306567", "7307223", "7307742", "7308291", "7308480", "7308485", "7309170", "7309472", "7309502", "7309557", "7309647", "7309842", "7309922", "7311069", "7311408", "7311440", "7311487", "7311597", "7311602", "7312028", "7312874", "7313182", "7313301", "7313442", "7313494", "7313712", "7313714", "7314063", "7314186", "7314791", "7314794", "7315889", "7316004", "7316007", "7316402", "7316538", "7316748", "7317279", "7317646", "7318216", "7318680", "7318884", "7319241", "7319869", "7319993", "7320134", "7320252", "7321133", "7321789", "7322589", "7322768", "7323222", "7323899", "7324212", "7326486", "7326561", "7326590", "7327354", "7327680", "7327947", "7328343", "7328818", "7328833", "7329651", "7330026", "IDXX0001", "IDXX0002", "IDXX0003", "IDXX0004", "IDXX0006", "IDXX0007", "IDXX0008", "IDXX0009", "IDXX0010", "IDXX0011", "IDXX0012", "IDXX0013", "IDXX0014", "IDXX0015", "IDXX0016", "IDXX0017", "IDXX0018", "IDXX0019", "IDXX0020", "IDXX0021", "IDXX0022", "IDXX0023", "IDXX0024", "IDXX0025", "IDXX0026", "IDXX0027", "IDXX0028", "IDXX0029", "IDXX0030", "IDXX0031", "IDXX0032", "IDXX0033", "IDXX0034", "IDXX0035", "IDXX0036", "IDXX0037", "IDXX0038", "IDXX0040", "IDXX0041", "IDXX0042", "IDXX0043", "IDXX0044", "IDXX0045", "IDXX0046", "IDXX0047", "IDXX0048", "IDXX0049", "IDXX0050", "IDXX0051", "IDXX0052", "IDXX0053", "IDXX0054", "IDXX0055", "IDXX0056", "IDXX0057", "IDXX0058", "IDXX0061", "IDXX0062", "IDXX0065", "IDXX0067", "IDXX0072", "IDXX0074", "IDXX0080", "IDXX0081", "IDXX0082", "IDXX0085", "IDXX0086", "IDXX0087", "IDXX0088", "IDXX0089", "IDXX0090"};
    /**
     * Empty, so POPULATION_MAP.get("ID") returns a zero-length array. A reader must check its
     * length before indexing, since index 0 throws ArrayIndexOutOfBoundsException.
     */
    private static final short[] populations = {};
    static {
        // Static field initializers and this block run in source order, so each array is already
        // assigned when it is stored. The same key is used in all four maps so that matching
        // arrays are found under one code.
        LAT_MAP.put("ID", latitudes);
        LON_MAP.put("ID", longitudes);
        ID_MAP.put("ID", stationIds);
        POPULATION_MAP.put("ID", populations);
    }
}
