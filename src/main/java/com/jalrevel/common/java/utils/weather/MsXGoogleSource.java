/*
 * Fetches forecasts through MsXParser with one retry, turns an empty outcome into null, and
 * applies TempCaribrator before returning.
 */
package com.jalrevel.common.java.utils.weather;

import com.jalrevel.common.java.utils.BackendLog;
import com.jalrevel.common.java.config.AppFlags;
import com.jalrevel.common.java.utils.compat.SqException;

import java.util.List;
import java.util.Locale;

public class MsXGoogleSource {
	private static final String TAG = MsXGoogleSource.class.getSimpleName();

	static List<Forecast> fetchForecastsWithRetry(final double lat, final double lon,
			final Locale locale, final int langId, String zipcode,
			final boolean isCelsius, String tempCaribrateLaneAndTemp, boolean pre_ms) throws SqException {
		List<Forecast> extendedForecasts2nd = null;
		// There are at most two attempts. An SqException on the first waits 100 ms and retries,
		// and on the second it is rethrown. A null or empty result retries at once, and after the
		// second attempt falls through.
		for (int retryCount = 0; retryCount < 2; retryCount++)	// ms url loop
		{
			try {
				extendedForecasts2nd = MsXParser.getForecasts(locale, langId, zipcode, isCelsius, tempCaribrateLaneAndTemp);
			} catch (final SqException e) {
				if (retryCount == 1) {
					throw e;
				}
				try {
					Thread.sleep(100);
				} catch (final InterruptedException e1) {
				}
				continue;
			}

			if (extendedForecasts2nd == null || extendedForecasts2nd.size() <= 0) {
				continue;
			}
			break;
		}

		// A null or empty result becomes null. A non-empty one is returned unchanged even when
		// pre_ms is true, which only adds a dev log line.
		if (pre_ms
				|| extendedForecasts2nd == null || extendedForecasts2nd.size() <= 0) {
			if (AppFlags.isDev()) {
				BackendLog.info(TAG, "--- google is not supported for: " + locale);
			}

			boolean locationNotFoundInProviders = (extendedForecasts2nd == null || extendedForecasts2nd.size() == 0) ? true : false;

			if (locationNotFoundInProviders) {
				if (AppFlags.isDev()) {
					final String dump = "--- failed to get forecast for lat = "
							+ lat + ", lon = " + lon +
							", locale = " + locale +
							", rainZone = " + zipcode + ", unit = " + isCelsius;
					BackendLog.error(TAG, dump);
					if (!AppFlags.isTest()) {
						BackendLog.debug(TAG, dump);
					}
				}
				extendedForecasts2nd = null;
			}
		}

		return extendedForecasts2nd;
	}

	public static List<Forecast> getForecasts(final double lat,
			final double lon, 
			final int destLat,
			final Locale locale, final int langId,
			final String zipcode, final boolean isCelsius,
			final boolean pre_ms,
			String tempCaribrateLaneAndTemp) throws SqException {

		// pre_ms is always passed as true here, so dev builds log the unsupported-provider line on
		// every call. lat and lon reach only log output.
		final List<Forecast> extendedForecasts = fetchForecastsWithRetry(lat, lon, locale, langId,
				zipcode, isCelsius, tempCaribrateLaneAndTemp, true);

		// The list handed to the calibrator is null when nothing was found.
		TempCaribrator.cariblateTemperature(extendedForecasts, tempCaribrateLaneAndTemp);
		return extendedForecasts;
	}
}
