/*
 * Holds fixed latitude, longitude and ID tables for eighteen European two-letter keys and
 * publishes them through three public static maps. The static block at the end runs once, at class
 * initialization, and puts each key's three arrays into the three maps under the same key. For a
 * key k and index i, LAT_MAP.get(k)[i], LON_MAP.get(k)[i] and ID_MAP.get(k)[i] describe one place,
 * so all three arrays for a key must keep the same length and order. The maps hold the declared
 * arrays themselves, not copies.
 */
package org.syvorio.gweather;

import java.util.HashMap;

/**
 * Has no methods and no explicit constructor; every use goes through the three static maps, so
 * nothing here needs an instance.
 */
public class MSDataArrayEurope2 {
  
    /**
     * Latitudes per key in decimal degrees, stored as floats; get returns null for any key that
     * the static block does not put.
     */
    public static final HashMap<String, float[]> LAT_MAP = new HashMap<String, float[]>();
    /**
     * Longitudes per key, negative west of Greenwich, as for IM, FO, JE and GI. The map is a plain
     * public HashMap, so a put or remove by any caller changes it for every reader.
     */
    public static final HashMap<String, float[]> LON_MAP = new HashMap<String, float[]>();
    /**
     * ID strings per key, each array index-aligned with the matching latitude and longitude
     * arrays. IDs appear both as a four-letter prefix with digits, like "HRXX0003", and as
     * all-digit strings, like "26884".
     */
    public static final HashMap<String, String[]> ID_MAP = new HashMap<String, String[]>();

   
    /* Isle of Man */
    private static final float MS_LAT_IM [] = {
	(float)54.16,
    };
    private static final float MS_LON_IM [] = {
	(float)-4.48
    };
    /**
     * Like MS_LAT_IM, this initializer ends with a comma. Java ignores a trailing comma in an
     * array initializer, so each Isle of Man array has exactly one element.
     */
    private static final String MS_ID_IM [] = {
	"IMXX0002",       /* 54.16, -4.48, Isle of Man      */
    };

    /* Svalbard and Jan Mayen */
    private static final float MS_LAT_SJ [] = {
	(float)77.89
    };
    /**
     * The trailing comma here and the one in MS_ID_SJ do not change the lengths; all three SJ
     * arrays still hold one element.
     */
    private static final float MS_LON_SJ [] = {
	(float)16.68,
    };
    private static final String MS_ID_SJ [] = {
	"7535008",       /* 77.89, 16.68, Norway   */
    };

    /* Croatia */
    private static final float MS_LAT_HR [] = {
	(float)45.56,
	(float)45.49,
	(float)42.64,
	(float)45.81,
	(float)44.86,
	(float)44.11,
	(float)45.32,
	(float)43.50
    };
    /**
     * Croatia longitudes, aligned by index with MS_LAT_HR; index 4 pairs 13.84 with latitude 44.86
     * and ID "26884".
     */
    private static final float MS_LON_HR [] = {
	(float)18.67, 
	(float)15.55,
	(float)18.10,
	(float)15.97,
	(float)13.84,
	(float)15.22,
	(float)14.43,
	(float)16.44
    };
    private static final String MS_ID_HR [] = {
	"HRXX0003",       /* 45.56, 18.67, Croatia, Croatia                  */
	"HRXX0002",       /* 45.49, 15.55, Croatia, Croatia                  */
	"HRXX0001",       /* 42.64, 18.10, Croatia, Croatia                  */
	"HRXX0005",       /* 45.81, 15.97, Croatia, Croatia                  */
	"26884",          /* 44.86, 13.84, Croatia, Croatia                  */
	"37408",          /* 44.11, 15.22, Croatia, Croatia                  */
	"HRXX0006",       /* 45.32, 14.43, Croatia, Croatia                  */
	"HRXX0004"        /* 43.50, 16.44, Croatia, Croatia                  */
    };

    /* Kosovo */
    private static final float MS_LAT_XK [] = {
	(float)42.67
    };
    private static final float MS_LON_XK [] = {
	(float)21.16
    };
    /**
     * Single entry. Its ID uses the same prefix as the Montenegro IDs below, so the prefix alone
     * does not tell which key an ID is stored under.
     */
    private static final String MS_ID_XK [] = {
	"YIXX0007",       /* 42.67, 21.16, Kosovo      */
    };

