package org.syvorio.gweather;

import org.syvorio.gweather.WeatherEntries.WeatherEntry;
import org.syvorio.gweather.WeatherEntries.WeatherName;

/**
 * Maps an integer weather code from 0 to 83 onto a WeatherName, and from there onto a shared
 * WeatherEntry.
 */
public class MSWeatherEntries {
  /**
   * Must equal the highest code assigned below plus one. Codes at or past this value fall back to
   * CLOUDY.
   */
  private static final int LENGTH = 84;

  /**
   * Any index left unassigned in the static block would stay null, so every slot from 0 to
   * LENGTH-1 is filled.
   */
  private static final WeatherName[] WEATHER_NAMES = new WeatherName[LENGTH];

  static {
    // Thunder
    WEATHER_NAMES[0] = WeatherName.THUNDER;
    // Codes 0 through 4 all collapse to THUNDER; the table is many-to-one.
    WEATHER_NAMES[1] = WeatherName.THUNDER;
    WEATHER_NAMES[2] = WeatherName.THUNDER;
    WEATHER_NAMES[3] = WeatherName.THUNDER;
    WEATHER_NAMES[4] = WeatherName.THUNDER;
    // Rain or Snow
    WEATHER_NAMES[5] = WeatherName.RAIN_SNOW;
    // Rain
    WEATHER_NAMES[6] = WeatherName.RAIN;
    // Rain or Snow
    WEATHER_NAMES[7] = WeatherName.RAIN_SNOW;
    // Icy
    WEATHER_NAMES[8] = WeatherName.ICY;
    // Storm
    WEATHER_NAMES[9] = WeatherName.STORM;
    // Rainy
    WEATHER_NAMES[10] = WeatherName.RAIN;
    // Cloudy Rainy
    WEATHER_NAMES[11] = WeatherName.CLOUDY_RAIN;
    // Rain
    WEATHER_NAMES[12] = WeatherName.RAIN;
    // Cloudy Snow
    WEATHER_NAMES[13] = WeatherName.CLOUDY_SNOW;
    // Snow
    WEATHER_NAMES[14] = WeatherName.SNOW;
    // Snow
    WEATHER_NAMES[15] = WeatherName.SNOW;
    // Snow
    WEATHER_NAMES[16] = WeatherName.SNOW;
    // Storm
    WEATHER_NAMES[17] = WeatherName.STORM;
    // Storm
    WEATHER_NAMES[18] = WeatherName.STORM;
    // Dust
    WEATHER_NAMES[19] = WeatherName.DUST;
    // Fog
    WEATHER_NAMES[20] = WeatherName.FOG;
    // Haze
    WEATHER_NAMES[21] = WeatherName.HAZE;
    // Smoke
    WEATHER_NAMES[22] = WeatherName.SMOKE;
    // Sunny
    WEATHER_NAMES[23] = WeatherName.SUNNY;
    // Sunny
    WEATHER_NAMES[24] = WeatherName.SUNNY;
    // Sunny
    WEATHER_NAMES[25] = WeatherName.SUNNY;
    // Cloudy Overcast
    WEATHER_NAMES[26] = WeatherName.CLOUDY_OVERCAST;
    // Sunny Cloudy
    WEATHER_NAMES[27] = WeatherName.SUNNY_CLOUDY;
    // Cloudy
    WEATHER_NAMES[28] = WeatherName.CLOUDY;
    // Sunny Cloudy
    WEATHER_NAMES[29] = WeatherName.SUNNY_CLOUDY;
    // Sunny Cloudy
    WEATHER_NAMES[30] = WeatherName.SUNNY_CLOUDY;
    // Sunny
    WEATHER_NAMES[31] = WeatherName.SUNNY;
    // Sunny
    WEATHER_NAMES[32] = WeatherName.SUNNY;
    // Sunny Cloudy
    WEATHER_NAMES[33] = WeatherName.SUNNY_CLOUDY;
    // Sunny Cloudy
    WEATHER_NAMES[34] = WeatherName.SUNNY_CLOUDY;
    // Thunder
    WEATHER_NAMES[35] = WeatherName.THUNDER;
    // Sunny
    WEATHER_NAMES[36] = WeatherName.SUNNY;
    // Sunny Rain
    WEATHER_NAMES[37] = WeatherName.SUNNY_RAIN;
    // Sunny Rain
    WEATHER_NAMES[38] = WeatherName.SUNNY_RAIN;
    // Sunny Rain
    WEATHER_NAMES[39] = WeatherName.SUNNY_RAIN;
    // Storm
    WEATHER_NAMES[40] = WeatherName.STORM;
    // Sunny Snow
    WEATHER_NAMES[41] = WeatherName.SUNNY_SNOW;
    // Sleet
    WEATHER_NAMES[42] = WeatherName.SLEET;
    // Sleet
    WEATHER_NAMES[43] = WeatherName.SLEET;
    // Sunny
    WEATHER_NAMES[44] = WeatherName.SUNNY;
    // Sunny Rain
    WEATHER_NAMES[45] = WeatherName.SUNNY_RAIN;
    // Sunny Snow
    WEATHER_NAMES[46] = WeatherName.SUNNY_SNOW;
    // Sunny Rain
    WEATHER_NAMES[47] = WeatherName.SUNNY_RAIN;
    // Sunny Cloudy
    WEATHER_NAMES[48] = WeatherName.SUNNY_CLOUDY;
    // Sunny Rain
    WEATHER_NAMES[49] = WeatherName.SUNNY_RAIN;
    // Sunny Snow
    WEATHER_NAMES[50] = WeatherName.SUNNY_SNOW;
    // Cloudy Sunny
    WEATHER_NAMES[51] = WeatherName.CLOUDY_SUNNY;
    // Cloudy Rain
    WEATHER_NAMES[52] = WeatherName.CLOUDY_RAIN;
    // Cloudy Snow
    WEATHER_NAMES[53] = WeatherName.CLOUDY_SNOW;
    // Rain Sunny
    WEATHER_NAMES[54] = WeatherName.RAIN_SUNNY;
    // Rain Cloudy
    WEATHER_NAMES[55] = WeatherName.RAIN_CLOUDY;
    // Rain Snow
    WEATHER_NAMES[56] = WeatherName.RAIN_SNOW;
    // Snow Sunny
    WEATHER_NAMES[57] = WeatherName.SNOW_SUNNY;
    // Snow Cloudy
    WEATHER_NAMES[58] = WeatherName.SNOW_CLOUDY;
    // Snow Rain
    WEATHER_NAMES[59] = WeatherName.SNOW_RAIN;
    // Sunny then Cloudy
    WEATHER_NAMES[60] = WeatherName.SUNNY_THEN_CLOUDY;
    // Sunny then Rain
    WEATHER_NAMES[61] = WeatherName.SUNNY_THEN_RAIN;
    // Sunny then Snow
    WEATHER_NAMES[62] = WeatherName.SUNNY_THEN_SNOW;
    // Cloudy then Sunny
    WEATHER_NAMES[63] = WeatherName.CLOUDY_THEN_SUNNY;
    // Cloudy then Rain
    WEATHER_NAMES[64] = WeatherName.CLOUDY_THEN_RAIN;
    // Cloudy then Snow
    WEATHER_NAMES[65] = WeatherName.CLOUDY_THEN_SNOW;
    // Rain then Sunny
    WEATHER_NAMES[66] = WeatherName.RAIN_THEN_SUNNY;
    // Rain then Cloudy
    WEATHER_NAMES[67] = WeatherName.RAIN_THEN_CLOUDY;
    // Rain then Snow
    WEATHER_NAMES[68] = WeatherName.RAIN_THEN_SNOW;
    // Snow then Sunny
    WEATHER_NAMES[69] = WeatherName.SNOW_THEN_SUNNY;
    // Snow then Cloudy
    WEATHER_NAMES[70] = WeatherName.SNOW_THEN_CLOUDY;
    // Snow then Rain
    WEATHER_NAMES[71] = WeatherName.SNOW_THEN_RAIN;
    // Sunny Cloudy
    WEATHER_NAMES[72] = WeatherName.SUNNY_CLOUDY;
    // Sunny Rain
    WEATHER_NAMES[73] = WeatherName.SUNNY_RAIN;
    // Sunny Snow
    WEATHER_NAMES[74] = WeatherName.SUNNY_SNOW;
    // Cloudy Sunny
    WEATHER_NAMES[75] = WeatherName.CLOUDY_SUNNY;
    // Rain Sunny
    WEATHER_NAMES[76] = WeatherName.RAIN_SUNNY;
    // Snow Sunny
    WEATHER_NAMES[77] = WeatherName.SNOW_SUNNY;
    // Sunny Then Cloudy
    WEATHER_NAMES[78] = WeatherName.SUNNY_THEN_CLOUDY;
    // Sunny Then Rain
    WEATHER_NAMES[79] = WeatherName.SUNNY_THEN_RAIN;
    // Sunny Then Snow
    WEATHER_NAMES[80] = WeatherName.SUNNY_THEN_SNOW;
    // Cloudy Then Sunny
    WEATHER_NAMES[81] = WeatherName.CLOUDY_THEN_SUNNY;
    // Rain Then Sunny
    WEATHER_NAMES[82] = WeatherName.RAIN_THEN_SUNNY;
    // Snow Then Sunny
    WEATHER_NAMES[83] = WeatherName.SNOW_THEN_SUNNY;
  }

  /**
   * Codes of 84 or more return CLOUDY instead of failing. A negative code is not covered by the
   * check and throws ArrayIndexOutOfBoundsException.
   */
  public static WeatherName getWeatherName(int i) {
    return (i >= LENGTH) ? WeatherName.CLOUDY : WEATHER_NAMES[i];
  }

  /**
   * Uses the same bounds rule as getWeatherName: 84 or more uses the CLOUDY entry, and a negative
   * code throws. The result comes from the shared map of the WeatherEntries instance.
   */
  public static WeatherEntry getWeatherEntry(int i) {
    return (i >= LENGTH) ? (WeatherEntry) WeatherEntries.getInstance().getWeatherMap()
        .get(WeatherName.CLOUDY) : (WeatherEntry) WeatherEntries.getInstance().getWeatherMap()
        .get(WEATHER_NAMES[i]);
  }

}
