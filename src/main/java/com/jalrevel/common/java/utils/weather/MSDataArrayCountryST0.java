/*
 * Publishes two stations for key "ST", matched by index across the latitude, longitude and id
 * arrays: 1.64f, 7.41f and "8687231", then 0.34f, 6.73f and "TPXX0001".
 */
package com.jalrevel.common.java.utils.weather;

import java.util.HashMap;

public class MSDataArrayCountryST0 {
   public static final HashMap<String,float[]> LAT_MAP=new HashMap<>();
   public static final HashMap<String,float[]> LON_MAP=new HashMap<>();
   public static final HashMap<String,String[]> ID_MAP=new HashMap<>();
   public static final HashMap<String,short[]> POPULATION_MAP=new HashMap<>();

   private static final float[] latitudes={
      1.64f,
      0.34f,
   };

   private static final float[] longitudes={
      7.41f,
      6.73f,
   };

   private static final String[] stationIds={
      "8687231",
      "TPXX0001",
   };

   /**
    * This array is empty, so reading populations[0] or populations[1] throws.
    */
   private static final short[] populations={};

   static {
      LAT_MAP.put( "ST", latitudes);
      LON_MAP.put( "ST", longitudes);
      ID_MAP.put( "ST", stationIds);
      POPULATION_MAP.put( "ST", populations);
   }
}