    /* San Marino */
    private static final float MS_LAT_SM [] = {
	(float)43.94
    };
    private static final float MS_LON_SM [] = {
	(float)12.44
    };
    private static final String MS_ID_SM [] = {
	"SMXX0001",       /* 43.94, 12.44, San Marino      */
    };

    /* Bosnia and Herzegovina  */
    private static final float MS_LAT_BA [] = {
	(float)43.84,
	(float)44.53,
	(float)43.33,
	(float)44.20,
	(float)44.76,
	(float)42.71
    };
    /**
     * Bosnia and Herzegovina longitudes; index 5 (18.34) sits with latitude 42.71 and ID "33855".
     */
    private static final float MS_LON_BA [] = {
	(float)18.35, 
	(float)18.67,
	(float)17.80,
	(float)17.93,
	(float)17.18,
	(float)18.34
    };
    private static final String MS_ID_BA [] = {
	"BKXX0004",       /* 43.84, 18.35, Bosnia and Herzegovina, Bosnia and Herzegovina  */
	"34243",          /* 44.53, 18.67, Bosnia and Herzegovina  */
	"22118",          /* 43.33, 17.80, Bosnia and Herzegovina  */
	"37520",          /* 44.20, 17.93, Bosnia and Herzegovina  */
	"BKXX0001",       /* 44.76, 17.18, Bosnia and Herzegovina, Bosnia and Herzegovina */
	"33855"           /* 42.71, 18.34, Bosnia and Herzegovina  */
    };

    /* Andorra */
    private static final float MS_LAT_AD [] = {
	(float)42.50,
	(float)42.53
    };
    /**
     * Andorra's two entries differ by only 0.03 in latitude and 0.04 in longitude; nothing
     * requires entries to be far apart.
     */
    private static final float MS_LON_AD [] = {
	(float)1.54,
	(float)1.58
    };
    /**
     * The second note lacks commas but still lists 42.53 and 1.58, which matches index 1 of both
     * coordinate arrays.
     */
    private static final String MS_ID_AD [] = {
	"8604636",        /* 42.50,  1.54, Andorra                */
	"8604674",	  /* 42.53   1.58*/
    };

    /* Montenegro */
    private static final float MS_LAT_ME [] = {
	(float)42.43,
	(float)42.43,
	(float)42.77
    };
    /**
     * Indices 0 and 1 share the latitude 42.43 in MS_LAT_ME, so entries are told apart by their
     * index across the three arrays, not by one coordinate.
     */
    private static final float MS_LON_ME [] = {
	(float)18.72,
	(float)19.26,
	(float)18.94
    };
    /**
     * Ends with a trailing comma, which adds no element, so there are three IDs for three
     * coordinate pairs.
     */
    private static final String MS_ID_ME [] = {
	"YIXX0002",       /* 42.43, 18.72, Montenegro,                */
	"YIXX0001",       /* 42.43, 19.26, Montenegro,    */
	"YIXX0004",       /* 42.77, 18.94, Montenegro                    */
    };

