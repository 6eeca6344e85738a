/*
 * Holds a fixed table of weather locations for fourteen countries, each keyed by a two-letter
 * uppercase code. For every country, three parallel arrays give latitude, longitude and location
 * id, so one index picks one location across all three. The static block registers those arrays
 * under the same key in LAT_MAP, LON_MAP and ID_MAP, which are the only public way to reach them.
 * The maps are filled once, when the class is initialized, and nothing in the class changes them
 * afterwards.
 */
package org.syvorio.gweather;

import java.util.HashMap;

/**
 * Has no instance state. Java runs the static initializer when the class is first used, so the
 * three maps are complete before outside code can read them.
 */
public class MSDataArrayWest_south_asia {
  /**
   * Maps a country code to its latitudes in decimal degrees. A code not registered below, or one
   * written in lower case, gives null from get, so callers must check before indexing.
   */
  public static final HashMap<String, float[]> LAT_MAP = new HashMap<String, float[]>();
  /**
   * Uses the same keys as LAT_MAP, and for any key LON_MAP.get(key)[i] is the longitude that pairs
   * with LAT_MAP.get(key)[i].
   */
  public static final HashMap<String, float[]> LON_MAP = new HashMap<String, float[]>();
  /**
   * Maps a country code to location ids, index-aligned with the coordinate arrays. The maps hold
   * the array objects themselves, so a write into an array taken from a map is seen by every later
   * lookup.
   */
  public static final HashMap<String, String[]> ID_MAP = new HashMap<String, String[]>();

  // Israel
  private static final float MS_LAT_IL[] = { 32.76f, 32.83f, 32.44f, 31.66f,
      32.67f, 32.11f, 32.01f, 32.06f, 32.16f, 32.32f, 31.93f, 31.89f, 31.77f,
      31.23f, 32.15f, 32.22f, 31.53f, 31.7f, 31.89f };

  /**
   * Must keep the same length and order as MS_LAT_IL, nineteen entries. Indexes 11 and 18 share
   * latitude 31.89 and differ only here, 34.81 against 35.2.
   */
  private static final float MS_LON_IL[] = { 35.04f, 34.97f, 34.92f, 34.57f,
      35.23f, 34.8f, 34.78f, 34.82f, 34.84f, 34.85f, 34.87f, 34.81f, 34.63f,
      34.78f, 34.92f, 35.26f, 35.09f, 35.2f, 35.2f };

  /**
   * Ids come in two shapes, letter-prefixed codes and all-digit strings, and are held as String so
   * both fit one array. Entry 18 belongs with latitude 31.89 and longitude 35.2.
   */
  private static final String MS_ID_IL[] = { "ISXX0014", "ISXX0007",
      "ISXX0006", "33137", "ISXX0013", "ISXX0026", "ISXX0009", "ISXX0022",
      "ISXX0008", "ISXX0015", "ISXX0023", "ISXX0024", "2094", "ISXX0030",
      "ISXX0005", "WEXX0003", "WEXX0002", "WEXX0001", "9204044" };

  // Jordan
  private static final float MS_LAT_JO[] = { 31.84f, 32.04f, 31.94f, 30.19f,
      32.54f, 31.71f, 31.69f };

  /**
   * Has seven entries aligned with MS_LAT_JO; index 1 pairs latitude 32.04 with longitude 35.72.
   */
  private static final float MS_LON_JO[] = { 36.04f, 35.72f, 35.93f, 35.73f,
      35.85f, 35.79f, 37.04f };

  /**
   * Completes the Jordan example: index 1 is "2050", so reading "JO" at index 1 from the three
   * maps yields 32.04, 35.72 and "2050".
   */
  private static final String MS_ID_JO[] = { "JOXX0005", "2050", "JOXX0002",
      "19590", "15020", "JOXX0004", "JOXX0003" };

  // Qatar
  private static final float MS_LAT_QA[] = { 25.42f, 25.3f, 25.28f, 24.78f };

  private static final float MS_LON_QA[] = { 50.78f, 51.42f, 51.52f, 51.26f };

  private static final String MS_ID_QA[] = { "9509", "QAXX0002", "QAXX0003",
      "QAXX0001" };

  // Iraq
  private static final float MS_LAT_IQ[] = { 31.04f, 31.83f, 32.0f, 34.34f,
      32.61f, 32.16f, 35.46f, 33.74f, 33.31f, 32.52f, 30.5f, 37.14f, 30.56f,
      31.28f, 32.48f, 35.55f, 36.33f, 33.43f, 31.97f, 33.03f };

