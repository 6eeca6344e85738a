/*
 * Publishes sixteen stations under key "SI". Latitudes, longitudes and ids are matched by
 * position, and each of the four maps holds only that one key, so a lookup with any other key
 * returns null.
 */
package com.jalrevel.common.java.utils.weather;

import java.util.HashMap;

public class MSDataArrayCountrySI0 {
   public static final HashMap<String,float[]> LAT_MAP=new HashMap<>();
   public static final HashMap<String,float[]> LON_MAP=new HashMap<>();
   public static final HashMap<String,String[]> ID_MAP=new HashMap<>();
   public static final HashMap<String,short[]> POPULATION_MAP=new HashMap<>();

   /**
    * Repeated values, such as 45.54f at indexes 1 and 10, belong to separate stations; the
    * position, not the coordinate, links an entry to its id.
    */
   private static final float[] latitudes={
      45.93f,
      45.54f,
      46.35f,
      45.49f,
      46.65f,
      46.56f,
      46.55f,
      45.79f,
      46.59f,
      46.36f,
      45.54f,
      46.24f,
      46.05f,
      45.98f,
      46.23f,
      46.65f,
   };

   private static final float[] longitudes={
      13.64f,
      13.79f,
      14.3f,
      13.66f,
      15.83f,
      15.69f,
      15.64f,
      15.16f,
      15.02f,
      15.11f,
      13.72f,
      14.35f,
      14.51f,
      14.57f,
      15.27f,
      16.16f,
   };

   /**
    * Ids are in ascending string order, so "9418" comes after "23868" and before "9901708"; the
    * coordinate arrays follow the same order.
    */
   private static final String[] stationIds={
      "10122370",
      "10122373",
      "10122375",
      "10122394",
      "10122401",
      "10122409",
      "20307",
      "23868",
      "9418",
      "9901708",
      "9914930",
      "SIXX0001",
      "SIXX0002",
      "SIXX0003",
      "SIXX0004",
      "SIXX0005",
   };

   private static final short[] populations={};

   static {
      LAT_MAP.put( "SI", latitudes);
      LON_MAP.put( "SI", longitudes);
      ID_MAP.put( "SI", stationIds);
      POPULATION_MAP.put( "SI", populations);
   }
}
