/*
 * Supplies eighteen Niger weather stations to callers through four static maps, each holding the
 * single key "NE". The latitude, longitude and identifier arrays are parallel, so a caller reads
 * the same index from each; index 8 gives "NGXX0001" at 16.99, 7.98. The maps are filled once,
 * when the class is initialized.
 */
package com.jalrevel.common.java.utils.weather;

import java.util.HashMap;

public class MSDataArrayCountryNE0 {
    /**
     * Each map is a separate instance owned by this class and holds only the "NE" key, so get with
     * any other key returns null.
     */
    public final static HashMap<String, float[]> LAT_MAP = new HashMap<String, float[]>();
    public final static HashMap<String, float[]> LON_MAP = new HashMap<String, float[]>();
    public final static HashMap<String, String[]> ID_MAP = new HashMap<String, String[]>();
    public final static HashMap<String, short[]> POPULATION_MAP = new HashMap<String, short[]>();
    private final static float[] neLatitudes = {
        14.07f,
        14.25f,
        14f,
        13.74f,
        13.78f,
        14.96f,
        13.63f,
        13.04f,
        16.99f,
        13.51f,
        14.21f,
        14.89f,
        13.48f,
        13.79f,
        12.99f,
        13.21f,
        18.66f,
        13.31f
    }; // Niger
    private final static float[] neLongitudes = {
        5.95f,
        13.11f,
        0.75f,
        7.99f,
        5.25f,
        8.88f,
        4.03f,
        3.2f,
        7.98f,
        2.12f,
        1.45f,
        5.26f,
        7.1f,
        8.99f,
        8.91f,
        12.03f,
        12.93f,
        12.61f
    };
    /**
     * The identifiers are strings because the list mixes digit-only identifiers with lettered ones
     * such as "NGXX0001".
     */
    private final static String[] neStationIds = {
        "19675",
        "23275",
        "33070",
        "33118",
        "7997254",
        "8913710",
        "8920117",
        "9351",
        "NGXX0001",
        "NGXX0003",
        "NGXX0004",
        "NGXX0005",
        "NGXX0006",
        "NGXX0007",
        "NGXX0008",
        "NGXX0009",
        "NGXX0010",
        "NGXX0011"
    };
    /**
     * This array is empty, unlike the other three, so it has no entry per station.
     */
    private final static short[] nePopulation = {};

    //////////////////////////////////////
    static {
        LAT_MAP.put("NE", neLatitudes);
        LON_MAP.put("NE", neLongitudes);
        ID_MAP.put("NE", neStationIds);
        POPULATION_MAP.put("NE", nePopulation);
    }
    //////////////////////////////////////
}