  /**
   * Has twenty entries. Indexes 6 and 8 both hold 44.39, so a longitude alone does not pick out a
   * single location.
   */
  private static final float MS_LON_IQ[] = { 46.25f, 47.15f, 44.33f, 45.42f,
      44.02f, 46.04f, 44.39f, 44.66f, 44.39f, 45.82f, 47.81f, 42.69f, 47.76f,
      45.29f, 44.43f, 45.44f, 43.13f, 43.28f, 44.89f, 40.29f };

  /**
   * Twenty ids that match the Iraq coordinates one for one.
   */
  private static final String MS_ID_IQ[] = { "IZXX0007", "913", "1515",
      "16578", "6892924", "930", "16849", "2463", "IZXX0008", "IZXX0006",
      "IZXX0002", "6887509", "6894349", "2051", "IZXX0003", "2053", "IZXX0010",
      "6896976", "6898061", "1797" };

  // Kuwait
  private static final float MS_LAT_KW[] = { 29.36f, 29.33f, 29.33f };

  /**
   * Has three Kuwait entries; indexes 1 and 2 share latitude 29.33 and are told apart only by
   * longitude.
   */
  private static final float MS_LON_KW[] = { 47.97f, 47.69f, 48.08f };

  private static final String MS_ID_KW[] = { "KUXX0003", "KUXX0001", "9210364" };

  // Iran
  private static final float MS_LAT_IR[] = { 35.77f, 35.81f, 35.69f, 32.38f,
      30.08f, 30.42f, 31.31f, 30.59f, 32.04f, 35.23f, 32.88f, 37.1f, 37.48f,
      36.21f, 36.29f, 30.28f, 28.67f, 30.81f, 28.73f, 30.4f, 34.8f, 34.29f,
      37.28f, 29.12f, 28.5f, 29.61f, 28.75f, 33.45f, 28.93f, 28.84f, 29.61f,
      29.86f, 32.65f, 33.98f, 34.46f, 32.63f, 37.76f, 38.08f, 38.47f, 37.41f,
      36.76f, 33.39f, 33.46f, 33.53f, 33.89f, 35.57f, 36.16f, 34.08f, 33.91f,
      36.46f, 36.65f, 36.56f, 36.54f, 32.32f, 27.18f, 27.13f, 27.23f, 29.48f,
      38.24f, 34.5f, 34.3f, 36.67f, 31.74f, 31.89f, 34.65f, 36.26f, 35.86f,
      35.31f, 33.63f, 36.9f, 29.26f, 28.92f, 30.33f };

  /**
   * The largest table here, with seventy-three entries. An insertion has to be made at the same
   * index in MS_LAT_IR and MS_ID_IR, or every later location is paired with the wrong coordinates.
   */
  private static final float MS_LON_IR[] = { 51.36f, 50.96f, 51.42f, 48.39f,
      48.53f, 49.08f, 48.68f, 50.24f, 48.85f, 58.45f, 59.21f, 58.51f, 57.27f,
      57.67f, 59.6f, 57.06f, 57.73f, 56.56f, 56.68f, 56f, 48.51f, 48.81f,
      49.58f, 54.03f, 53.55f, 51.65f, 54.54f, 50.28f, 53.63f, 52.57f, 52.53f,
      52.8f, 51.67f, 51.43f, 50.44f, 51.35f, 45.97f, 46.29f, 47.05f, 47.7f,
      45.72f, 49.69f, 48.35f, 47.6f, 48.75f, 53.39f, 54.35f, 49.7f, 50.45f,
      52.35f, 51.42f, 53.05f, 52.67f, 50.85f, 56.26f, 57.08f, 60.72f, 60.86f,
      48.29f, 47.95f, 47.05f, 48.48f, 54.18f, 54.36f, 50.88f, 50f, 47.6f,
      46.99f, 46.42f, 54.4f, 51.21f, 50.83f, 50.82f };

