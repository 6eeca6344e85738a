/*
 * Registers a single station for key "SM": index 0 holds 43.93f, 12.43f and "SMXX0001", and the
 * population array stored with them is empty.
 */
package com.jalrevel.common.java.utils.weather;

import java.util.HashMap;

public class MSDataArrayCountrySM0 {
   public static final HashMap<String,float[]> LAT_MAP=new HashMap<>();
   public static final HashMap<String,float[]> LON_MAP=new HashMap<>();
   public static final HashMap<String,String[]> ID_MAP=new HashMap<>();
   public static final HashMap<String,short[]> POPULATION_MAP=new HashMap<>();

   private static final float[] latitudes={
      43.93f,
   };

   private static final float[] longitudes={
      12.43f,
   };

   private static final String[] stationIds={
      "SMXX0001",
   };

   private static final short[] populations={};

   static {
      // Each map gets only this key, so get with any other key returns null.
      LAT_MAP.put( "SM", latitudes);
      LON_MAP.put( "SM", longitudes);
      ID_MAP.put( "SM", stationIds);
      POPULATION_MAP.put( "SM", populations);
   }
}
