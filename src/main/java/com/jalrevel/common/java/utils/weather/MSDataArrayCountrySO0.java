/*
 * Makes eighteen stations under key "SO" available through the four public maps once the class is
 * initialized. Each array index names one station across latitudes, longitudes and stationIds.
 */
package com.jalrevel.common.java.utils.weather;

import java.util.HashMap;

public class MSDataArrayCountrySO0 {
   public static final HashMap<String,float[]> LAT_MAP=new HashMap<>();
   public static final HashMap<String,float[]> LON_MAP=new HashMap<>();
   public static final HashMap<String,String[]> ID_MAP=new HashMap<>();
   public static final HashMap<String,short[]> POPULATION_MAP=new HashMap<>();

   /**
    * Values have both signs: index 16 is -0.34f and index 13 is 0.07f.
    */
   private static final float[] latitudes={
      6.77f,
      9.56f,
      5.34f,
      1.71f,
      2.33f,
      1.11f,
      3.12f,
      9.49f,
      10.43f,
      11.27f,
      3.85f,
      9.5f,
      2.77f,
      0.07f,
      8.4f,
      4.73f,
      -0.34f,
      2.04f,
   };

   private static final float[] longitudes={
      47.42f,
      44.06f,
      48.52f,
      44.76f,
      42.28f,
      44.02f,
      43.64f,
      50.8f,
      45.01f,
      49.18f,
      45.57f,
      49.08f,
      45.51f,
      42.75f,
      48.48f,
      45.19f,
      42.53f,
      45.34f,
   };

   private static final String[] stationIds={
      "11612",
      "13475",
      "14092",
      "20367",
      "2467",
      "2895",
      "3202",
      "3559",
      "3629",
      "4466",
      "5386",
      "6772010",
      "6775297",
      "6775360",
      "6777923",
      "6783568",
      "SOXX0001",
      "SOXX0002",
   };

   /**
    * This array has zero length, unlike the eighteen entries of the other arrays.
    */
   private static final short[] populations={};

   static {
      // These puts depend on the array fields above already being initialized; moving this block
      // above them would store null.
      LAT_MAP.put( "SO", latitudes);
      LON_MAP.put( "SO", longitudes);
      ID_MAP.put( "SO", stationIds);
      POPULATION_MAP.put( "SO", populations);
   }
}
