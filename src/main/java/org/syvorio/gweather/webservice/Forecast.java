package org.syvorio.gweather.webservice;

import android.util.Log;

import com.jalrevel.common.android.defines.Flags;
import com.jalrevel.common.android.utils.L;
import com.jalrevel.common.java.utils.STextUtils;

import java.util.List;
import java.util.Locale;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * The Class Forecast.
 */
public class Forecast {
  public static final String         TITLE_GPS                          = "GPS";
  public static final String         CURRENT_DAY_OF_WEEK                = "CUR";
  private static final String        TAG                                = "Forecast";
  /**
   * Group 1 is a lazy prefix, group 2 is the number with an optional decimal part, group 3 is a
   * single whitespace char, group 4 is the unit, and group 5 is the rest. Decimals such as
   * "3.5 m/s" match as a whole.
   */
  private static final String REGEX_FOR_WIND = "(.*?)(\\d+(?:\\.\\d+)?)(\\s)(mph|m/s|km/hr|km/h)(.*)";
  private static final Pattern PATTERN_FOR_WIND = Pattern.compile(REGEX_FOR_WIND);
  private static final String M_PER_S = "m/s";
  private static final String K_PER_H_MS = "km/hr";
  private static final String K_PER_H = "km/h";
  private static final String MILE_PER_HOUR = "mph";
  public static final boolean FLAG_INFO_EXCHANGE = true;

  /**
   * Returns true if the first forecast is the current day.
   */
  public static boolean hasCurrent(final List<Forecast> f) {
    return !f.isEmpty() && f.get(0).day.equals(CURRENT_DAY_OF_WEEK);
  }

  /** The alert. */
  public boolean alert                                      = false;
  /** The fahrenheit. */
  public boolean fahrenheit                                 = true;

  /** The valid start time. */
  public long                        validStart                         = Long.MIN_VALUE;

  /**
   * Temperatures. tempFHigh/tempFLow are in Fahrenheit; the raw values are
   * converted by UpdateTempByType().
   */
  public int                         tempFHigh                          = Integer.MIN_VALUE;
  public int                         tempFLow                           = Integer.MIN_VALUE;
  public int                         tempRawHigh                        = Integer.MIN_VALUE;
  public int                         tempRawLow                         = Integer.MIN_VALUE;
  public int                         tempF                              = Integer.MIN_VALUE;
  public int                         tempC                              = Integer.MIN_VALUE;

  /**
   * The conditions; humidity, wind and rain get appended separated by '@'.
   */
  public String                      conditions                         = "";

  /** The humidity. */
  public String                      humidity                           = "";
  /**
   * The wind statement. A string statement containing information about the
   * direction and speed of wind.
   */
  public String                      wind                               = "";
  public String                      url                                = "";

  /** The iconname. */
  public String                      iconname                           = "";
  /** The day. */
  public String                      day                                = "";
  /** holds current rainy description */
  public String                      rain                               = "";
  /** Language, like 'ja' */
  public String                      lang                               = "";

  /**
   * Update temp by type. Sets tempFHigh/tempFLow from the raw temperatures,
   * converting them from Celsius when fahrenheit is false.
   */
  public void UpdateTempByType() {
    if (Flags.DBG) {
      Log.d(TAG, "--- updatetempbytype:" + fahrenheit + "," + tempRawHigh + "," + tempFHigh + "," + tempRawLow + "," + tempFLow);
    }

    if (!fahrenheit) {
      if(tempF!=Integer.MIN_VALUE)
      {
        tempFHigh = tempF;
      }
      else if(tempRawHigh!=Integer.MIN_VALUE)
      {
        tempFHigh=(tempRawHigh*9)/5+32;
      }

      if(tempRawLow!=Integer.MIN_VALUE)
      {
        tempFLow = (tempRawLow*9)/5+32;
      }
    }
    else
    {
      // In Fahrenheit mode the raw values are copied as is, including the unset marker.
      tempFHigh = tempRawHigh;
      tempFLow = tempRawLow;
    }
  }

