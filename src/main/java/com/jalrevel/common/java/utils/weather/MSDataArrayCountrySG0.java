/*
 * Registers five stations under the key "SG" in four public maps when the class is initialized.
 * Entry i is read as LAT_MAP.get("SG")[i], LON_MAP.get("SG")[i] and ID_MAP.get("SG")[i], so index
 * 1 gives 1.38f, 103.99f and "SNXX0003".
 */
package com.jalrevel.common.java.utils.weather;

import java.util.HashMap;

public class MSDataArrayCountrySG0 {
   /**
    * Each of the four maps holds only this one key, and it stores the array itself rather than a
    * copy.
    */
   public static final HashMap<String,float[]> LAT_MAP=new HashMap<>();
   public static final HashMap<String,float[]> LON_MAP=new HashMap<>();
   public static final HashMap<String,String[]> ID_MAP=new HashMap<>();
   public static final HashMap<String,short[]> POPULATION_MAP=new HashMap<>();

   private static final float[] latitudes={
      1.34f,
      1.38f,
      1.35f,
      1.37f,
      1.29f,
   };

   private static final float[] longitudes={
      103.78f,
      103.99f,
      103.87f,
      103.89f,
      103.84f,
   };

   private static final String[] stationIds={
      "SNXX0002",
      "SNXX0003",
      "SNXX0004",
      "SNXX0005",
      "SNXX0006",
   };

   /**
    * This array has length zero, so indexing it with a station index throws
    * ArrayIndexOutOfBoundsException.
    */
   private static final short[] populations={};

   static {
      LAT_MAP.put( "SG", latitudes);
      LON_MAP.put( "SG", longitudes);
      ID_MAP.put( "SG", stationIds);
      POPULATION_MAP.put( "SG", populations);
   }
}
