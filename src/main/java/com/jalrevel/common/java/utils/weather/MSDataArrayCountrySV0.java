/*
 * Adds sixteen stations under key "SV" to four public maps when the class initializes. The arrays
 * are parallel, so index 9 means 13.7f, -89.2f and "ESXX0001", and all three lists must change
 * together.
 */
package com.jalrevel.common.java.utils.weather;

import java.util.HashMap;

public class MSDataArrayCountrySV0 {
   public static final HashMap<String,float[]> LAT_MAP=new HashMap<>();
   public static final HashMap<String,float[]> LON_MAP=new HashMap<>();
   public static final HashMap<String,String[]> ID_MAP=new HashMap<>();
   public static final HashMap<String,short[]> POPULATION_MAP=new HashMap<>();

   /**
    * The value 13.7f appears at indexes 1, 7 and 9, and -89.2f appears at indexes 5 and 9, so a
    * coordinate value cannot be used to find an id; use the index.
    */
   private static final float[] latitudes={
      13.69f,
      13.7f,
      13.33f,
      13.67f,
      13.87f,
      13.73f,
      13.91f,
      13.7f,
      13.8f,
      13.7f,
      13.63f,
      13.99f,
      13.72f,
      13.33f,
      13.58f,
      13.47f,
   };

   private static final float[] longitudes={
      -89.15f,
      -88.09f,
      -87.84f,
      -89.29f,
      -88.63f,
      -89.2f,
      -89.84f,
      -89.11f,
      -89.18f,
      -89.2f,
      -88.78f,
      -89.55f,
      -89.72f,
      -88.43f,
      -89.83f,
      -88.18f,
   };

   private static final String[] stationIds={
      "10034279",
      "12410",
      "17778",
      "23935",
      "30318",
      "41839",
      "817",
      "8854044",
      "8855916",
      "ESXX0001",
      "ESXX0002",
      "ESXX0003",
      "ESXX0004",
      "ESXX0005",
      "ESXX0006",
      "ESXX0007",
   };

   private static final short[] populations={};

   static {
      LAT_MAP.put( "SV", latitudes);
      LON_MAP.put( "SV", longitudes);
      ID_MAP.put( "SV", stationIds);
      POPULATION_MAP.put( "SV", populations);
   }
}
