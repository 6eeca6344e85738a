/*
 * Registers twenty-three stations for key "SY" in four static maps during class initialization.
 * Latitudes, longitudes and stationIds align by index, so index 2 gives 34.45f, 40.93f and "601".
 * The population array stored with them is empty, so any per-station population read needs a
 * length check first.
 */
package com.jalrevel.common.java.utils.weather;

import java.util.HashMap;

public class MSDataArrayCountrySY0 {
   public static final HashMap<String,float[]> LAT_MAP=new HashMap<>();
   public static final HashMap<String,float[]> LON_MAP=new HashMap<>();
   public static final HashMap<String,String[]> ID_MAP=new HashMap<>();
   public static final HashMap<String,short[]> POPULATION_MAP=new HashMap<>();

   private static final float[] latitudes={
      35.13f,
      34.89f,
      34.45f,
      35.17f,
      32.7f,
      35.25f,
      35.94f,
      36.49f,
      35.33f,
      35.52f,
      33.13f,
      36.21f,
      33.51f,
      33.43f,
      33.57f,
      34.6f,
      34.73f,
      35.93f,
      36.53f,
      36.01f,
      34.59f,
      37.04f,
      34.54f,
   };

   private static final float[] longitudes={
      36.75f,
      35.89f,
      40.93f,
      35.96f,
      36.56f,
      37.38f,
      39.03f,
      40.76f,
      40.15f,
      35.79f,
      36.38f,
      37.15f,
      36.29f,
      36.25f,
      36.4f,
      37.1f,
      36.71f,
      36.64f,
      37.96f,
      38.05f,
      36.73f,
      41.24f,
      38.22f,
   };

   /**
    * String order places "601" after "32829" and "959" after "8715"; a new id must go in at the
    * same position as its coordinates, not only where it sorts.
    */
   private static final String[] stationIds={
      "13322",
      "32829",
      "601",
      "7459921",
      "7460502",
      "7460609",
      "7461051",
      "7461913",
      "8715",
      "959",
      "SYXX0001",
      "SYXX0003",
      "SYXX0004",
      "SYXX0005",
      "SYXX0006",
      "SYXX0007",
      "SYXX0008",
      "SYXX0009",
      "SYXX0010",
      "SYXX0011",
      "SYXX0012",
      "SYXX0013",
      "SYXX0016",
   };

   private static final short[] populations={};

   static {
      LAT_MAP.put( "SY", latitudes);
      LON_MAP.put( "SY", longitudes);
      ID_MAP.put( "SY", stationIds);
      POPULATION_MAP.put( "SY", populations);
   }
}