  /**
   * Sets the current temp.
   *
   * @param temp the temp
   * @param fromC whether temp is in Celsius
   */
  public void setCurrentTemp(final int temp, final boolean fromC) {
    // Celsius input is converted only when set. Fahrenheit input is stored as is, even when it is
    // the unset marker.
    if (fromC) {
      if(temp!=Integer.MIN_VALUE)
        tempFHigh = temp*9/5+32;
    }
    else
    {
      tempFHigh = temp;
    }
  }

  /**
   * Sets the high and low temps.
   *
   * @param high the high temp
   * @param low the low temp
   * @param fromC whether the temps are in Celsius
   */
  public void setTemp(final int high, final int low, final boolean fromC) {
    // Each of high and low is converted independently. An unset value leaves the previous field
    // untouched.
    if (fromC) {
      if(high!=Integer.MIN_VALUE)
        tempFHigh = (high*9)/5+32;
      if(low!=Integer.MIN_VALUE)
        tempFLow = (low*9)/5+32;
    }
    else
    {
      tempFHigh = high;
      tempFLow = low;
    }
  }

  /**
   * Converts the wind speed in the statement to the unit fitting isMetric and the locale.
   */
  public static String getWindDisplayName(final String wind, final boolean isMetric, final Locale locale) {
    String windDisp = wind;
    if (!STextUtils.isEmpty(windDisp)) {
      if (Flags.DBG) L.d(TAG, "getWind: " + windDisp + "," + isMetric);
      final boolean isJP;
      if (null != locale && locale.toString().startsWith("ja")) {
        isJP = true;
      } else {
        isJP = false;
      }
      if (isJP) {
        // Normalize Japanese wind labels
        windDisp = windDisp.replace("/ 風速: ", "").replace("風向: ", "").replace("風速", "風").replace("Winds", "風");
      }
      try {
        final Matcher m = PATTERN_FOR_WIND.matcher(windDisp);
        if (m.find()) {
          if (Flags.DBG) {
            L.d(TAG, "Group(1): " + m.group(1));
            L.d(TAG, "Group(2): " + m.group(2));
            L.d(TAG, "Group(3): " + m.group(3));
            L.d(TAG, "Group(4): " + m.group(4));
            L.d(TAG, "Group(5): " + m.group(5));
          }
          final String g1 = m.group(1);
          final String g2 = m.group(2);
          final String g3 = m.group(3);
          final String g4 = m.group(4);
          final String g5 = m.group(5);
          final String newVal;
          final String newScale;
          if (!STextUtils.isEmpty(g2)) {
            // Group 2 is a number that may have a decimal part. If parsing fails, the catch below
            // returns the text unchanged.
            final double val = Double.valueOf(g2);
            if (M_PER_S.equals(g4)) {
              if (isMetric && isJP) {
                // Japanese metric display keeps m/s rather than converting to km/h.
                return windDisp;
              }
              if (!isMetric) {
                // 10 m/s gives 36000000/1609 = 22374, then 223, which is 22.3 mph.
                final int calcVal = (int) (val * 3600 * 1000 / (1609));
                newVal = String.valueOf((float)(calcVal / 100) / 10.0);
                newScale = MILE_PER_HOUR;
              } else {
                // 10 m/s gives 36000, then 360, which is 36.0 km/h.
                final int calcVal = (int) (val * 3600);
                newVal = String.valueOf((float)(calcVal / 100) / 10.0);
                newScale = K_PER_H;
              }
            } else if (MILE_PER_HOUR.equals(g4)) {
              if (!isMetric) {
                return windDisp;
              } else {
                final int calcVal = (int) (val * 1609);
                if (isJP) {
                  // 10 mph gives 16090/360 = 44, which is 4.4 m/s.
                  newVal = String.valueOf((float)(calcVal / (360)) / 10.0);
                  newScale = M_PER_S;
                } else {
                  // 10 mph gives 16090/100 = 160, which is 16.0 km/h.
                  newVal = String.valueOf((float)(calcVal / (100)) / 10.0);
                  newScale = K_PER_H;
                }
              }
            } else if (K_PER_H.equals(g4) || K_PER_H_MS.equals(g4)) {
              if (isMetric) {
                if (isJP) {
                  // 10 km/h gives 10000/360 = 27, which is 2.7 m/s.
                  final int calcVal = (int) (val * 1000);
                  newVal = String.valueOf((float)(calcVal / 360) / 10.0);
                  newScale = M_PER_S;
                } else {
                  return windDisp;
                }
              } else {
                // 10 km/h gives 10000000/1609 = 6215, then 62, which is 6.2 mph.
                final int calcVal = (int) (val * 1000 * 1000 / 1609);
                newVal = String.valueOf((float)(calcVal / 100) / 10.0);
                newScale = MILE_PER_HOUR;
              }
            } else {
              if (Flags.DBG) L.e(TAG, "--- unkonwn scale: " + g4);
              return windDisp;
            }
            // Rebuilds the text with only the number and unit replaced, keeping the prefix,
            // separator and suffix.
            windDisp = new StringBuilder(g1).append(newVal).append(g3).append(newScale).append(g5).toString();
          }
        } else {
          if (Flags.DBG) L.d(TAG, "Failed to find wind: " + windDisp + "," + isMetric);
        }
      } catch (final Exception e) {
        if (Flags.DBG) L.d(TAG, "Failed to parse wind: " + windDisp + "," + isMetric);
      }
    }
    return windDisp;
  }

