/*
 * Registers six stations for key "SR" in four static maps. Index 3, for example, pairs 5.93f,
 * -56.99f and "NSXX0001" in the latitude, longitude and id arrays.
 */
package com.jalrevel.common.java.utils.weather;

import java.util.HashMap;

/**
 * The class holds only static state, so the four maps are shared by every caller.
 */
public class MSDataArrayCountrySR0 {
   public static final HashMap<String,float[]> LAT_MAP=new HashMap<>();
   public static final HashMap<String,float[]> LON_MAP=new HashMap<>();
   public static final HashMap<String,String[]> ID_MAP=new HashMap<>();
   public static final HashMap<String,short[]> POPULATION_MAP=new HashMap<>();

   private static final float[] latitudes={
      5.62f,
      5.75f,
      5.01f,
      5.93f,
      5.82f,
      5.61f,
   };

   private static final float[] longitudes={
      -54.4f,
      -55.21f,
      -55.15f,
      -56.99f,
      -55.17f,
      -55.09f,
   };

   private static final String[] stationIds={
      "21615",
      "9085492",
      "9086273",
      "NSXX0001",
      "NSXX0002",
      "NSXX0003",
   };

   /**
    * This array is empty, so only the other three maps carry per-station data for this key.
    */
   private static final short[] populations={};

   static {
      LAT_MAP.put( "SR", latitudes);
      LON_MAP.put( "SR", longitudes);
      ID_MAP.put( "SR", stationIds);
      POPULATION_MAP.put( "SR", populations);
   }
}
