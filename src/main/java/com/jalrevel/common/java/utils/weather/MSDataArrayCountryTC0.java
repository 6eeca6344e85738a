/*
 * Registers one station for key "TC": index 0 holds 21.47f, -71.13f and "TKXX0001", and the
 * population array put beside them has no elements.
 */
package com.jalrevel.common.java.utils.weather;

import java.util.HashMap;

public class MSDataArrayCountryTC0 {
   public static final HashMap<String,float[]> LAT_MAP=new HashMap<>();
   public static final HashMap<String,float[]> LON_MAP=new HashMap<>();
   public static final HashMap<String,String[]> ID_MAP=new HashMap<>();
   public static final HashMap<String,short[]> POPULATION_MAP=new HashMap<>();

   private static final float[] latitudes={
      21.47f,
   };

   private static final float[] longitudes={
      -71.13f,
   };

   private static final String[] stationIds={
      "TKXX0001",
   };

   private static final short[] populations={};

   static {
      // Every put uses the same literal key, so a get("TC") on each map returns the matching
      // arrays.
      LAT_MAP.put( "TC", latitudes);
      LON_MAP.put( "TC", longitudes);
      ID_MAP.put( "TC", stationIds);
      POPULATION_MAP.put( "TC", populations);
   }
}