  /**
   * Seventy-three ids in the same order as the Iran coordinates.
   */
  private static final String MS_ID_IR[] = { "IRXX0014", "IRXX0006",
      "IRXX0018", "9002", "IRXX0001", "6944878", "IRXX0032", "3349", "30767",
      "16256", "IRXX0031", "27064", "4324", "IRXX0027", "IRXX0008", "IRXX0034",
      "6931989", "6910991", "6944964", "27211", "13324", "6926318", "27342",
      "6937589", "15332", "16355", "6940757", "6935316", "6937192", "6936974",
      "IRXX0015", "IRXX0007", "IRXX0003", "16245", "22494", "IRXX0010",
      "IRXX0002", "IRXX0016", "805", "21182", "19798", "6947331", "16628",
      "6927720", "4532", "6916528", "8565", "IRXX0030", "6926594", "6946910",
      "6468", "6917191", "2486", "6915826", "2789", "6924954", "6932738",
      "IRXX0020", "1884", "16092", "IRXX0029", "IRXX0024", "IRXX0017",
      "IRXX0019", "27045", "26992", "6943611", "29490", "6932797", "12369",
      "4481", "2790", "6938607" };

  // Yemen
  private static final float MS_LAT_YE[] = { 12.8f, 14.55f, 13.96f, 16.05f,
      16.19f, 14.35f, 12.64f, 16.84f, 13.41f, 15.35f, 14.8f, 15.94f, 14.54f,
      15.92f, 13.35f, 13.56f, 15.7f };

  private static final float MS_LON_YE[] = { 45.03f, 44.4f, 44.16f, 49f,
      52.17f, 47.08f, 54.01f, 43.94f, 44.39f, 44.2f, 42.95f, 48.78f, 49.12f,
      48.63f, 45.69f, 44.01f, 42.69f };

  private static final String MS_ID_YE[] = { "YMXX0001", "6813663", "14674",
      "32800", "925", "6812988", "6812896", "28473", "6812712", "YMXX0005",
      "YMXX0002", "30008", "6816263", "30642", "YMXX0008", "32438", "962" };

  // Oman
  private static final float MS_LAT_OM[] = { 23.68f, 22.92f, 22.39f, 17.01f,
      23.61f, 22.56f, 24.37f };

  private static final float MS_LON_OM[] = { 58.17f, 57.51f, 57.51f, 54.09f,
      58.59f, 59.52f, 56.73f };

  private static final String MS_ID_OM[] = { "MUXX0001", "MUXX0018",
      "MUXX0013", "MUXX0012", "MUXX0003", "MUXX0008", "9210991" };

  // Bahrain
  private static final float MS_LAT_BH[] = { 26.03f, 26.25f, 26.21f };

  private static final float MS_LON_BH[] = { 50.55f, 50.61f, 50.58f };

  private static final String MS_ID_BH[] = { "9215199", "BAXX0002", "BAXX0001" };

  // Lebanon
  private static final float MS_LAT_LB[] = { 33.8f, 34.44f, 33.88f };

  private static final float MS_LON_LB[] = { 35.51f, 35.84f, 35.49f };

  private static final String MS_ID_LB[] = { "LEXX0001", "LEXX0007",
      "LEXX0003" };

  // Syria
  private static final float MS_LAT_SY[] = { 33.46f, 36.4f, 35.93f, 35.13f,
      37.05f, 36.21f, 32.7f, 35.33f, 33.51f, 36.53f, 34.88f, 35.52f, 33.57f,
      35.95f };

  /**
   * Fourteen entries, aligned with MS_LAT_SY and MS_ID_SY.
   */
  private static final float MS_LON_SY[] = { 36.24f, 40.79f, 36.63f, 36.75f,
      41.24f, 37.15f, 36.56f, 40.15f, 36.31f, 37.95f, 35.88f, 35.79f, 36.4f,
      39.01f };

  private static final String MS_ID_SY[] = { "SYXX0005", "7461913", "SYXX0009",
      "13322", "SYXX0013", "SYXX0003", "7460502", "8715", "SYXX0004",
      "SYXX0010", "32829", "959", "SYXX0006", "7461051" };

  // United Arab Emirates
  private static final float MS_LAT_AE[] = { 24.17f, 24.46f, 25.26f, 25.78f };

  private static final float MS_LON_AE[] = { 55.72f, 54.36f, 55.31f, 55.95f };

  private static final String MS_ID_AE[] = { "9217877", "AEXX0001", "AEXX0004",
      "AEXX0007" };

  // Egypt
  private static final float MS_LAT_EG[] = { 31.52f };

  /**
   * Egypt has a single location, so 0 is the only valid index and any other throws
   * ArrayIndexOutOfBoundsException.
   */
  private static final float MS_LON_EG[] = { 34.45f };

  private static final String MS_ID_EG[] = { "11884" };

