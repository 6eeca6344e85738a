/*
 * Registers two stations for key "TF", matched by index: -49.55f and 69.82f with "8690755", and
 * -49.34f and 70.22f with "8690764". An empty population array is stored beside them.
 */
package com.jalrevel.common.java.utils.weather;

import java.util.HashMap;

public class MSDataArrayCountryTF0 {
   public static final HashMap<String,float[]> LAT_MAP=new HashMap<>();
   public static final HashMap<String,float[]> LON_MAP=new HashMap<>();
   public static final HashMap<String,String[]> ID_MAP=new HashMap<>();
   public static final HashMap<String,short[]> POPULATION_MAP=new HashMap<>();

   private static final float[] latitudes={
      -49.55f,
      -49.34f,
   };

   private static final float[] longitudes={
      69.82f,
      70.22f,
   };

   private static final String[] stationIds={
      "8690755",
      "8690764",
   };

   private static final short[] populations={};

   static {
      // The map stores the array reference, so changes made through LAT_MAP.get("TF") alter this
      // class's data.
      LAT_MAP.put( "TF", latitudes);
      LON_MAP.put( "TF", longitudes);
      ID_MAP.put( "TF", stationIds);
      POPULATION_MAP.put( "TF", populations);
   }
}
