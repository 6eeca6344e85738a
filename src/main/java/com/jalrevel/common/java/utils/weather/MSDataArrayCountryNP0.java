/*
 * Registers thirteen Nepalese stations under "NP". The latitude, longitude and identifier arrays
 * run in parallel, so index 10 gives "NPXX0001" at 27.67, 85.42. The four maps are filled once,
 * when the class is initialized.
 */
package com.jalrevel.common.java.utils.weather;

import java.util.HashMap;

public class MSDataArrayCountryNP0 {
    public final static HashMap<String, float[]> LAT_MAP = new HashMap<String, float[]>();
    public final static HashMap<String, float[]> LON_MAP = new HashMap<String, float[]>();
    public final static HashMap<String, String[]> ID_MAP = new HashMap<String, String[]>();
    public final static HashMap<String, short[]> POPULATION_MAP = new HashMap<String, short[]>();
    /**
     * Several entries sit close together, such as 27.7 at indices 8 and 11, but each index is
     * still a separate station with its own identifier.
     */
    private final static float[] npLatitudes = {
        27.68f,
        26.45f,
        28.22f,
        28.95f,
        26.73f,
        27.4f,
        26.81f,
        28.69f,
        27.7f,
        27.66f,
        27.67f,
        27.7f,
        27.71f
    }; // Nepal
    private final static float[] npLongitudes = {
        85.31f,
        87.27f,
        83.99f,
        80.3f,
        85.92f,
        85.02f,
        87.27f,
        80.59f,
        83.45f,
        84.44f,
        85.42f,
        85.31f,
        85.36f
    };
    /**
     * The first ten identifiers are digit strings and the last three are lettered.
     */
    private final static String[] npStationIds = {
        "17971",
        "3983",
        "8977512",
        "8977714",
        "8977947",
        "8977969",
        "8978092",
        "8978099",
        "8978196",
        "8978247",
        "NPXX0001",
        "NPXX0002",
        "NPXX0003"
    };
    /**
     * This array has zero length, not thirteen.
     */
    private final static short[] npPopulation = {};

    //////////////////////////////////////
    static {
        LAT_MAP.put("NP", npLatitudes);
        LON_MAP.put("NP", npLongitudes);
        ID_MAP.put("NP", npStationIds);
        POPULATION_MAP.put("NP", npPopulation);
    }
    //////////////////////////////////////
}