    /* Switzerland */
    private static final float MS_LAT_CH [] = {
	(float)47.32,
	(float)47.36,
	(float)47.49,
	(float)47.34,
	(float)47.34,
	(float)47.25,
	(float)47.17,
	(float)46.31,
	(float)46.44,
	(float)46.31,
	(float)46.510,
	(float)46.82,
	(float)46.09,
	(float)46.02,
	(float)46.22,
	(float)46.87,
	(float)46.19,
	(float)46.16,
	(float)46.00,
	(float)47.55,
	(float)47.34,
	(float)47.20,
	(float)47.70,
	(float)47.25,
	(float)47.42,
	(float)46.82,
	(float)46.89,
	(float)46.96,
	(float)46.99,
	(float)47.09,
	(float)47.05,
	(float)47.41,
	(float)47.32,
	(float)46.80,
	(float)46.49,
	(float)46.80,
	(float)46.80,
	(float)46.46,
	(float)46.83,
	(float)46.85,
	(float)46.18,
	(float)46.80,
	(float)47.26,
	(float)46.74,
	(float)46.68,
	(float)47.14,
	(float)46.75,
	(float)46.94,
	(float)46.62,
	(float)46.95,
	(float)46.92,
	(float)47.55,
	(float)47.48,
	(float)47.39,
	(float)47.55,
	(float)47.47
    };
    /**
     * Switzerland longitudes, 56 values, the same count as MS_LAT_CH and MS_ID_CH. The blank lines
     * split this array into runs of 16, 16, 16 and 8, but they are layout only and do not mark the
     * same positions in MS_ID_CH. For example, index 48, the first value after the last blank line
     * here (8.03), matches "SZXX0043", which sits inside a run of the ID array.
     */
    private static final float MS_LON_CH [] = {
	(float)8.79,
	(float)8.55,
	(float)8.73,
	(float)8.57,
	(float)8.71,
	(float)8.59,
	(float)8.51,
	(float)6.19,
	(float)6.90,
	(float)6.96,
	(float)6.63,
	(float)6.93,
	(float)7.21,
	(float)7.74,
	(float)7.36,
	(float)8.64,

	(float)9.02,
	(float)8.78,
	(float)8.95,
	(float)8.89,
	(float)7.91,
	(float)7.53,
	(float)8.64,
	(float)8.98,
	(float)9.37,
	(float)8.40,
	(float)8.24,
	(float)8.35,
	(float)6.93,
	(float)6.82,
	(float)8.31,
	(float)6.95,

	(float)7.17,
	(float)9.22,
	(float)9.83,
	(float)9.25,
	(float)9.83,
	(float)9.19,
	(float)9.28,
	(float)9.52,
	(float)6.13,
	(float)7.14,
	(float)7.80,
	(float)7.62,
	(float)7.86,
	(float)7.24,
	(float)7.41,
	(float)7.44,

	(float)8.03,
	(float)7.75,
	(float)7.41,
	(float)7.59,
	(float)7.73,
	(float)8.04,
	(float)7.79,
	(float)8.30
    };
    /**
     * The blank lines here fall after indices 15, 31 and 51, not where they fall in MS_LON_CH, so
     * align entries by counting indices. Latitude index 10 is written 46.510 in MS_LAT_CH, the
     * same value as the 46.51 noted beside "SZXX0017". The latitude 46.80 appears four times, so a
     * coordinate alone does not identify an entry.
     */
    private static final String MS_ID_CH [] = {
	"7445182",        /* 47.32,  8.79, Switzerland    */
	"SZXX0033",       /* 47.36,  8.55, Switzerland,    */
	"SZXX0030",       /* 47.49,  8.73, Switzerland,     */
	"SZXX0031",       /* 47.34,  8.57, Switzerland              */
	"SZXX0029",       /* 47.34,  8.71, Switzerland            */
	"SZXX0014",       /* 47.25,  8.59, Switzerland  */
	"SZXX0032",       /* 47.17,  8.51, Switzerland     */
	"SZXX0009",	  /* 46.31,  6.19, Switzerland     */
	"SZXX0022",       /* 46.44,  6.90, Switzerland,             */
	"SZXX0051",       /* 46.31,  6.96, Switzerland,         */
	"SZXX0017",       /* 46.51,  6.63, Switzerland                    */
	"SZXX0034",       /* 46.82,  6.93, Switzerland              */
	"SZXX0048",       /* 46.09,  7.21, Switzerland                   */
	"SZXX0042",       /* 46.02,  7.74, Switzerland          */
	"SZXX0035",       /* 46.22,  7.36, Switzerland            */
	"SZXX0002",       /* 46.87,  8.64, Switzerland         */
	
	"SZXX0005",       /* 46.19,  9.02, Switzerland               */
	"SZXX0019",       /* 46.16,  8.78, Switzerland                 */
	"SZXX0020",       /* 46.00,  8.95, Switzerland              */
	"7447931",        /* 47.55,  8.89, Switzerland                 */
	"SZXX0024",       /* 47.34,  7.91, Switzerland                         */
	"SZXX0027",       /* 47.20,  7.53, Switzerland                */
	"30037",          /* 47.70,  8.64, Switzerland  */
	"7445998",        /* 47.25,  8.98, Switzerland                */
	"SZXX0054",       /* 47.42,  9.37, Switzerland            */
	"SZXX0040",       /* 46.82,  8.40, Switzerland                */
	"SZXX0026",       /* 46.89,  8.24, Switzerland                  */
	"SZXX0028",       /* 46.96,  8.35, Switzerland             */
	"SZXX0023",       /* 46.99,  6.93, Switzerland            */
	"17641",          /* 47.09,  6.82, Switzerland               */
	"SZXX0021",       /* 47.05,  8.31, Switzerland                        */
	"SZXX0053",       /* 47.41,  6.95, Switzerland            */
	
	"SZXX0010",	  /* 47.32,  7.17, Switzerland               */
	"SZXX0047",       /* 46.80,  9.22, Switzerland                        */
	"SZXX0041",       /* 46.49,  9.83, Switzerland              */
	"SZXX0046",       /* 46.80,  9.25, Switzerland                */
	"8692",           /* 46.80,  9.83, Switzerland*/
	"SZXX0058",       /* 46.46,  9.19, Switzerland              */
	"SZXX0045",       /* 46.83,  9.28, Switzerland              */
	"7162",           /* 46.85,  9.52, Switzerland        */
	"SZXX0008",       /* 46.18,  6.13, Switzerland        */
	"SZXX0012",       /* 46.80,  7.14, Switzerland        */
        "SZXX0055", /* 47.26,  7.80, Switzerland             */
	"33289",	 /* 46.74,  7.62, Switzerland           */
	"SZXX0044",          /* 46.68,  7.86, Switzerland       */
	"SZXX0007",     /* 47.14,  7.24, Switzerland         */
	"SZXX0039",          /* 46.75,  7.41, Switzerland        */
	"SZXX0006",     /* 46.94,  7.44, Switzerland */
	"SZXX0043",          /* 46.62,  8.03, Switzerland      */
	"SZXX0016",          /* 46.95,  7.75, Switzerland     */
	"SZXX0015",         /* 46.92,  7.41, Switzerland    */
	"SZXX0004",           /* 47.55,  7.59, Switzerland      */
	
	"SZXX0018",           /* 47.48,  7.73, Switzerland        */
	"SZXX0001",         /* 47.39,  8.04, Switzerland        */
	"SZXX0025",         /* 47.55,  7.79, Switzerland     */
	"SZXX0003"       /* 47.47,  8.30, Switzerland         */  
    };

