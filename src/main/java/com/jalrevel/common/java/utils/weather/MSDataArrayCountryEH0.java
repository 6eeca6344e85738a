package com.jalrevel.common.java.utils.weather;

import java.util.HashMap;

public class MSDataArrayCountryEH0 {
  public final static HashMap<String, float[]> LAT_MAP = new HashMap<>();
  public final static HashMap<String, float[]> LON_MAP = new HashMap<>();
  public final static HashMap<String, String[]> ID_MAP = new HashMap<>();
  public final static HashMap<String, short[]> POPULATION_MAP = new HashMap<>();

  /**
   * Index i here pairs with longitudes[i] and stationIds[i]. For example, 26.73f goes with -11.67f
   * and "8936621".
   */
  private final static float[] latitudes = new float[]{
          26.73f,
          27.16f,
          27.02f,
          23.69f};
  private final static float[] longitudes = new float[]{
          -11.67f,
          -13.2f,
          -13.05f,
          -15.93f};
  private final static String[] stationIds = new String[]{
          "8936621",
          "9941",
          "WIXX0001",
          "WIXX0005"};
  private final static short[] populations = new short[]{};

  static {
    final String ll = "EH";
    LAT_MAP.put(ll, latitudes);
    LON_MAP.put(ll, longitudes);
    ID_MAP.put(ll, stationIds);
    POPULATION_MAP.put(ll, populations);
  }
}
