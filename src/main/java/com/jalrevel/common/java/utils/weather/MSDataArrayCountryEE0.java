package com.jalrevel.common.java.utils.weather;

import java.util.HashMap;

public class MSDataArrayCountryEE0 {
  public final static HashMap<String, float[]> LAT_MAP = new HashMap<>();
  public final static HashMap<String, float[]> LON_MAP = new HashMap<>();
  public final static HashMap<String, String[]> ID_MAP = new HashMap<>();
  public final static HashMap<String, short[]> POPULATION_MAP = new HashMap<>();

  /**
   * Adding or removing a value here needs the same change at the same position in longitudes and
   * stationIds, or the indexes stop lining up.
   */
  private final static float[] latitudes = new float[]{
          58.75f,
          59.36f,
          58.99f,
          58.89f,
          58.37f,
          59.35f,
          59.26f,
          58.36f,
          58.05f,
          59.5f,
          59.39f,
          58.94f,
          59.47f,
          59.36f,
          59.43f,
          58.37f,
          59.5f,
          59.37f,
          58.92f,
          58.8f,
          58.25f,
          57.78f};
  private final static float[] longitudes = new float[]{
          26.39f,
          27.41f,
          22.75f,
          25.56f,
          24.52f,
          26.36f,
          25.96f,
          25.6f,
          27.06f,
          26.54f,
          27.26f,
          23.55f,
          25.02f,
          25.17f,
          24.75f,
          26.71f,
          26.55f,
          28.18f,
          22.1f,
          25.42f,
          22.49f,
          26.05f};
  private final static String[] stationIds = new String[]{
          "15654",
          "15683",
          "16184",
          "24993",
          "25314",
          "27256",
          "32753",
          "35201",
          "7375348",
          "7377016",
          "7377316",
          "7378303",
          "ENXX0002",
          "ENXX0003",
          "ENXX0004",
          "ENXX0005",
          "ENXX0007",
          "ENXX0008",
          "ENXX0009",
          "ENXX0010",
          "ENXX0012",
          "ENXX0014"};
  /**
   * This array has zero length, so indexing it fails.
   */
  private final static short[] populations = new short[]{};

  static {
    // The static block runs after the array initializers above it, so none of the stored values is
    // null.
    final String ll = "EE";
    LAT_MAP.put(ll, latitudes);
    LON_MAP.put(ll, longitudes);
    ID_MAP.put(ll, stationIds);
    POPULATION_MAP.put(ll, populations);
  }
}