    /* Faroe Islands */
    private static final float MS_LAT_FO [] = {
	(float)62.01
    };
    private static final float MS_LON_FO [] = {
	(float)-6.77
    };
    /**
     * Even a single-entry key needs all three arrays put. Otherwise get would return null from the
     * maps that lack it, while the others return data.
     */
    private static final String MS_ID_FO [] = {
	"33739",      /* 62.01, -6.77, Faroe Islands                     */
    };

    /* Vatican City */
    private static final float MS_LAT_VA [] = {
	(float)41.90
    };
    private static final float MS_LON_VA [] = {
	(float)12.45
    };
    private static final String MS_ID_VA [] = {
	"10595414",      /* 41.90, 12.45, Vatican City                     */
    };

    /* Macedonia */
    private static final float MS_LAT_MK [] = {
	(float)41.40,
	(float)42.00,
	(float)41.53,
	(float)41.12,
	(float)42.00,
	(float)42.21,
	(float)41.03,
	(float)41.35,
	(float)41.80
    };
    /**
     * Macedonia longitudes; indices 1 and 4 share the latitude 42.00 and differ here, 21.45
     * against 20.97.
     */
    private static final float MS_LON_MK [] = {
	(float)22.24, 
	(float)21.45,
	(float)20.69,
	(float)20.81,
	(float)20.97,
	(float)22.33,
	(float)21.34,
	(float)21.56,
	(float)20.91
    };
    /**
     * The last element is followed by a comma, but the array still has nine elements, matching
     * both coordinate arrays.
     */
    private static final String MS_ID_MK [] = {
	"MKXX0010",       /* 41.40, 22.24, Macedonia                  */
	"MKXX0001",       /* 42.00, 21.45, Macedonia      */
	"MKXX0009",       /* 41.53, 20.69, Macedonia                  */
	"MKXX0004",       /* 41.12, 20.81, Macedonia                  */
	"33131",          /* 42.00, 20.97, Macedonia       */
	"MKXX0003",       /* 42.21, 22.33, Macedonia                  */
	"MKXX0005",       /* 41.03, 21.34, Macedonia                  */
	"MKXX0006",       /* 41.35, 21.56, Macedonia                  */
	"12402",          /* 41.80, 20.91, Macedonia                     */
    };

