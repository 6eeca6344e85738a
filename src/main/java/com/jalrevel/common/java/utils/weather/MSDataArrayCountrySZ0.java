/*
 * Registers one station for key "SZ": -26.31f, 31.14f and "WZXX0001" share index 0, and an empty
 * population array is stored beside them in the fourth map.
 */
package com.jalrevel.common.java.utils.weather;

import java.util.HashMap;

public class MSDataArrayCountrySZ0 {
   /**
    * This map is public and mutable, so any class can add or replace keys in it.
    */
   public static final HashMap<String,float[]> LAT_MAP=new HashMap<>();
   public static final HashMap<String,float[]> LON_MAP=new HashMap<>();
   public static final HashMap<String,String[]> ID_MAP=new HashMap<>();
   public static final HashMap<String,short[]> POPULATION_MAP=new HashMap<>();

   private static final float[] latitudes={
      -26.31f,
   };

   private static final float[] longitudes={
      31.14f,
   };

   private static final String[] stationIds={
      "WZXX0001",
   };

   private static final short[] populations={};

   static {
      LAT_MAP.put( "SZ", latitudes);
      LON_MAP.put( "SZ", longitudes);
      ID_MAP.put( "SZ", stationIds);
      POPULATION_MAP.put( "SZ", populations);
   }
}
