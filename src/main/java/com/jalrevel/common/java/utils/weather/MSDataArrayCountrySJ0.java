/*
 * Registers one station for key "SJ": latitude 77.89f, longitude 16.68f and id "7535008" share
 * index 0 across three arrays, and an empty population array is stored beside them.
 */
package com.jalrevel.common.java.utils.weather;

import java.util.HashMap;

public class MSDataArrayCountrySJ0 {
   public static final HashMap<String,float[]> LAT_MAP=new HashMap<>();
   public static final HashMap<String,float[]> LON_MAP=new HashMap<>();
   public static final HashMap<String,String[]> ID_MAP=new HashMap<>();
   public static final HashMap<String,short[]> POPULATION_MAP=new HashMap<>();

   private static final float[] latitudes={
      77.89f,
   };

   private static final float[] longitudes={
      16.68f,
   };

   private static final String[] stationIds={
      "7535008",
   };

   private static final short[] populations={};

   static {
      // These puts run after the array initializers above, because static initializers execute in
      // textual order.
      LAT_MAP.put( "SJ", latitudes);
      LON_MAP.put( "SJ", longitudes);
      ID_MAP.put( "SJ", stationIds);
      POPULATION_MAP.put( "SJ", populations);
   }
}
