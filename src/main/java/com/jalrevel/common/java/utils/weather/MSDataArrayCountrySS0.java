/*
 * Registers three stations for key "SS" through four static maps. Index 1 pairs 4.09f, 30.66f and
 * "9982272", and the stored population array is empty.
 */
package com.jalrevel.common.java.utils.weather;

import java.util.HashMap;

public class MSDataArrayCountrySS0 {
   public static final HashMap<String,float[]> LAT_MAP=new HashMap<>();
   public static final HashMap<String,float[]> LON_MAP=new HashMap<>();
   public static final HashMap<String,String[]> ID_MAP=new HashMap<>();
   public static final HashMap<String,short[]> POPULATION_MAP=new HashMap<>();

   private static final float[] latitudes={
      7.69f,
      4.09f,
      8.77f,
   };

   private static final float[] longitudes={
      27.99f,
      30.66f,
      27.39f,
   };

   private static final String[] stationIds={
      "35936",
      "9982272",
      "9983023",
   };

   private static final short[] populations={};

   static {
      // Keys are case-sensitive strings, so get("ss") on these maps returns null.
      LAT_MAP.put( "SS", latitudes);
      LON_MAP.put( "SS", longitudes);
      ID_MAP.put( "SS", stationIds);
      POPULATION_MAP.put( "SS", populations);
   }
}
