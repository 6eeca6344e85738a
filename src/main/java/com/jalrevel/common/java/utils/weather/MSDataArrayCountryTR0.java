/*
 * Publishes 189 stations for the key "TR" through four static maps. Entry i of the latitude,
 * longitude and id arrays describes one station, and the population array is empty. Java runs the
 * array initializers first and the static block last, in textual order, so the block never stores
 * an unassigned array. Each map ends with one key, and every caller shares the stored arrays
 * rather than a copy.
 */
package com.jalrevel.common.java.utils.weather;

import java.util.HashMap;

/**
 * The class has no methods; all access goes through the public maps. Their final modifier fixes
 * the map references but not their contents, so a put or remove by any caller changes what later
 * readers see.
 */
public class MSDataArrayCountryTR0 {
    /**
     * The key "TR" maps to the 189-element latitude array; HashMap.get returns null for any other
     * key, including lowercase "tr".
     */
    public static final HashMap<String, float[]> LAT_MAP = new HashMap<>();
    public static final HashMap<String, float[]> LON_MAP = new HashMap<>();
    /**
     * Ids keep the same order as the coordinate arrays, so ID_MAP and LAT_MAP together recover a
     * station's position.
     */
    public static final HashMap<String, String[]> ID_MAP = new HashMap<>();
    /**
     * The value is a zero-length array rather than null, so code can read its length without a
     * null check.
     */
    public static final HashMap<String, short[]> POPULATION_MAP = new HashMap<>();

    /**
     * Latitudes repeat, for example 37.75 at indexes 37 and 38, so a latitude cannot identify a
     * station by itself.
     */
    private static final float[] latitudes = { 36.97F, 37.51F, 38.2F, 36.56F, 41.3F, 36.61F, 40.91F, 40.64F,
            36.81F, 40.08F, 37.6F, 37.17F, 41.38F, 38.73F, 40.86F, 36.71F, 41.74F, 36.2F, 39.41F, 41.11F, 41.41F,
            38.35F, 38.61F, 37.32F, 37.31F, 40.04F, 37.91F, 37.97F, 37.08F, 38.23F, 40.98F, 37.06F, 41.02F,
            40.33F, 40.28F, 41.64F, 42.02F, 37.75F, 37.75F, 40.25F, 40.17F, 39.81F, 39.54F, 40.3F, 41.02F, 38.5F,
            37.16F, 41.27F, 39.12F, 39.81F, 40.29F, 40.17F, 40.23F, 40.15F, 37.03F, 38.42F, 38.72F, 37.72F,
            39.71F, 37.77F, 38.36F, 38.35F, 39.53F, 39.89F, 37.56F, 39.63F, 37.23F, 41.14F, 40.38F, 39.09F,
            38.49F, 40.16F, 40.81F, 39.18F, 38.14F, 37.42F, 38.93F, 39.36F, 41.16F, 38.48F, 41.25F, 39.59F,
            39.23F, 40.97F, 40.53F, 37.01F, 40.59F, 37.41F, 37.44F, 37.18F, 36.49F, 39.03F, 40.22F, 41.2F,
            39.24F, 37.36F, 37.03F, 39.91F, 39.35F, 40.46F, 40.11F, 40.72F, 38.02F, 40.8F, 40.8F, 39.02F,
            40.66F, 40.84F, 39.36F, 39.04F, 41.16F, 37.56F, 37.32F, 39.81F, 36.84F, 40.6F, 40.04F, 41.47F,
            38.88F, 37.88F, 41.18F, 38.35F, 37.76F, 39.59F, 36.98F, 39.92F, 39.93F, 36.89F, 39.93F, 41.56F,
            37.84F, 37.03F, 40.25F, 37.91F, 39.92F, 38.26F, 39.9F, 41.01F, 38.43F, 38.25F, 40.77F, 37.13F,
            39.84F, 36.79F, 39.98F, 40.78F, 41.29F, 40.06F, 36.91F, 40.4F, 38.32F, 41.45F, 41.0F, 41.68F, 40.98F,
            40.73F, 40.55F, 39.74F, 39.73F, 40.59F, 40.15F, 40.35F, 40.19F, 39.78F, 39.64F, 39.14F, 38.49F,
            38.92F, 38.68F, 38.76F, 38.82F, 38.68F, 37.93F, 37.85F, 37.76F, 37.87F, 37.5F, 37.06F, 37.03F, 37.22F,
            36.36F, 36.57F, 36.67F, 36.99F, 38.73F, 37.92F, 40.87F, 38.62F, 36.07F };

