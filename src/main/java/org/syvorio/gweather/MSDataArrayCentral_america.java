/*
 * Stores fixed latitude, longitude and ID tables for seven two-letter keys (CR, SV, GT, NI, HN,
 * BZ, PA) and exposes them through three public static maps. The static block below runs once,
 * when the class is first initialized, and puts each key's three arrays into the three maps, so
 * every map ends up with the same key set. A caller looks a key up in all three maps and reads one
 * index from each, and the values at that index describe one place. Nothing is computed or copied:
 * the maps hold the very array objects declared here.
 */
package org.syvorio.gweather;

import java.util.HashMap;

/** 宣言したマップ変数にそれぞれの配列を共通のキーに結び付ける。
 *  概要:中央アメリカの国々のIDをHashmap型でまとめる。 */
public class MSDataArrayCentral_america {

    /** * 宣言された配列をLAT_MAP, LON_MAP, ID_MAPに入れる。
     * - 3種類のマップ( LAT_MAP, LON_MAP, ID_MAP ) を使用する。 */
    public static final HashMap<String, float[]> LAT_MAP = new HashMap<String, float[]>();
    /**
     * Longitudes per key, parallel to LAT_MAP, so LON_MAP.get(k)[i] belongs to the same place as
     * LAT_MAP.get(k)[i]. Because it is a plain public HashMap, any caller can change it, and every
     * other reader then sees that change.
     */
    public static final HashMap<String, float[]> LON_MAP = new HashMap<String, float[]>();
    /**
     * ID strings per key, index-aligned with both coordinate maps. A key that the static block
     * never puts, such as "MX", makes get return null from all three maps, so a lookup of an
     * unchecked key has to handle null before indexing.
     */
    public static final HashMap<String, String[]> ID_MAP = new HashMap<String, String[]>();

    /**
     * Costa Rica latitudes in decimal degrees. Each (float) cast rounds the double literal to the
     * nearest float, so 9.36 is kept as a value only close to 9.36, and a comparison against a
     * literal needs the same cast to match.
     */
    private static final float MS_LAT_CR [] = {
	(float)9.36,
	(float)9.89,
	(float)9.93,
	(float)9.98,
	(float)9.97,
	(float)10.2,
	(float)9.98,
	(float)9.99,
	(float)10.95,
	(float)10.14,
	(float)10.42,
	(float)10.63,
	(float)9.85,
	(float)9.9,
	(float)10.01	
    };
    /**
     * Costa Rica longitudes, negative because the places lie west of Greenwich. Index 0 pairs
     * -83.7 with latitude 9.36 and ID "CSXX0008", which matches the note written beside that ID.
     */
    private static final float MS_LON_CR [] = {
	(float)-83.7,
	(float)-84.06,
	(float)-84.08,
	(float)-84.76,
	(float)-84.82,
	(float)-83.78,
	(float)-83.03,
	(float)-84.12,
	(float)-85.13,
	(float)-85.45,
	(float)-85.09,
	(float)-85.44,
	(float)-83.92,
	(float)-83.68,
	(float)-84.22
    };

    /**
     * IDs stay strings because two shapes occur: a four-letter prefix with digits, such as
     * "CSXX0008", and all-digit values, such as "8892993". The note after each ID repeats its
     * latitude and longitude, which is the quickest way to confirm that an edit kept all three
     * arrays aligned.
     */
    private static final String MS_ID_CR [] = {
	"CSXX0008",       /*  9.36, -83.70, Costa Rica      */
	"8892993",       /*  9.89, -84.06, Costa Rica      */
	"CSXX0009",       /*  9.93, -84.08, Costa Rica      */
	"CSXX0010",       /*  9.98, -84.76, Costa Rica      */
	"CSXX0007",       /*  9.97, -84.82, Costa Rica      */
	"CSXX0004",       /*  10.20, -83.78, Costa Rica      */
	"18714",	   /*   9.98,  -83.03, Costa Rica              */
	"CSXX0013",	   /* 9.99,  -84.12,    COSTA RICA      */
	"10284789",	   /*  10.95, -85.13, Costa Rica     */
	"CSXX0011",	   /*   10.14, -85.45,   Costa Rica    */
	"CSXX0002",           /* 10.42, -85.09,   Costa Rica     */
	"CSXX0005",           /*  10.63, -85.44,   Costa Rica,    */
	"CSXX0003",	   /*   9.85,  -83.92 ,COSTA RICA     */
	"CSXX0014",	   /*   9.90,  -83.68,Costa Rica ,     */
	"CSXX0001"            /*  10.01,  -84.22 ,Costa Rica    */
  };
    