    /* Liechtenstein */
    private static final float MS_LAT_LI [] = {
	(float)47.10,
	(float)47.11,
	(float)47.16,
	(float)47.09,
	(float)47.18,
	(float)47.21
    };
    /**
     * Liechtenstein longitudes, all between 9.51 and 9.55; entries this close are still kept as
     * separate places, one per index.
     */
    private static final float MS_LON_LI [] = {
	(float)9.55, 
	(float)9.52,
	(float)9.51,
	(float)9.52,
	(float)9.54,
	(float)9.52
    };
    /**
     * Five of these six IDs are seven-digit strings; "LSXX0001" at index 2 uses the prefixed form.
     */
    private static final String MS_ID_LI [] = {
	"8812813",       /* 47.10, 9.55, Liechtenstein               */
	"8812854",       /* 47.11, 9.52, Liechtenstein               */
	"LSXX0001",       /* 47.16, 9.51, Liechtenstein               */
	"8812815",       /* 47.09, 9.52, Liechtenstein               */
	"8812830",       /* 47.18, 9.54, Liechtenstein               */
	"8812849"        /* 47.21, 9.52, Liechtenstein               */
    };

    /* Albania */
    private static final float MS_LAT_AL [] = {
	(float)41.68,
	(float)41.55,
	(float)40.70,
	(float)41.11,
	(float)40.61,
	(float)41.32,
	(float)42.07,
	(float)42.08
    };
    /**
     * Albania longitudes; indices 0 and 7 both hold 20.42, with different latitudes (41.68 and
     * 42.08).
     */
    private static final float MS_LON_AL [] = {
	(float)20.42, 
	(float)19.50,
	(float)19.94,
	(float)20.09,
	(float)20.79,
	(float)19.81,
	(float)19.52,
	(float)20.42
    };
    private static final String MS_ID_AL [] = {
	"41693",          /* 41.68, 20.42, Albania       */
	"9615", /* 41.55, 19.50, Albania          */
	"3626", /* 40.70, 19.94, Albania          */
	"10052", /* 41.11, 20.09, Albania          */
	"42047", /* 40.61, 20.79, Albania          */
	"ALXX0002", /* 41.32, 19.81, Albania      */
	"ALXX0001", /* 42.07, 19.52, Albania     */
	"17433"            /* 42.08, 20.42, Albania                  */
    };

   /* Jersey */
    private static final float MS_LAT_JE [] = {
	(float)49.18
    };
    private static final float MS_LON_JE [] = {
	(float)-2.10
    };
    private static final String MS_ID_JE [] = {
	"28696",      /* 49.18, -2.10, Jersey          */
    };

    /* Monaco  */
    private static final float MS_LAT_MC [] = {
	(float)43.73
    };
    private static final float MS_LON_MC [] = {
	(float)7.41
    };
    private static final String MS_ID_MC [] = {
	"8548036",      /* 43.73, 7.41, Monaco     */
    };

    /* Gibraltar */
    private static final float MS_LAT_GI [] = {
	(float)36.14
    };
    private static final float MS_LON_GI [] = {
	(float)-5.35
    };
    private static final String MS_ID_GI [] = {
	"GIXX0001",      /* 36.14, -5.35, Gibraltar     */
    };

    /* Moldova */
    private static final float MS_LAT_MD [] = {
	(float)47.13,
	(float)48.16,
	(float)46.82,
	(float)47.02,
	(float)46.85,
	(float)46.82,
	(float)47.77
    };
    /**
     * Moldova longitudes; indices 2 and 5 share the latitude 46.82 and differ here, 29.46 against
     * 28.58.
     */
    private static final float MS_LON_MD [] = {
	(float)28.52, 
	(float)28.30,
	(float)29.46,
	(float)28.84,
	(float)29.63,
	(float)28.58,
	(float)27.90
    };
    private static final String MS_ID_MD [] = {
	"MDXX0004",          /* 47.13, 28.52, Moldova          */
	"31351", /* 48.16, 28.30, Moldova */
	"3560", /* 46.82, 29.46, Moldova             */
	"MDXX0003", /* 47.02, 28.84, Moldova          */
	"MDXX0005", /* 46.85, 29.63, Moldova          */
	"MDXX0002", /* 46.82, 28.58, Moldova          */
	"7723970"        /* 47.77, 27.90, Moldova                  */
    };
	    