  // Saudi Arabia
  private static final float MS_LAT_SA[] = { 24.69f, 28.39f, 21.4f, 26.27f,
      16.97f, 21.57f, 18.22f, 28.3f, 23.61f, 26.33f, 29.94f, 25.44f, 24.66f,
      21.42f, 16.88f, 24.46f, 21.54f, 24.08f, 30.08f, 22.8f, 21.27f, 26.27f,
      24.68f, 27.62f, 21.53f };

  /**
   * Twenty-five entries, aligned with MS_LAT_SA and MS_ID_SA.
   */
  private static final float MS_LON_SA[] = { 46.67f, 36.57f, 39.48f, 50.21f,
      42.82f, 39.2f, 42.5f, 46.13f, 46.52f, 43.98f, 40.18f, 49.66f, 46.81f,
      39.81f, 42.56f, 39.62f, 39.17f, 38.05f, 39.65f, 39.03f, 40.42f, 50.14f,
      46.72f, 38.56f, 39.2f };

  private static final String MS_ID_SA[] = { "SAXX0004", "SAXX0027",
      "SAXX0010", "SAXX0002", "598", "SAXX0022", "SAXX0036", "SAXX0026",
      "SAXX0003", "5245", "SAXX0019", "6907691", "6901176", "SAXX0013",
      "SAXX0040", "SAXX0014", "SAXX0012", "SAXX0032", "SAXX0005", "SAXX0016",
      "SAXX0033", "SAXX0021", "SAXX0017", "6900029", "SAXX0029" };

  static {
    // Israel
    LAT_MAP.put("IL", MS_LAT_IL);
    // Each country goes into all three maps under one key. Leaving out one put would make that map
    // return null for a code the other maps know.
    LON_MAP.put("IL", MS_LON_IL);
    // HashMap.put replaces the value on a repeated key, so each code is put once per map; a second
    // put for "IL" would drop these arrays.
    ID_MAP.put("IL", MS_ID_IL);

    // Jordan
    LAT_MAP.put("JO", MS_LAT_JO);
    LON_MAP.put("JO", MS_LON_JO);
    ID_MAP.put("JO", MS_ID_JO);

    // Qatar
    LAT_MAP.put("QA", MS_LAT_QA);
    LON_MAP.put("QA", MS_LON_QA);
    ID_MAP.put("QA", MS_ID_QA);

    // Iraq
    LAT_MAP.put("IQ", MS_LAT_IQ);
    LON_MAP.put("IQ", MS_LON_IQ);
    ID_MAP.put("IQ", MS_ID_IQ);

    // Kuwait
    LAT_MAP.put("KW", MS_LAT_KW);
    LON_MAP.put("KW", MS_LON_KW);
    ID_MAP.put("KW", MS_ID_KW);

    // Iran
    LAT_MAP.put("IR", MS_LAT_IR);
    LON_MAP.put("IR", MS_LON_IR);
    ID_MAP.put("IR", MS_ID_IR);

    // Yemen
    LAT_MAP.put("YE", MS_LAT_YE);
    LON_MAP.put("YE", MS_LON_YE);
    ID_MAP.put("YE", MS_ID_YE);

    // Oman
    LAT_MAP.put("OM", MS_LAT_OM);
    LON_MAP.put("OM", MS_LON_OM);
    ID_MAP.put("OM", MS_ID_OM);

    // Bahrain
    LAT_MAP.put("BH", MS_LAT_BH);
    LON_MAP.put("BH", MS_LON_BH);
    ID_MAP.put("BH", MS_ID_BH);

    // Lebanon
    LAT_MAP.put("LB", MS_LAT_LB);
    LON_MAP.put("LB", MS_LON_LB);
    ID_MAP.put("LB", MS_ID_LB);

    // Syria
    LAT_MAP.put("SY", MS_LAT_SY);
    LON_MAP.put("SY", MS_LON_SY);
    ID_MAP.put("SY", MS_ID_SY);

    // United Arab Emirates
    LAT_MAP.put("AE", MS_LAT_AE);
    LON_MAP.put("AE", MS_LON_AE);
    ID_MAP.put("AE", MS_ID_AE);

    // Egypt
    LAT_MAP.put("EG", MS_LAT_EG);
    LON_MAP.put("EG", MS_LON_EG);
    ID_MAP.put("EG", MS_ID_EG);

    // Saudi Arabia
    LAT_MAP.put("SA", MS_LAT_SA);
    LON_MAP.put("SA", MS_LON_SA);
    // The last registration. After this block, each of the three maps holds the same fourteen
    // keys.
    ID_MAP.put("SA", MS_ID_SA);
  }

}
