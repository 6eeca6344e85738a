/*
 * Holds this region's location table as three parallel arrays per two-letter country key
 * (latitudes, longitudes and id strings) and publishes them through three public maps that
 * MSDataArray registers as one region. The arrays are private constants, and the closing static
 * block puts each country's three arrays into the maps under the same key. Entry j of a country's
 * latitude, longitude and id arrays describes one location, so the three arrays for a key must
 * have equal length and matching order. No "XX" key is declared here, so this region adds only to
 * MSDataArray's supported set and never to its joined XX arrays.
 */
package org.syvorio.gweather;

import java.util.HashMap;

public class MSDataArrayCaribbean_ocean {

    /**
     * Public mutable maps read by MSDataArray's static initializer; they stay empty until this
     * class's own static block at the end has run, which class initialization finishes before that
     * outside read proceeds.
     */
    public static final HashMap<String, float[]> LAT_MAP = new HashMap<String, float[]>();
    public static final HashMap<String, float[]> LON_MAP = new HashMap<String, float[]>();
    /**
     * Keyed the same as LAT_MAP and LON_MAP, with 23 keys each; MSDataArray's debug check of
     * matching map sizes is skipped for regions like this one that lack "XX".
     */
    public static final HashMap<String, String[]> ID_MAP = new HashMap<String, String[]>();

    // Grenada (GD)
    private static final float[] MS_LAT_GD = new float[]{
        12.05f,
    };
    /**
     * A single-entry country still needs all three parts: index 0 here pairs with latitude 12.05
     * to form the point (12.05, -61.74), whose id is "GJXX0001".
     */
    private static final float[] MS_LON_GD = new float[]{
        -61.74f,
    };
    /**
     * Ids are opaque strings that MSDataArray.getIdArray returns unchanged; other countries in
     * this file mix letter-prefixed and all-digit forms within one array, so no fixed format can
     * be assumed.
     */
    private static final String[] MS_ID_GD = new String[]{
        "GJXX0001",
    };

    // Locations without an own country code (ZZ)
    private static final float[] MS_LAT_ZZ = new float[]{
        14.74f,
        14.6f,
        17.3f,
    };
    /**
     * MSDataArray treats ZZ like any other key, so it appears in the supported set and
     * getLonArray("ZZ") returns this array; entry 2 is the point (17.3, -62.71) with id
     * "SCXX0001".
     */
    private static final float[] MS_LON_ZZ = new float[]{
        -61.17f,
        -61.07f,
        -62.71f,
    };
    private static final String[] MS_ID_ZZ = new String[]{
        "MBXX0004",
        "MBXX0001",
        "SCXX0001",
    };

    // Bahamas (BS)
    private static final float[] MS_LAT_BS = new float[]{
        26.52f,
        23.46f,
        20.95f,
        25.06f,
    };
    private static final float[] MS_LON_BS = new float[]{
        -78.69f,
        -75.77f,
        -73.66f,
        -77.34f,
    };
    /**
     * Order carries the pairing, not sorting: "BFXX0002" is the id of the first point (26.52,
     * -78.69), and reordering just one of the three arrays would attach ids to the wrong
     * coordinates.
     */
    private static final String[] MS_ID_BS = new String[]{
        "BFXX0002",
        "BFXX0006",
        "BFXX0004",
        "BFXX0005",
    };

    // Aruba (AW)
    private static final float[] MS_LAT_AW = new float[]{
        12.52f,
    };
    private static final float[] MS_LON_AW = new float[]{
        -70.02f,
    };
    private static final String[] MS_ID_AW = new String[]{
        "AAXX0001",
    };

