package com.jalrevel.common.java.utils.weather;

import java.util.HashMap;

public class MSDataArrayCountryEC0 {
  public final static HashMap<String, float[]> LAT_MAP = new HashMap<>();
  public final static HashMap<String, float[]> LON_MAP = new HashMap<>();
  public final static HashMap<String, String[]> ID_MAP = new HashMap<>();
  public final static HashMap<String, short[]> POPULATION_MAP = new HashMap<>();

  /**
   * Entry i pairs with longitudes[i] and stationIds[i]. For example, -2.74f goes with -78.84f and
   * "2447".
   */
  private final static float[] latitudes = new float[]{
          -2.74f,
          -1.79f,
          -0.71f,
          -0.63f,
          -1.01f,
          -4.38f,
          -1.36f,
          -2.89f,
          0.95f,
          -2.2f,
          0.36f,
          -3.26f,
          -0.94f,
          -0.18f,
          -1.67f,
          -0.25f,
          0.82f,
          -0.79f,
          -3.99f,
          -1.05f,
          -1.24f,
          -2.2f,
          -0.93f,
          0.04f};
  private final static float[] longitudes = new float[]{
          -78.84f,
          -79.52f,
          -76.34f,
          -80.3f,
          -79.47f,
          -79.94f,
          -79.9f,
          -79.01f,
          -79.66f,
          -79.89f,
          -78.13f,
          -79.95f,
          -80.71f,
          -78.49f,
          -78.64f,
          -79.17f,
          -77.73f,
          -75.51f,
          -79.2f,
          -80.45f,
          -78.62f,
          -80.97f,
          -78.6f,
          -78.15f};
  private final static String[] stationIds = new String[]{
          "2447",
          "2475",
          "9065582",
          "9067065",
          "9067533",
          "9069525",
          "9075366",
          "ECXX0001",
          "ECXX0002",
          "ECXX0003",
          "ECXX0004",
          "ECXX0005",
          "ECXX0006",
          "ECXX0008",
          "ECXX0009",
          "ECXX0010",
          "ECXX0011",
          "ECXX0012",
          "ECXX0015",
          "ECXX0017",
          "ECXX0018",
          "ECXX0019",
          "ECXX0020",
          "ECXX0022"};
  /**
   * This array is empty, so readers of POPULATION_MAP.get("EC") get a zero-length array and must
   * not index it.
   */
  private final static short[] populations = new short[]{};

  static {
    // All four arrays are stored under this key. A lookup with any other key in these maps returns
    // null.
    final String ll = "EC";
    LAT_MAP.put(ll, latitudes);
    LON_MAP.put(ll, longitudes);
    ID_MAP.put(ll, stationIds);
    POPULATION_MAP.put(ll, populations);
  }
}
