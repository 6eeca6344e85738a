/*
 * Static entry point that fetches forecasts with retries from the shared CacheForecastSource
 * instance.
 */
package org.syvorio.gweather.forecast;

import android.content.Context;
import android.content.res.Resources;

import com.jalrevel.common.java.utils.weather.Forecast;
import com.jalrevel.common.java.utils.weather.webservice.CacheForecastSource;
import com.jalrevel.common.java.utils.weather.webservice.ForecastSource;

import java.util.List;
import java.util.Locale;

public class ForecastLoader {
  private static final int TIMEOUT_MS = 5000;

  /**
   * One cached source instance serves every call in the process.
   */
  private static final ForecastSource forecaster = CacheForecastSource.getInstance();

  public static List<Forecast> loadForecasts(
      final Context context,
      final double lat,
      final double lon,
      final int num,
      final Locale locale,
      final int type,
      final String providerId,
      final Resources resources,
      final boolean useBackend,
      final boolean useTestData,
      final String uuid,
      final boolean isHologago,
      final int ver) {
    // Forwards lat, lon, num, locale, type, providerId, useBackend, uuid, isHologago and ver, with
    // a literal false before ver and the fixed 5000 ms TIMEOUT_MS as the last argument.
    return forecaster.getForecastWithRetries(
        lat, lon, num, locale, type, providerId, useBackend,
        uuid, isHologago, false, ver, TIMEOUT_MS);
  }

}