    // Cuba (CU)
    private static final float[] MS_LAT_CU = new float[]{
        20.35f,
        20.14f,
        20.88f,
        20.65f,
        20.96f,
        22.06f,
        23.17f,
        23.05f,
        22.72f,
        21.93f,
        21.8f,
        21.38f,
        21.54f,
        21.84f,
        22.14f,
        23.11f,
        19.93f,
        20.34f,
        20.38f,
        20.98f,
        20.78f,
        22.71f,
        22.42f,
        22.51f,
        22.41f,
        22.8f,
    };
    /**
     * 26 values, matching the 26 latitudes above and the 26 ids below; the last triple is (22.8,
     * -80.07, "28567").
     */
    private static final float[] MS_LON_CU = new float[]{
        -74.5f,
        -75.2f,
        -76.25f,
        -74.91f,
        -75.71f,
        -81.03f,
        -81.18f,
        -81.56f,
        -80.9f,
        -79.44f,
        -79.98f,
        -77.91f,
        -77.26f,
        -78.76f,
        -80.44f,
        -82.38f,
        -77.51f,
        -77.11f,
        -76.64f,
        -77.42f,
        -77.6f,
        -83.05f,
        -83.68f,
        -79.47f,
        -79.96f,
        -80.07f,
    };
    /**
     * All-digit and letter-prefixed ids sit side by side, for example index 0 "CUXX0021" at
     * (20.35, -74.5) and index 1 "12997" at (20.14, -75.2).
     */
    private static final String[] MS_ID_CU = new String[]{
        "CUXX0021",
        "12997",
        "CUXX0011",
        "CUXX0012",
        "2804",
        "CUXX0014",
        "CUXX0020",
        "CUXX0006",
        "7610",
        "CUXX0008",
        "CUXX0013",
        "CUXX0002",
        "23939",
        "7189",
        "7194",
        "CUXX0003",
        "23424",
        "CUXX0005",
        "CUXX0001",
        "8355201",
        "8386850",
        "8358419",
        "CUXX0007",
        "5515",
        "CUXX0009",
        "28567",
    };

    // Jamaica (JM)
    private static final float[] MS_LAT_JM = new float[]{
        18.44f,
        18.03f,
        18.39f,
        18.17f,
        17.99f,
        17.94f,
        17.93f,
        18.05f,
        18.03f,
        17.99f,
        17.96f,
        18.27f,
        18.46f,
        18.48f,
        18.24f,
    };
    /**
     * 15 entries, aligned with the 15 latitudes and the 15 ids; index 5 gives (17.94, -76.87) with
     * id "10122100".
     */
    private static final float[] MS_LON_JM = new float[]{
        -77.94f,
        -77.85f,
        -77.1f,
        -76.45f,
        -76.79f,
        -76.87f,
        -76.84f,
        -77.7f,
        -77.51f,
        -76.95f,
        -77.24f,
        -78.35f,
        -77.91f,
        -77.65f,
        -78.2f,
    };
    /**
     * Index 7 "8641698" and index 8 "8642538" belong to (18.05, -77.7) and (18.03, -77.51)
     * respectively.
     */
    private static final String[] MS_ID_JM = new String[]{
        "JMXX0007",
        "JMXX0010",
        "JMXX0005",
        "JMXX0012",
        "JMXX0002",
        "10122100",
        "JMXX0006",
        "8641698",
        "8642538",
        "JMXX0008",
        "20654",
        "JMXX0009",
        "JMXX0003",
        "JMXX0001",
        "8642677",
    };

    // Cayman Islands (KY)
    private static final float[] MS_LAT_KY = new float[]{
        19.28f,
    };
    private static final float[] MS_LON_KY = new float[]{
        -81.36f,
    };
    private static final String[] MS_ID_KY = new String[]{
        "CJXX0001",
    };

    // US Virgin Islands (VI)
    private static final float[] MS_LAT_VI = new float[]{
        17.74f,
        18.33f,
        18.34f,
        17.71f,
        17.72f,
    };
    private static final float[] MS_LON_VI = new float[]{
        -64.7f,
        -64.89f,
        -64.93f,
        -64.88f,
        -64.83f,
    };
    /**
     * Five ids for the five points; index 2, "6615", belongs to (18.34, -64.93).
     */
    private static final String[] MS_ID_VI = new String[]{
        "USVI0001",
        "USVI0006",
        "6615",
        "USVI0002",
        "USVI0004",
    };

    // Haiti (HT)
    private static final float[] MS_LAT_HT = new float[]{
        18.22f,
        18.53f,
        18.54f,
        19.1f,
        19.7f,
    };
    private static final float[] MS_LON_HT = new float[]{
        -73.39f,
        -72.33f,
        -72.35f,
        -72.69f,
        -72.4f,
    };
    /**
     * Index 1 pairs "HAXX0004" with (18.53, -72.33), while index 0 carries an all-digit id.
     */
    private static final String[] MS_ID_HT = new String[]{
        "10281207",
        "HAXX0004",
        "26409",
        "HAXX0005",
        "9933399",
    };

    // Montserrat (MS)
    private static final float[] MS_LAT_MS = new float[]{
        16.7f,
    };
    private static final float[] MS_LON_MS = new float[]{
        -62.21f,
    };
    private static final String[] MS_ID_MS = new String[]{
        "26198",
    };

