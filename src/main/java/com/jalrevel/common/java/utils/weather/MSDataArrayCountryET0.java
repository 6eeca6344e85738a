/*
 * Publishes 37 stations for the key "ET" as index-aligned arrays of latitude, longitude and id.
 * The static initializer places them in four public static maps when the class is first used.
 * Reading index i from each array under that key yields one station.
 */
package com.jalrevel.common.java.utils.weather;

import java.util.HashMap;

public class MSDataArrayCountryET0 {
    public static final HashMap<String, float[]> LAT_MAP = new HashMap();
    public static final HashMap<String, float[]> LON_MAP = new HashMap();
    public static final HashMap<String, String[]> ID_MAP = new HashMap();
    public static final HashMap<String, short[]> POPULATION_MAP = new HashMap();
    /**
     * Index i here matches index i of etLongitudes and etStationIds, so adding or removing a
     * station means editing all three arrays at the same position.
     */
    private static final float[] etLatitudes = new float[]{7.13F, 7.0F, 12.59F, 9.3F, 9.34F, 13.49F, 9.08F, 14.18F, 10.33F, 11.85F, 8.52F, 11.12F, 9.58F, 11.82F, 7.14F, 7.19F, 8.53F, 9.79F, 7.54F, 8.97F, 8.52F, 9.17F, 9.79F, 6.41F, 9.67F, 8.11F, 9.34F, 11.55F, 7.94F, 5.96F, 14.13F, 10.7F, 9.02F, 7.67F, 9.13F, 8.14F, 5.33F};
    private static final float[] etLongitudes = new float[]{40.7F, 39.97F, 37.46F, 42.13F, 42.79F, 39.47F, 36.53F, 38.88F, 37.72F, 38.0F, 34.79F, 39.63F, 41.87F, 39.59F, 37.15F, 38.59F, 39.27F, 35.1F, 37.85F, 37.85F, 37.97F, 35.83F, 38.73F, 38.31F, 39.53F, 38.37F, 34.52F, 37.36F, 39.13F, 37.53F, 38.71F, 39.56F, 38.74F, 36.83F, 42.59F, 35.53F, 39.56F};
    private static final String[] etStationIds = new String[]{"12118", "12257", "12333", "13473", "15573", "20893", "22920", "728", "8764", "8765", "8872", "8958", "9112", "9378250", "9379765", "9380543", "9382052", "9382908", "9386492", "9387175", "9388261", "9388385", "9389669", "9390900", "9391641", "9393210", "9394428", "9394804", "9395290", "9395584", "9396342", "9397426", "ETXX0001", "ETXX0002", "ETXX0003", "ETXX0005", "ETXX0007"};
    /**
     * Empty, unlike the three station arrays, so callers must check its length before indexing it
     * by station.
     */
    private static final short[] etPopulations = new short[0];

    static {
        LAT_MAP.put("ET", etLatitudes);
        LON_MAP.put("ET", etLongitudes);
        ID_MAP.put("ET", etStationIds);
        POPULATION_MAP.put("ET", etPopulations);
    }
}
