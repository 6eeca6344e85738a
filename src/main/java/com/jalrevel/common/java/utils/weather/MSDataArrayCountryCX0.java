/*
 * Registers a single weather station, id "135" at -10.36, 105.64, under the key "CX" in four
 * public static maps when the class is initialized.
 */
package com.jalrevel.common.java.utils.weather;

import java.util.HashMap;

public class MSDataArrayCountryCX0 {

    public static final HashMap<String, float[]>  LAT_MAP = new HashMap<String, float[]>();
    public static final HashMap<String, float[]>  LON_MAP = new HashMap<String, float[]>();
    public static final HashMap<String, String[]> ID_MAP = new HashMap<>();
    public static final HashMap<String, short[]>  POPULATION_MAP = new HashMap<String, short[]>();

    /**
     * One value each here, in cxLongitudes and in cxStationIds, so index 0 is the only valid
     * index.
     */
    private static final float[] cxLatitudes = {
        -10.36f
    };

    private static final float[] cxLongitudes = {
        105.64f
    };

    private static final String[] cxStationIds = {
            "135"};

    /**
     * Empty, unlike the one-element arrays above.
     */
    private static final short[] cxPopulations = {};

    static {
        LAT_MAP.put("CX", cxLatitudes);
        LON_MAP.put("CX", cxLongitudes);
        ID_MAP.put("CX", cxStationIds);
        POPULATION_MAP.put("CX", cxPopulations);
    }
}
