/*
 * Holds three entries for key "SH" as parallel arrays and publishes them through four static maps
 * that the static initializer fills.
 */
package com.jalrevel.common.java.utils.weather;

import java.util.HashMap;

public class MSDataArrayCountrySH0 {
   public static final HashMap<String,float[]> LAT_MAP=new HashMap<>();
   public static final HashMap<String,float[]> LON_MAP=new HashMap<>();
   public static final HashMap<String,String[]> ID_MAP=new HashMap<>();
   public static final HashMap<String,short[]> POPULATION_MAP=new HashMap<>();

   private static final float[] latitudes={
      -37.06f,
      -15.91f,
      -7.95f,
   };

   private static final float[] longitudes={
      -12.3f,
      -5.72f,
      -14.36f,
   };

   private static final String[] stationIds={
      "8794332",
      "8794547",
      "SHXX0001",
   };

   /**
    * This array is empty, while the other three arrays have length three, so callers must check
    * its length before reading it by station index.
    */
   private static final short[] populations={};

   static {
      LAT_MAP.put( "SH", latitudes);
      LON_MAP.put( "SH", longitudes);
      ID_MAP.put( "SH", stationIds);
      POPULATION_MAP.put( "SH", populations);
   }
}