    // British Virgin Islands (VG)
    private static final float[] MS_LAT_VG = new float[]{
        18.42f,
    };
    private static final float[] MS_LON_VG = new float[]{
        -64.62f,
    };
    private static final String[] MS_ID_VG = new String[]{
        "VIXX0001",
    };

    // Dominica (DM)
    private static final float[] MS_LAT_DM = new float[]{
        15.53f,
        15.3f,
    };
    private static final float[] MS_LON_DM = new float[]{
        -61.28f,
        -61.38f,
    };
    /**
     * Two ids for two points; "DOXX0002" goes with (15.3, -61.38).
     */
    private static final String[] MS_ID_DM = new String[]{
        "DOXX0001",
        "DOXX0002",
    };

    // Dominican Republic (DO)
    private static final float[] MS_LAT_DO = new float[]{
        19.89f,
        19.3f,
        19.69f,
        18.45f,
        18.53f,
        19.38f,
        19.64f,
        18.28f,
        18.45f,
        18.2f,
        18.61f,
        19.78f,
        18.94f,
        19.05f,
        19.55f,
        19.21f,
        19.76f,
        18.41f,
        18.8f,
        19.22f,
        18.5f,
        18.43f,
        18.8f,
    };
    /**
     * 23 longitudes for the 23 latitudes; indexes 18 and 22 share latitude 18.8 but differ here
     * (-69.78 and -71.23), so a location is identified by the pair, not by one coordinate.
     */
    private static final float[] MS_LON_DO = new float[]{
        -70.96f,
        -70.25f,
        -71.74f,
        -69.3f,
        -68.36f,
        -69.84f,
        -70.07f,
        -70.33f,
        -70.72f,
        -71.09f,
        -68.7f,
        -70.68f,
        -70.4f,
        -70.15f,
        -71.07f,
        -69.33f,
        -71.42f,
        -70.1f,
        -69.78f,
        -70.52f,
        -69.98f,
        -68.97f,
        -71.23f,
    };
    /**
     * The last entry, "29326", goes with (18.8, -71.23), the final latitude and longitude above.
     */
    private static final String[] MS_ID_DO = new String[]{
        "6646792",
        "DRXX0016",
        "6635876",
        "DRXX0007",
        "DRXX0022",
        "DRXX0014",
        "DRXX0015",
        "DRXX0025",
        "DRXX0021",
        "DRXX0001",
        "DRXX0024",
        "DRXX0005",
        "DRXX0002",
        "DRXX0017",
        "DRXX0028",
        "DRXX0006",
        "DRXX0012",
        "DRXX0026",
        "DRXX0018",
        "DRXX0004",
        "DRXX0009",
        "DRXX0003",
        "29326",
    };

    // St Lucia (LC)
    private static final float[] MS_LAT_LC = new float[]{
        13.76f,
        13.81f,
        13.99f,
    };
    /**
     * Three longitudes; index 2, written as -61.0f, pairs with latitude 13.99 and id "STXX0001".
     */
    private static final float[] MS_LON_LC = new float[]{
        -60.96f,
        -60.89f,
        -61.0f,
    };
    private static final String[] MS_ID_LC = new String[]{
        "STXX0004",
        "STXX0003",
        "STXX0001",
    };

    // St Vincent and Grenadines (VC)
    private static final float[] MS_LAT_VC = new float[]{
        13.15f,
    };
    private static final float[] MS_LON_VC = new float[]{
        -61.22f,
    };
    private static final String[] MS_ID_VC = new String[]{
        "16787",
    };

    // Antigua and Barbuda (AG)
    private static final float[] MS_LAT_AG = new float[]{
        17.06f,
        17.11f,
        17.63f,
    };
    /**
     * Index 0, (17.06, -61.79), carries the all-digit id "8676862".
     */
    private static final float[] MS_LON_AG = new float[]{
        -61.79f,
        -61.84f,
        -61.82f,
    };
    private static final String[] MS_ID_AG = new String[]{
        "8676862",
        "ACXX0002",
        "ACXX0001",
    };

    // Barbados (BB)
    private static final float[] MS_LAT_BB = new float[]{
        13.09f,
    };
    private static final float[] MS_LON_BB = new float[]{
        -59.61f,
    };
    private static final String[] MS_ID_BB = new String[]{
        "BBXX0001",
    };