    /**
     * El Salvador latitudes. This array and its longitude and ID partners must keep equal length
     * and order. Nothing here checks that, and a shorter array would throw
     * ArrayIndexOutOfBoundsException for an index that is valid in the others.
     */
    private static final float MS_LAT_SV [] = {
	(float)13.99,
	(float)13.7,
	(float)13.69,
	(float)13.73,
	(float)13.47,
	(float)13.68,
	(float)13.91,
	(float)13.58,
	(float)13.71,
	(float)13.87,
	(float)13.64,
	(float)13.7
    };
    /**
     * Aligned with MS_LAT_SV by index; for example, index 4 gives 13.47, -88.17, which the ID
     * table pairs with "ESXX0007".
     */
    private static final float MS_LON_SV [] = {
	(float)-89.55,
	(float)-89.14,
	(float)-89.19,
	(float)-89.21,
	(float)-88.17,
	(float)-89.28,
	(float)-89.84,
	(float)-89.83,
	(float)-89.71,
	(float)-88.62,
	(float)-88.78,
	(float)-88.1
    };
    /**
     * All-digit IDs here vary in length, from "817" to "10034279", so no fixed ID width can be
     * assumed.
     */
    private static final String MS_ID_SV [] = {
	"ESXX0003",        /* 13.99,	-89.55	     El Salvador  */
	"10034279",	    /*  13.70,  -89.14,    El Salvador*/
	"ESXX0001",	    /* 13.69, -89.19,     El Salvador  */
        "41839",	    /*   13.73,  -89.21,    El Salvador*/
	"ESXX0007",   /* 13.47,  -88.17,    El Salvador*/
	"23935", /*   13.68,  -89.28,    El Salvador*/
	"817",      /* 13.91,  -89.84 ,   El Salvador*/
	"ESXX0006",   /* 13.58,  -89.83,    El Salvador*/
	"ESXX0004",    /* 13.71,  -89.71, El Salvador             */
	"30318",          /*  13.87,  -88.62,   El Salvador         */
	"ESXX0002",     /*13.64  ,-88.78,   El Salvador          */
         "12410"   /*      13.70,  -88.10 ,   El Salvador   */
	};

 /**
  * Guatemala latitudes, ranging from 14.26 to 16.92. The 16.92 at index 8 is the single far-north
  * value and belongs with ID "GTXX0009".
  */
 private static final float MS_LAT_GT [] = {
	(float)14.55,
	(float)14.63,
	(float)14.4,
	(float)14.94,
	(float)14.75,
	(float)14.91,
	(float)14.96,
	(float)14.65,
	(float)16.92,
	(float)14.26,
	(float)14.55,
	(float)14.76,
	(float)14.71
    };
  private static final float MS_LON_GT [] = {
	(float)-91.52,
	(float)-90.52,
	(float)-90.69,
	(float)-89.74,
	(float)-91.12,
	(float)-91.35,
	(float)-91.78,
	(float)-91.55,
	(float)-89.88,
	(float)-90.0,
	(float)-89.73,
	(float)-89.56,
	(float)-90.78
    };
    private static final String MS_ID_GT [] = {
	"GTXX0015",  /* 14.55,  -91.52 ,   Guatemala                 */
	"GTXX0002",   /* 14.63,  -90.52,    Guatemala                   */
        "GTXX0012",  /* 14.40,  -90.69,    Guatemala     */
	"GTXX0011",   /* 14.94,  -89.74,    Guatemala  */
	"10334699",   /* 14.75,  -91.12,    Guatemala  */
        "33763",	  /* 14.91,  -91.35,    Guatemala  */
	"29368",      /* 14.96,  -91.78,    Guatemala  */
	"GTXX0006",       /* 14.65,  -91.55,    Guatemala  */
	"GTXX0009",         /* 16.92,  -89.88,    Guatemala        */
	"GTXX0013",         /* 14.26,  -90.00,    Guatemala   */
	"GTXX0016",          /*   14.55,  -89.73,    Guatemala   */
	"7033",	   /* 14.76,  -89.56 ,   Guatemala           */
	"GTXX0001"        /*        14.71,  -90.78,    Guatemala  */
	};

