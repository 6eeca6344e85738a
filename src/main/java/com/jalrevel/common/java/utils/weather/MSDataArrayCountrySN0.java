/*
 * Loads twenty-four stations for key "SN" into four static maps during class initialization.
 * Latitudes, longitudes and stationIds stay aligned by index, so index 4 pairs 14.71f, -17.27f and
 * "28352". The population array is registered too, but it is empty, so it carries no per-station
 * value.
 */
package com.jalrevel.common.java.utils.weather;

import java.util.HashMap;

public class MSDataArrayCountrySN0 {
   public static final HashMap<String,float[]> LAT_MAP=new HashMap<>();
   public static final HashMap<String,float[]> LON_MAP=new HashMap<>();
   public static final HashMap<String,String[]> ID_MAP=new HashMap<>();
   public static final HashMap<String,short[]> POPULATION_MAP=new HashMap<>();

   /**
    * As floats these values hold the nearest binary value, so 12.7f is not exactly 12.7.
    */
   private static final float[] latitudes={
      12.89f,
      15.39f,
      15.66f,
      16.65f,
      14.71f,
      13.77f,
      13.14f,
      14.99f,
      12.7f,
      16.46f,
      13.13f,
      14.79f,
      15.61f,
      13.98f,
      14.45f,
      12.55f,
      16.5f,
      14.65f,
      14.67f,
      14.14f,
      14.42f,
      16.02f,
      14.8f,
      12.57f,
   };

   private static final float[] longitudes={
      -14.94f,
      -15.11f,
      -13.24f,
      -14.96f,
      -17.27f,
      -13.67f,
      -14.11f,
      -14.67f,
      -15.57f,
      -15.68f,
      -13.75f,
      -15.9f,
      -16.24f,
      -14.55f,
      -12.2f,
      -12.17f,
      -15.49f,
      -16.23f,
      -17.43f,
      -16.09f,
      -16.96f,
      -16.48f,
      -16.92f,
      -16.28f,
   };

   /**
    * Ascending string order puts "7724300" before "8483", so the numeric ids are not sorted by
    * numeric value.
    */
   private static final String[] stationIds={
      "17081",
      "18788",
      "20567",
      "26221",
      "28352",
      "32647",
      "7724300",
      "7724310",
      "7725846",
      "7726687",
      "7728576",
      "7728841",
      "7729366",
      "7729720",
      "7730037",
      "7730790",
      "8483",
      "9109",
      "SGXX0001",
      "SGXX0002",
      "SGXX0003",
      "SGXX0004",
      "SGXX0005",
      "SGXX0006",
   };

   private static final short[] populations={};

   static {
      LAT_MAP.put( "SN", latitudes);
      LON_MAP.put( "SN", longitudes);
      ID_MAP.put( "SN", stationIds);
      POPULATION_MAP.put( "SN", populations);
   }
}
