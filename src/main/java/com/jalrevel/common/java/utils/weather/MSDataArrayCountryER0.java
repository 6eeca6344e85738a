package com.jalrevel.common.java.utils.weather;

import java.util.HashMap;

public class MSDataArrayCountryER0 {
  public final static HashMap<String, float[]> LAT_MAP = new HashMap<>();
  public final static HashMap<String, float[]> LON_MAP = new HashMap<>();
  public final static HashMap<String, String[]> ID_MAP = new HashMap<>();
  public final static HashMap<String, short[]> POPULATION_MAP = new HashMap<>();

  /**
   * Index 0 is 15.11f, which matches longitude 37.59f and id "2950".
   */
  private final static float[] latitudes = new float[]{
          15.11f,
          15.33f,
          15.77f};
  private final static float[] longitudes = new float[]{
          37.59f,
          38.92f,
          38.45f};
  private final static String[] stationIds = new String[]{
          "2950",
          "ERXX0001",
          "ERXX0002"};
  /**
   * This array has zero length, so POPULATION_MAP.get("ER") must not be indexed.
   */
  private final static short[] populations = new short[]{};

  static {
    final String ll = "ER";
    LAT_MAP.put(ll, latitudes);
    LON_MAP.put(ll, longitudes);
    ID_MAP.put(ll, stationIds);
    POPULATION_MAP.put(ll, populations);
  }
}
