/*
 * Holds latitude, longitude and ID tables for four two-letter keys (RE, TF, MU, SC) and publishes
 * them through three public static maps, filled once by the static block at class initialization.
 * For a key, index i of the three arrays describes one place, so the arrays must stay the same
 * length and order.
 */
package org.syvorio.gweather;

import java.util.HashMap;

/** 宣言したマップ変数にそれぞれの配列を共通のキーに結び付ける。
 *  概要:インド洋上のIDをHashmap型でまとめる。 */
public class MSDataArrayIndian_ocean {

    /** * 宣言された配列をLAT_MAP, LON_MAP, ID_MAPに入れる。
     * - 3種類のマップ( LAT_MAP, LON_MAP, ID_MAP ) を使用する。 */
    public static final HashMap<String, float[]> LAT_MAP = new HashMap<String, float[]>();
    /**
     * Longitudes per key. All latitudes in this class are negative, south of the equator, while
     * all these longitudes are positive, east of Greenwich.
     */
    public static final HashMap<String, float[]> LON_MAP = new HashMap<String, float[]>();
    public static final HashMap<String, String[]> ID_MAP = new HashMap<String, String[]>();

    private static final float MS_LAT_RE [] = {
	(float)-21.28,
	(float)-20.88,
	(float)-21.17,
	(float)-20.90,
	(float)-20.93,
	(float)-21.33,
	(float)-21.00,
        (float)-20.94
    };
    private static final float MS_LON_RE [] = {
	(float)55.40, 
	(float)55.45,
	(float)55.29,
	(float)55.54,
	(float)55.33,
	(float)55.47,
	(float)55.26,
	(float)55.29
    };

    /**
     * These notes name only the place, not coordinates, so alignment with MS_LAT_RE and MS_LON_RE
     * can only be checked by index.
     */
    private static final String MS_ID_RE [] = {
	"8668597",      /* Reunion */
	"42152",		/* Reunion */
	"8668599",      	/* Reunion */
	"8668629",      	/* Reunion */
	"8669066",      	/* Reunion */
	"8668588",      	/* Reunion */
	"8668595",		/* Reunion */
	"8668991"            	/* Reunion */
    };
    
 private static final float MS_LAT_TF [] = {
	(float)-49.55,
	(float)-49.35
    };
    private static final float MS_LON_TF [] = {
	(float)69.82, 
	(float)70.21
    };
    private static final String MS_ID_TF [] = {
	"8690755",      /* French Southern and Antarctic Lands */
	"8690764"	/* French Southern and Antarctic Lands */
    };

    private static final float MS_LAT_MU [] = {
	(float)-10.40,
	(float)-19.72,
	(float)-20.16
    };
    private static final float MS_LON_MU [] = {
	(float)56.61, 
	(float)63.42,
	(float)57.49
    };
    private static final String MS_ID_MU [] = {
	"MPXX0001",     /* Mauritius */
	"MPXX0003",		/* Mauritius */
	"41868"      	/* Mauritius */
    };
    private static final float MS_LAT_SC [] = {
	(float)-4.61
    };
    private static final float MS_LON_SC [] = {
	(float)55.44 
    };
    private static final String MS_ID_SC [] = {
	"41918"            	/* Seychelles */
    };
    
  
    static {
        // Each key is put into all three maps together; HashMap.put would replace any array
        // already stored under the same key.
        LAT_MAP.put("RE", MS_LAT_RE);
	LON_MAP.put("RE", MS_LON_RE);
	ID_MAP.put("RE", MS_ID_RE);

        LAT_MAP.put("TF", MS_LAT_TF);
	LON_MAP.put("TF", MS_LON_TF);
	ID_MAP.put("TF", MS_ID_TF);
	
        LAT_MAP.put("MU", MS_LAT_MU);
	LON_MAP.put("MU", MS_LON_MU);
	ID_MAP.put("MU", MS_ID_MU);
	
        LAT_MAP.put("SC", MS_LAT_SC);
	LON_MAP.put("SC", MS_LON_SC);
	ID_MAP.put("SC", MS_ID_SC);
      
    }
}
