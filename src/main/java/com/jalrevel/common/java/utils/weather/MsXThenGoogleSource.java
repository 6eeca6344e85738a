/*
 * Fetches forecasts through MsXGoogleSource with retry, then runs TempCaribrator on them with the
 * same time zone before returning.
 */
package com.jalrevel.common.java.utils.weather;

import com.jalrevel.common.java.utils.compat.SqException;

import java.util.List;
import java.util.Locale;

public class MsXThenGoogleSource {
    public static List getForecasts(double lat, double lon, int isC, Locale locale, int numForecasts, String codecType, boolean isCelsius, boolean isNewLocation, String timeZone) throws SqException {
        List forecasts = MsXGoogleSource.fetchForecastsWithRetry(lat, lon, locale, numForecasts, codecType, isCelsius, timeZone, false);
        // Calibration runs on the fetched list before it is returned.
        TempCaribrator.cariblateTemperature(forecasts, timeZone);
        return forecasts;
    }
}
