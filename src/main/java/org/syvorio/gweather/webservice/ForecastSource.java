package org.syvorio.gweather.webservice;

import android.content.Context;
import android.content.res.Resources;

import com.jalrevel.common.java.utils.SqSerializerUtils;

import java.util.List;
import java.util.Locale;

/**
 * Source of forecasts.
 */
public interface ForecastSource {
  /**
   * Gets the forecasts.
   *
   * @param context
   *          the context
   * @param latitude
   *          the latitude
   * @param degrees
   *          the degrees
   * @param days
   *          the days
   * @param locale
   *          the locale
   * @param timeZoneHourOffset
   *          the time zone hour offset
   * @param cityid
   *          the cityid
   * @param resources
   *          the resources
   * @param notUseNetwork
   *          the not use network flag
   * @param showDetail
   *          the show detail flag
   * @return the forecasts
   * @throws SqSerializerUtils.SqSException
   *           the sq s exception
   */
  public List<Forecast> getForecasts(Context context, double latitude, double degrees, int days, Locale locale, int timeZoneHourOffset,
      final String cityid, Resources resources, boolean notUseNetwork, boolean showDetail) throws SqSerializerUtils.SqSException;
}
