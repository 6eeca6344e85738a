/*
 * Gets forecasts from the MS feed by woeid and, when that gives none, from the Google parser by
 * latitude and longitude.
 */
package com.jalrevel.common.java.utils.weather;

import com.jalrevel.common.java.utils.BackendLog;
import com.jalrevel.common.java.config.BuildFlags;
import com.jalrevel.common.java.utils.compat.SqException;

import java.util.List;
import java.util.Locale;

/**
 * A source for weather forecasts that asks MS first and falls back to Google
 * when MS returns nothing.
 */
public class ObsoleteMsThenGoogleSource {
	private static final String LOG_TAG = ObsoleteGoogleMsSource.class.getSimpleName();

	/**
	 * Throws SqException for a NaN coordinate before any request. The MS call asks for no separate
	 * current-conditions fetch, and any empty MS result, including one from a failed fetch, leads
	 * to the Google request.
	 */
	private static List<Forecast> fetchMsThenGoogle(double lat, double lon, int pollenMinutesToCheck, Locale locale,
			int mode, String woeid, boolean isCelsius, boolean isJapan, String unitSystem) throws SqException {
		if (Double.isNaN(lat) || Double.isNaN(lon)) {
			throw new SqException("Requested forecast for invalid location");
		}
		if (BuildFlags.isTraceEnabled()) {
			BackendLog.debug(LOG_TAG, "getForecasts for:" + woeid + "," + lat + "," + lon + "," + pollenMinutesToCheck);
		}

		List<Forecast> forecasts = ObsoleteMSParser.getMsForecasts(woeid, mode, locale, isCelsius, false);

		// The requested location is not in MSW, so now use Google.
		if (forecasts.isEmpty()) {
			forecasts = ObsoleteGoogleParser.getForecasts(mode, locale, lat, lon);
		}
		return forecasts;
	}

	/**
	 * Hands the list and unitSystem to TempCaribrator.cariblateTemperature before returning it.
	 */
	@Deprecated
	public static List<Forecast> getForecasts(double lat, double lon, int pollenMinutesToCheck, Locale locale, int mode,
			String woeid, boolean isCelsius, boolean isJapan, String unitSystem) throws SqException {
		List<Forecast> forecasts = fetchMsThenGoogle(lat, lon, pollenMinutesToCheck, locale, mode, woeid, isCelsius,
				isJapan, unitSystem);
		TempCaribrator.cariblateTemperature(forecasts, unitSystem);
		return forecasts;
	}
}