   private static final float MS_LAT_NI [] = {
	(float)12.92,
	(float)11.96,
	(float)12.19,
	(float)12.13,
	(float)12.43,
	(float)11.92,
	(float)13.08,
	(float)12.62,
	(float)13.48,
	(float)13.63,
	(float)14.03,
	(float)12.01,
	(float)11.43,
	(float)13.09,
	(float)12.1,
	(float)12.47
    };
  /**
   * Indices 1 and 2 share the longitude -86.09 and differ only in latitude, so an entry is
   * identified by its index across the three arrays, not by either coordinate.
   */
  private static final float MS_LON_NI [] = {
	(float)-85.91,
	(float)-86.09,
	(float)-86.09,
	(float)-86.25,
	(float)-86.88,
	(float)-85.95,
	(float)-86.35,
	(float)-87.12,
	(float)-86.58,
	(float)-86.47,
	(float)-83.38,
	(float)-83.76,
	(float)-85.83,
	(float)-86.0,
	(float)-85.36,
	(float)-85.65
    };
    /**
     * Nicaragua IDs; index 10, "NUXX0008", goes with the most northerly latitude in MS_LAT_NI,
     * 14.03.
     */
    private static final String MS_ID_NI [] = {
	"20563", /* 12.92,  -85.91 ,   Nicaragua,      */
	"20510", /* 11.96,  -86.09,    Nicaragua       */
        "NUXX0006", /* 12.19,  -86.09 ,   Nicaragua               */
	"NUXX0004",/* 12.13,  -86.25,    Nicaragua      */
	"18430",/* 12.43,  -86.88,    Nicaragua        */
	"NUXX0003", /* 11.92,  -85.95,    Nicaragua       */
	"39122", /*  13.08,  -86.35,    Nicaragua        */
	"NUXX0002", /* 12.62,  -87.12,    Nicaragua          */
	"31311", /* 13.48,  -86.58,    Nicaragua     */
	"24155",	/* 13.63,  -86.47,    Nicaragua    */
	"NUXX0008",   	 /* 14.03,  -83.38,    Nicaragua      */
	"NUXX0001",    /*  12.01,  -83.76,    Nicaragua           */
	"NUXX0005", /*  11.43,  -85.83,    Nicaragua      */
	"NUXX0007",   /* 13.09,  -86.00,    Nicaragua    */
	"15766", /* 12.10,  -85.36, Nicaragua          */
	"4239" /* 12.47,  -85.65,Nicaragua     */
	};

      /**
       * Honduras latitudes. With 21 entries per array, this is the largest table in the class and
       * the one where a misaligned edit is hardest to spot.
       */
      private static final float MS_LAT_HN [] = {
	(float)15.5,
	(float)15.84,
	(float)15.77,
	(float)15.66,
	(float)14.32,
	(float)14.58,
	(float)14.08,
	(float)14.83,
	(float)14.65,
	(float)15.4,
	(float)15.13,
	(float)13.28,
	(float)13.52,
	(float)14.92,
	(float)14.43,
	(float)14.3,
	(float)16.32,
	(float)14.76,
	(float)14.45,
	(float)15.91,
	(float)13.3
    };
      /**
       * Honduras longitudes; index 14 holds -89.18, the most westerly value, paired with latitude
       * 14.43 and ID "24156".
       */
      private static final float MS_LON_HN [] = {
	(float)-88.0,
	(float)-87.92,
	(float)-87.45,
	(float)-87.14,
	(float)-88.18,
	(float)-88.58,
	(float)-87.2,
	(float)-85.87,
	(float)-86.22,
	(float)-87.79,
	(float)-87.13,
	(float)-87.65,
	(float)-87.48,
	(float)-88.23,
	(float)-89.18,
	(float)-87.71,
	(float)-86.53,
	(float)-88.78,
	(float)-87.64,
	(float)-85.95,
	(float)-87.18
    };
       private static final String MS_ID_HN [] = {
	"HOXX0007", /* 15.50,  -88.00 ,   Honduras                          */
	"HOXX0005", /* 15.84, -87.92,    Honduras               */
	"HOXX0009",/* 15.77,  -87.45,    Honduras                         */
	"17639", /* 15.66,  -87.14,    Honduras                            */
	"HOXX0004",    /* 14.32,  -88.18,    Honduras               */
	"12449", /* 14.58,  -88.58,    Honduras            */
	"HOXX0008",       /* 14.08,  -87.20,    Honduras         */
	"HOXX0011", /* 14.83,  -85.87 ,   Honduras         */
	"HOXX0003",    /* 14.65,  -86.22, Honduras         */
	"HOXX0002",     /* 15.40, -87.79,    Honduras                     */
	"HOXX0012",          /* 15.13,  -87.13 ,   Honduras          */
	"HOXX0010",       /* 13.28,  -87.65 ,   Honduras  */
	"HOXX0019",    /* 13.52,  -87.48 ,   Honduras   */
	"29602",   /* 14.92,  -88.23 , Honduras    */
	"24156", /* 14.43,  -89.18, Honduras          */
        "HOXX0017", /* 14.30,  -87.71, Honduras         */
	"HOXX0014", /* 16.32,  -86.53, Honduras   */
	"29711", /*   14.76,  -88.78, Honduras      */
	"HOXX0001",	 /*  14.45,  -87.64, Honduras           */
	"8869357",     /* 15.91,  -85.95,  Honduras      */
	"7091"        /*  13.30,  -87.18, Honduras        */
	};