    static {
        // Runs once at class initialization, after all array fields are set. It names them by
        // simple name, so placing it before their declarations would fail to compile as an illegal
        // forward reference. Each key is put into the three maps in turn, which leaves them with
        // identical key sets.
        LAT_MAP.put("IM", MS_LAT_IM);
	LON_MAP.put("IM", MS_LON_IM);
	ID_MAP.put("IM", MS_ID_IM);

	LAT_MAP.put("SJ", MS_LAT_SJ);
	LON_MAP.put("SJ", MS_LON_SJ);
	ID_MAP.put("SJ", MS_ID_SJ);

	LAT_MAP.put("HR", MS_LAT_HR);
	LON_MAP.put("HR", MS_LON_HR);
	ID_MAP.put("HR", MS_ID_HR);

	LAT_MAP.put("XK", MS_LAT_XK);
	LON_MAP.put("XK", MS_LON_XK);
	ID_MAP.put("XK", MS_ID_XK);

	LAT_MAP.put("SM", MS_LAT_SM);
	LON_MAP.put("SM", MS_LON_SM);
	ID_MAP.put("SM", MS_ID_SM);

	LAT_MAP.put("BA", MS_LAT_BA);
	LON_MAP.put("BA", MS_LON_BA);
	ID_MAP.put("BA", MS_ID_BA);

	LAT_MAP.put("AD", MS_LAT_AD);
	LON_MAP.put("AD", MS_LON_AD);
	ID_MAP.put("AD", MS_ID_AD);

	LAT_MAP.put("ME", MS_LAT_ME);
	LON_MAP.put("ME", MS_LON_ME);
	ID_MAP.put("ME", MS_ID_ME);

	// HashMap.put replaces an existing value, so if "CH" were put twice, only the later arrays
	// would remain in each map.
	LAT_MAP.put("CH", MS_LAT_CH);
	LON_MAP.put("CH", MS_LON_CH);
	ID_MAP.put("CH", MS_ID_CH);

	LAT_MAP.put("FO", MS_LAT_FO);
	LON_MAP.put("FO", MS_LON_FO);
	ID_MAP.put("FO", MS_ID_FO);

	LAT_MAP.put("VA", MS_LAT_VA);
	LON_MAP.put("VA", MS_LON_VA);
	ID_MAP.put("VA", MS_ID_VA);

	LAT_MAP.put("MK", MS_LAT_MK);
	LON_MAP.put("MK", MS_LON_MK);
	ID_MAP.put("MK", MS_ID_MK);

	LAT_MAP.put("LI", MS_LAT_LI);
	LON_MAP.put("LI", MS_LON_LI);
	ID_MAP.put("LI", MS_ID_LI);

	LAT_MAP.put("AL", MS_LAT_AL);
	LON_MAP.put("AL", MS_LON_AL);
	ID_MAP.put("AL", MS_ID_AL);

	LAT_MAP.put("JE", MS_LAT_JE);
	LON_MAP.put("JE", MS_LON_JE);
	ID_MAP.put("JE", MS_ID_JE);

	LAT_MAP.put("MC", MS_LAT_MC);
	LON_MAP.put("MC", MS_LON_MC);
	ID_MAP.put("MC", MS_ID_MC);

	LAT_MAP.put("GI", MS_LAT_GI);
	LON_MAP.put("GI", MS_LON_GI);
	ID_MAP.put("GI", MS_ID_GI);

	// The put order does not affect lookups, and iterating these HashMaps does not follow it.
	LAT_MAP.put("MD", MS_LAT_MD);
	LON_MAP.put("MD", MS_LON_MD);
	ID_MAP.put("MD", MS_ID_MD);

    }
}