    // Guadeloupe (GP)
    private static final float[] MS_LAT_GP = new float[]{
        18.1f,
        18.06f,
        16.23f,
        16.26f,
        15.99f,
        16.33f,
    };
    private static final float[] MS_LON_GP = new float[]{
        -63.05f,
        -63.08f,
        -61.38f,
        -61.52f,
        -61.72f,
        -61.34f,
    };
    private static final String[] MS_ID_GP = new String[]{
        "8797083",
        "GPXX0004",
        "28888",
        "GPXX0003",
        "GPXX0006",
        "18263",
    };

    // Puerto Rico (PR)
    private static final float[] MS_LAT_PR = new float[]{
        18.42f,
        18.46f,
        18.47f,
        18.5f,
        18.35f,
        18.26f,
        18.17f,
        18.14f,
        18.05f,
        18.13f,
        18.32f,
        18.11f,
        18.23f,
        18.44f,
        18.01f,
        18.38f,
        18.43f,
        18.35f,
        18.2f,
        17.98f,
        18.03f,
        18.07f,
        18.38f,
        18.33f,
        18.44f,
    };
    /**
     * 25 values aligned with the 25 latitudes above and the 25 ids below; index 19 is (17.98,
     * -66.11) with id "USPR0039".
     */
    private static final float[] MS_LON_PR = new float[]{
        -67.15f,
        -66.1f,
        -66.71f,
        -67.02f,
        -66.0f,
        -66.7f,
        -66.11f,
        -65.82f,
        -66.5f,
        -67.12f,
        -65.65f,
        -66.16f,
        -66.04f,
        -66.14f,
        -66.61f,
        -65.95f,
        -66.48f,
        -66.11f,
        -67.14f,
        -66.11f,
        -66.84f,
        -66.35f,
        -65.83f,
        -66.99f,
        -66.18f,
    };
    /**
     * These ids are not in numeric order; position alone ties each one to its coordinates, as with
     * "USPR0003" at (18.42, -67.15).
     */
    private static final String[] MS_ID_PR = new String[]{
        "USPR0003",
        "USPR0087",
        "USPR0009",
        "USPR0046",
        "USPR0093",
        "USPR0094",
        "USPR0014",
        "USPR0045",
        "USPR0048",
        "USPR0044",
        "USPR0071",
        "USPR0026",
        "USPR0017",
        "USPR0036",
        "USPR0070",
        "USPR0020",
        "USPR0057",
        "USPR0041",
        "USPR0060",
        "USPR0039",
        "USPR0100",
        "USPR0027",
        "USPR0076",
        "USPR0089",
        "USPR0101",
    };

    // Anguilla (AI)
    private static final float[] MS_LAT_AI = new float[]{
        18.21f,
    };
    private static final float[] MS_LON_AI = new float[]{
        -63.05f,
    };
    private static final String[] MS_ID_AI = new String[]{
        "8606809",
    };

    // Trinidad and Tobago (TT)
    private static final float[] MS_LAT_TT = new float[]{
        10.63f,
        11.23f,
        10.28f,
        10.37f,
        11.18f,
        10.65f,
    };
    private static final float[] MS_LON_TT = new float[]{
        -61.27f,
        -60.69f,
        -61.45f,
        -61.23f,
        -60.73f,
        -61.47f,
    };
    /**
     * Six ids for six points; index 1, "TDXX0005", belongs to (11.23, -60.69).
     */
    private static final String[] MS_ID_TT = new String[]{
        "TDXX0001",
        "TDXX0005",
        "TDXX0003",
        "TDXX0004",
        "TDXX0006",
        "TDXX0002",
    };

    // Turks and Caicos (TC)
    private static final float[] MS_LAT_TC = new float[]{
        21.46f,
    };
    private static final float[] MS_LON_TC = new float[]{
        -71.14f,
    };
    private static final String[] MS_ID_TC = new String[]{
        "TKXX0001",
    };

    // Netherlands Antilles (AN)
    private static final float[] MS_LAT_AN = new float[]{
        12.1f,
        12.15f,
    };
    private static final float[] MS_LON_AN = new float[]{
        -68.93f,
        -68.27f,
    };
    /**
     * Two entries: "36496" at (12.1, -68.93) and "NTXX0002" at (12.15, -68.27).
     */
    private static final String[] MS_ID_AN = new String[]{
        "36496",
        "NTXX0002",
    };