  /**
  * Extends the condition string with the humidity and the wind statement,
  * separated by '@'.
  */
  public void AppendHumidityAndWind() {
    if (Flags.DBG) Log.d(TAG, "--- AppendHumidity:" + humidity);
    // The converted wind is only logged. The raw wind is what gets appended.
    if (Flags.DBG) Log.d(TAG, "--- WindTest: " + getWindDisplayName(wind, !fahrenheit, null));
    if (Flags.DBG) Log.d(TAG, "--- AppendWind: " + wind);
    conditions = conditions + "@" + humidity + "@" + wind;
  }

  /**
   * Extends the condition string with the rainy description, separated by '@'.
   */
  public void AppendRain() {
    // Appends after any earlier '@' fields, so calling this after AppendHumidityAndWind puts rain
    // fourth.
    conditions = conditions + "@" + rain;
    if (Flags.DBG) Log.d(TAG, "--- AppendRain:" + rain + " , " + conditions);
  }

  /**
   * Show forecast details. For debugging
   */
  public void showForecastDetails() {
    showForecastDetails(this);
  }

  /**
   * Show forecast details.
   *
   * @param forecast the forecast
   */
  public static void showForecastDetails(final Forecast forecast) {
    if (Flags.DBG) {
      Log.d(TAG, "/*-----------------------------");
      Log.d(TAG, "--- Conditions: " + forecast.conditions);
      Log.d(TAG, "--- Humidity: " + forecast.humidity);
      Log.d(TAG, "--- url: " + forecast.url);
      Log.d(TAG, "--- iconname: " + forecast.iconname);
      Log.d(TAG, "--- day: " + forecast.day);
      Log.d(TAG, "--- rain: " + forecast.rain);
      Log.d(TAG, "--- validstart: " + forecast.validStart);
      Log.d(TAG, "--- tempHigh: " + forecast.tempFHigh);
      Log.d(TAG, "--- tempLow: " + forecast.tempFLow);
      Log.d(TAG, "--- tempRawhigh: " + forecast.tempRawHigh);
      Log.d(TAG, "--- tempRawlow: " + forecast.tempRawLow);
      Log.d(TAG, "--- tempF: " + forecast.tempF);
      Log.d(TAG, "--- tempC: " + forecast.tempC);
      Log.d(TAG, "--- fahrenheit: " + forecast.fahrenheit);
      Log.d(TAG, "--- lang: " + forecast.lang);
      Log.d(TAG, "--- wind: " + forecast.wind);
      Log.d(TAG, "-----------------------------*/");
    }
  }

  public static boolean UPDATEWEATHERDBG = false;
  public static boolean UPDATERAINDBG = true;
  public static final String DBGKEY = "satokdbg";

  public static final class ParseException extends Exception {
    private static final long serialVersionUID = 1L;

    public ParseException(final String detailMessage, final Throwable throwable) {
      super(detailMessage, throwable);
    }

    public ParseException(final String detailMessage) {
      super(detailMessage);
    }
  }
}