    private static final float MS_LAT_BZ [] = {
	(float)17.76,
	(float)17.49,
	(float)18.13,
	(float)17.25,
	(float)16.96
    };
     private static final float MS_LON_BZ [] = {
	(float)-88.86,
	(float)-88.18,
	(float)-88.24,
	(float)-88.76,
	(float)-88.23
    };
 
    private static final String MS_ID_BZ [] = {
	"24521", /* 17.76,  -88.86    Belize      */
	"BHXX0001",   /* 17.49,  -88.18    Belize             */
        "BHXX0003",  /* 18.13,  -88.24   ,   Belize           */
	"BHXX0002",   /* 17.25,  -88.76,    Belize  */
	"BHXX0004"   /* 16.96,  -88.23,    Belize  */
	};
  
   /**
    * Panama latitudes. A literal such as 8.40 keeps its trailing zero only in the source; the
    * stored float is the same as for 8.4.
    */
   private static final float MS_LAT_PA [] = {
	(float)7.76,
	(float)9.35,
	(float)8.42,
	(float)8.27,
	(float)8.24,
	(float)9.33,
	(float)8.40,
	(float)8.50,
	(float)8.41,
	(float)7.96,
	(float)8.99,
	(float)8.96,
	(float)8.87,
	(float)9.08,
	(float)7.73,
	(float)8.1
    };
  private static final float MS_LON_PA [] = {
	(float)-80.27,
	(float)-79.90,
	(float)-82.43,
	(float)-82.86,
	(float)-81.67,
	(float)-82.25,
	(float)-80.25,
	(float)-80.36,
	(float)-78.15,
	(float)-80.43,
	(float)-79.51,
	(float)-79.54,
	(float)-79.78,
	(float)-79.38,
	(float)-81.24,
	(float)-80.96
    };
    private static final String MS_ID_PA [] = {
	"18145",   /*  7.76,  -80.27 ,  Panama,       */
	"PMXX0009", /* 9.35,  -79.90,    Panama,       */
        "PMXX0002", /* 8.42,  -82.43,    Panama                */
	"26830", /* 8.27,  -82.86,    Panama             */
	"9829096",    /* 8.24,  -81.67 ,   Panama     */
	"PMXX0001",    /* 9.33,  -82.25,    Panama              */
	"1724",     /* 8.40,  -80.25 ,    Panama        */
	"9831616",   /* 8.50, -80.36,  Panama  */
	"PMXX0007",   /* 8.41,  -78.15, Panama       */
	"PMXX0011",  /* 7.96,  -80.43, Panama                  */
	"PMXX0004",    /*8.99,  -79.51    Panama           */
	"29399",         /* 8.96,  -79.54,   Panama          */
	"17642", /* 8.87, -79.78, Panama             */
	"PMXX0006",       /*   9.08,  -79.38,    Panama          */
	"10316971",     /* 7.73,  -81.24,    Panama        */
	"PMXX0005"        /* 8.10,  -80.96 ,   Panama                     */
	};

    static {
        // Runs once during class initialization, after every array field above has been set.
        // Because it names those fields by simple name, moving it above their declarations would
        // be rejected as an illegal forward reference. Each key goes into all three maps together,
        // which keeps their key sets identical.
        LAT_MAP.put("CR", MS_LAT_CR);
	LON_MAP.put("CR", MS_LON_CR);
	ID_MAP.put("CR", MS_ID_CR);

        // HashMap.put replaces any earlier value stored under the same key, so reusing a key would
        // silently drop the first set of arrays from that map.
        LAT_MAP.put("SV", MS_LAT_SV);
	LON_MAP.put("SV", MS_LON_SV);
	ID_MAP.put("SV", MS_ID_SV);
	
        LAT_MAP.put("GT", MS_LAT_GT);
	LON_MAP.put("GT", MS_LON_GT);
	ID_MAP.put("GT", MS_ID_GT);
	
        LAT_MAP.put("NI", MS_LAT_NI);
	LON_MAP.put("NI", MS_LON_NI);
	ID_MAP.put("NI", MS_ID_NI);
	
        LAT_MAP.put("HN", MS_LAT_HN);
	LON_MAP.put("HN", MS_LON_HN);
	ID_MAP.put("HN", MS_ID_HN);
	
        LAT_MAP.put("BZ", MS_LAT_BZ);
	LON_MAP.put("BZ", MS_LON_BZ);
	ID_MAP.put("BZ", MS_ID_BZ);
	
        LAT_MAP.put("PA", MS_LAT_PA);
	LON_MAP.put("PA", MS_LON_PA);
	ID_MAP.put("PA", MS_ID_PA);
	
	
    }
}