    static {

        // Runs after every array constant above because static initializers execute in textual
        // order; if this block were moved above the declarations, these puts would store null
        // arrays. Each key goes into all three maps so that lookups by the same code find matching
        // arrays.
        LAT_MAP.put("GD", MS_LAT_GD);
        LON_MAP.put("GD", MS_LON_GD);
        ID_MAP.put("GD", MS_ID_GD);

        LAT_MAP.put("ZZ", MS_LAT_ZZ);
        LON_MAP.put("ZZ", MS_LON_ZZ);
        ID_MAP.put("ZZ", MS_ID_ZZ);

        LAT_MAP.put("BS", MS_LAT_BS);
        LON_MAP.put("BS", MS_LON_BS);
        ID_MAP.put("BS", MS_ID_BS);

        LAT_MAP.put("AW", MS_LAT_AW);
        LON_MAP.put("AW", MS_LON_AW);
        ID_MAP.put("AW", MS_ID_AW);

        // Putting a key that is already present would replace the earlier arrays in that map, so
        // each key is written here only once.
        LAT_MAP.put("CU", MS_LAT_CU);
        LON_MAP.put("CU", MS_LON_CU);
        ID_MAP.put("CU", MS_ID_CU);

        LAT_MAP.put("JM", MS_LAT_JM);
        LON_MAP.put("JM", MS_LON_JM);
        ID_MAP.put("JM", MS_ID_JM);

        LAT_MAP.put("KY", MS_LAT_KY);
        LON_MAP.put("KY", MS_LON_KY);
        ID_MAP.put("KY", MS_ID_KY);

        LAT_MAP.put("VI", MS_LAT_VI);
        LON_MAP.put("VI", MS_LON_VI);
        ID_MAP.put("VI", MS_ID_VI);

        LAT_MAP.put("HT", MS_LAT_HT);
        LON_MAP.put("HT", MS_LON_HT);
        ID_MAP.put("HT", MS_ID_HT);

        LAT_MAP.put("MS", MS_LAT_MS);
        LON_MAP.put("MS", MS_LON_MS);
        ID_MAP.put("MS", MS_ID_MS);

        LAT_MAP.put("VG", MS_LAT_VG);
        LON_MAP.put("VG", MS_LON_VG);
        ID_MAP.put("VG", MS_ID_VG);

        LAT_MAP.put("DM", MS_LAT_DM);
        LON_MAP.put("DM", MS_LON_DM);
        ID_MAP.put("DM", MS_ID_DM);

        LAT_MAP.put("DO", MS_LAT_DO);
        LON_MAP.put("DO", MS_LON_DO);
        ID_MAP.put("DO", MS_ID_DO);

        LAT_MAP.put("LC", MS_LAT_LC);
        LON_MAP.put("LC", MS_LON_LC);
        ID_MAP.put("LC", MS_ID_LC);

        LAT_MAP.put("VC", MS_LAT_VC);
        LON_MAP.put("VC", MS_LON_VC);
        ID_MAP.put("VC", MS_ID_VC);

        LAT_MAP.put("AG", MS_LAT_AG);
        LON_MAP.put("AG", MS_LON_AG);
        ID_MAP.put("AG", MS_ID_AG);

        LAT_MAP.put("BB", MS_LAT_BB);
        LON_MAP.put("BB", MS_LON_BB);
        ID_MAP.put("BB", MS_ID_BB);

        LAT_MAP.put("GP", MS_LAT_GP);
        LON_MAP.put("GP", MS_LON_GP);
        ID_MAP.put("GP", MS_ID_GP);

        LAT_MAP.put("PR", MS_LAT_PR);
        LON_MAP.put("PR", MS_LON_PR);
        ID_MAP.put("PR", MS_ID_PR);

        LAT_MAP.put("AI", MS_LAT_AI);
        LON_MAP.put("AI", MS_LON_AI);
        ID_MAP.put("AI", MS_ID_AI);

        LAT_MAP.put("TT", MS_LAT_TT);
        LON_MAP.put("TT", MS_LON_TT);
        ID_MAP.put("TT", MS_ID_TT);

        LAT_MAP.put("TC", MS_LAT_TC);
        LON_MAP.put("TC", MS_LON_TC);
        ID_MAP.put("TC", MS_ID_TC);

        // Last key registered; MSDataArray walks these keys through HashMap iteration, whose order
        // comes from hashing and not from this put order.
        LAT_MAP.put("AN", MS_LAT_AN);
        LON_MAP.put("AN", MS_LON_AN);
        ID_MAP.put("AN", MS_ID_AN);

    }

}