    /**
     * There are also 189 longitudes; index 0 gives 38.43, which pairs with latitude 36.97 and id
     * "10034625".
     */
    private static final float[] longitudes = { 38.43F, 42.46F, 37.2F, 32.0F, 31.42F, 29.11F, 38.38F, 35.83F,
            34.63F, 29.52F, 36.94F, 33.22F, 33.78F, 35.47F, 26.63F, 37.12F, 27.22F, 36.17F, 29.97F, 42.7F,
            27.36F, 38.3F, 27.42F, 40.78F, 27.77F, 28.41F, 28.32F, 34.69F, 41.24F, 27.97F, 37.87F, 36.26F,
            40.52F, 42.59F, 38.41F, 32.34F, 35.15F, 39.33F, 27.4F, 40.22F, 34.38F, 26.61F, 29.49F, 36.56F,
            34.03F, 27.7F, 38.79F, 26.69F, 27.17F, 34.81F, 35.89F, 31.91F, 27.24F, 29.98F, 38.0F, 42.14F, 31.04F,
            30.28F, 43.06F, 29.08F, 34.03F, 31.41F, 44.08F, 37.76F, 44.29F, 34.48F, 39.76F, 35.45F, 36.07F,
            39.55F, 42.29F, 38.09F, 35.66F, 27.61F, 41.01F, 31.85F, 33.55F, 36.43F, 29.04F, 28.13F, 32.69F,
            32.15F, 42.86F, 34.8F, 41.99F, 37.8F, 36.95F, 41.37F, 35.83F, 40.59F, 36.36F, 40.11F, 28.37F, 32.62F,
            37.39F, 36.11F, 36.63F, 44.06F, 41.71F, 39.48F, 27.65F, 29.81F, 36.5F, 32.19F, 29.43F, 43.37F,
            36.57F, 31.15F, 38.12F, 28.64F, 27.8F, 43.75F, 42.2F, 35.18F, 40.05F, 33.62F, 27.05F, 34.77F, 40.49F,
            41.13F, 41.81F, 28.51F, 38.27F, 27.02F, 35.44F, 32.85F, 32.69F, 30.7F, 40.7F, 35.89F, 40.67F, 35.82F,
            33.03F, 40.23F, 33.24F, 39.77F, 41.29F, 28.96F, 27.14F, 27.15F, 29.93F, 36.96F, 33.51F, 31.46F,
            41.69F, 30.4F, 36.33F, 31.45F, 34.9F, 30.79F, 26.76F, 31.79F, 39.71F, 26.56F, 27.51F, 31.61F, 34.96F,
            37.01F, 39.5F, 43.07F, 26.41F, 27.98F, 29.07F, 30.51F, 27.88F, 34.17F, 43.39F, 27.83F, 29.4F, 30.54F,
            35.45F, 39.22F, 41.95F, 27.84F, 30.55F, 32.48F, 34.05F, 37.38F, 27.43F, 28.36F, 33.93F, 36.17F,
            28.75F, 35.32F, 41.5F, 29.12F, 35.45F, 34.72F, 32.83F };

    /**
     * Ids are sorted as Strings, not numbers: "1033" follows "10060" because at the third
     * character '3' exceeds '0', and "771" falls between "5249" and "8899". The TUXX suffixes skip
     * 0048, so "TUXX0049" is index 171 with 38.68 and 39.22, and the last index, 188, is
     * "TUXX0066".
     */
    private static final String[] stationIds = { "10034625", "10034630", "10060", "1033", "10348", "10871",
            "12125", "1412", "14693", "14908", "15888", "16174", "16274", "16345", "16526", "16700", "16847",
            "1694", "17542", "1885", "19451", "19917", "20103", "20271", "21279", "22434", "22840", "23341",
            "23968", "24166", "24553", "24703", "27911", "29896", "30178", "3037", "30965", "31018", "31241",
            "3200", "32186", "3219", "32867", "33558", "33759", "34163", "34552", "34676", "3659", "37318",
            "37601", "3807", "3913", "3946", "3995", "4045", "4394", "5249", "771", "8899", "901", "903", "9207",
            "9221829", "9222142", "9223242", "9224955", "9224972", "9226187", "9226242", "9227323", "9228041",
            "9228167", "9228535", "9229204", "9229526", "9229676", "9230318", "9230334", "9231142", "9231462",
            "9231847", "9232280", "9232867", "9233534", "9233882", "9233912", "9234714", "9237385", "9238833",
            "9239661", "9242724", "9243531", "9243604", "9244094", "9244604", "9245005", "9245907", "9246562",
            "9248871", "9249395", "9249616", "9249752", "9250395", "9250659", "9251873", "9251890", "9252670",
            "9253462", "9254574", "9255803", "9255950", "9256101", "9256548", "9256747", "9258078", "9258194",
            "9260146", "9260548", "9261679", "9264197", "9265244", "9267066", "9881", "TUXX0001", "TUXX0002",
            "TUXX0003", "TUXX0004", "TUXX0005", "TUXX0006", "TUXX0007", "TUXX0008", "TUXX0009", "TUXX0010",
            "TUXX0011", "TUXX0012", "TUXX0013", "TUXX0014", "TUXX0015", "TUXX0016", "TUXX0017", "TUXX0018",
            "TUXX0019", "TUXX0020", "TUXX0021", "TUXX0022", "TUXX0023", "TUXX0024", "TUXX0025", "TUXX0026",
            "TUXX0027", "TUXX0028", "TUXX0029", "TUXX0030", "TUXX0031", "TUXX0032", "TUXX0033", "TUXX0034",
            "TUXX0035", "TUXX0036", "TUXX0037", "TUXX0038", "TUXX0039", "TUXX0040", "TUXX0041", "TUXX0042",
            "TUXX0043", "TUXX0044", "TUXX0045", "TUXX0046", "TUXX0047", "TUXX0049", "TUXX0050", "TUXX0051",
            "TUXX0052", "TUXX0053", "TUXX0054", "TUXX0055", "TUXX0056", "TUXX0057", "TUXX0058", "TUXX0059",
            "TUXX0060", "TUXX0061", "TUXX0062", "TUXX0063", "TUXX0064", "TUXX0065", "TUXX0066" };

    /**
     * Zero length: POPULATION_MAP.get("TR")[0] throws ArrayIndexOutOfBoundsException, so callers
     * must check the length before reading.
     */
    private static final short[] populations = new short[0];

    static {
        // All four puts use the same literal key; changing it in one line alone would leave the
        // maps disagreeing about which key exists.
        LAT_MAP.put("TR", latitudes);
        LON_MAP.put("TR", longitudes);
        ID_MAP.put("TR", stationIds);
        POPULATION_MAP.put("TR", populations);
    }
}
