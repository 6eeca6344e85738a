/*
 * Fills four public maps with nineteen entries for key "SK" when the class is first initialized.
 * The arrays keep index alignment, so index 0 pairs 48.3f, 18.08f and "23446", and index 18 pairs
 * 48.61f, 19.15f and "LOXX0009".
 */
package com.jalrevel.common.java.utils.weather;

import java.util.HashMap;

public class MSDataArrayCountrySK0 {
   /**
    * The map is mutable, so another put under "SK" would replace the array that the static block
    * stored.
    */
   public static final HashMap<String,float[]> LAT_MAP=new HashMap<>();
   public static final HashMap<String,float[]> LON_MAP=new HashMap<>();
   public static final HashMap<String,String[]> ID_MAP=new HashMap<>();
   public static final HashMap<String,short[]> POPULATION_MAP=new HashMap<>();

   private static final float[] latitudes={
      48.3f,
      48.98f,
      48.73f,
      48.1f,
      48.94f,
      48.89f,
      49.22f,
      48.57f,
      48.77f,
      49.06f,
      48.15f,
      48.18f,
      48.72f,
      47.98f,
      49.05f,
      48.22f,
      48.37f,
      48.59f,
      48.61f,
   };

   private static final float[] longitudes={
      18.08f,
      21.24f,
      19.15f,
      19.82f,
      20.56f,
      18.05f,
      18.74f,
      19.14f,
      18.62f,
      18.92f,
      17.12f,
      17.26f,
      21.27f,
      18.17f,
      20.3f,
      17.4f,
      17.58f,
      17.83f,
      19.15f,
   };

   /**
    * Ids are sorted as strings, so "2869" falls between "26657" and "28991" even though it is
    * shorter.
    */
   private static final String[] stationIds={
      "23446",
      "26657",
      "2869",
      "28991",
      "31595",
      "33864",
      "37602",
      "37680",
      "9154737",
      "9155887",
      "LOXX0001",
      "LOXX0002",
      "LOXX0003",
      "LOXX0004",
      "LOXX0005",
      "LOXX0006",
      "LOXX0007",
      "LOXX0008",
      "LOXX0009",
   };

   private static final short[] populations={};

   static {
      // The map keeps a reference to the private array, so writes into a retrieved array change
      // what every later lookup sees.
      LAT_MAP.put( "SK", latitudes);
      LON_MAP.put( "SK", longitudes);
      ID_MAP.put( "SK", stationIds);
      POPULATION_MAP.put( "SK", populations);
   }
}
