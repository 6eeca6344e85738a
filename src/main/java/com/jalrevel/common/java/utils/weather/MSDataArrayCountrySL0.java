/*
 * Publishes thirteen stations for key "SL" as position-matched arrays of latitudes, longitudes and
 * ids, which the static block registers. Index 12, for example, is 8.48f, -13.23f and "SLXX0001".
 */
package com.jalrevel.common.java.utils.weather;

import java.util.HashMap;

public class MSDataArrayCountrySL0 {
   public static final HashMap<String,float[]> LAT_MAP=new HashMap<>();
   public static final HashMap<String,float[]> LON_MAP=new HashMap<>();
   public static final HashMap<String,String[]> ID_MAP=new HashMap<>();
   public static final HashMap<String,short[]> POPULATION_MAP=new HashMap<>();

   private static final float[] latitudes={
      9.58f,
      7.87f,
      8.68f,
      8.88f,
      8.16f,
      7.96f,
      7.52f,
      7.35f,
      8.72f,
      8.37f,
      8.43f,
      9.49f,
      8.48f,
   };

   private static final float[] longitudes={
      -11.56f,
      -11.18f,
      -12.54f,
      -12.04f,
      -12.43f,
      -11.73f,
      -12.5f,
      -11.7f,
      -11.94f,
      -10.4f,
      -10.85f,
      -12.24f,
      -13.23f,
   };

   /**
    * Each id's position must match the position of its coordinates; inserting an id without the
    * matching latitude and longitude shifts every later pairing.
    */
   private static final String[] stationIds={
      "15836",
      "16439",
      "19479",
      "19874",
      "22233",
      "4235",
      "4452",
      "8679488",
      "8681658",
      "8682728",
      "8682740",
      "8683238",
      "SLXX0001",
   };

   /**
    * This array is empty even though thirteen stations exist.
    */
   private static final short[] populations={};

   static {
      LAT_MAP.put( "SL", latitudes);
      LON_MAP.put( "SL", longitudes);
      ID_MAP.put( "SL", stationIds);
      POPULATION_MAP.put( "SL", populations);
   }
}
