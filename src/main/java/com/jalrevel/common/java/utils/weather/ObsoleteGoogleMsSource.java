/*
 * Produces the forecast list for a coordinate by taking the Google-parsed entries and, where
 * possible, merging MS weather into them. If the Google list is untrusted or has fewer than five
 * entries, it fetches the MS forecast list and may return that instead. A trusted list with six or
 * more entries is trimmed so today's entry follows the current one. getCalibratedForecasts runs
 * this selection and then hands the chosen list to TempCaribrator with the time zone before
 * returning it.
 */
package com.jalrevel.common.java.utils.weather;

import com.jalrevel.common.java.utils.BackendLog;
import com.jalrevel.common.java.config.DebugFlags;
import com.jalrevel.common.java.utils.DateUtils;
import com.jalrevel.common.java.utils.DayNameUtils;
import com.jalrevel.common.java.utils.StringUtils;
import com.jalrevel.common.java.utils.compat.SqException;

import java.util.List;
import java.util.Locale;

public class ObsoleteGoogleMsSource {
	private static final boolean DEBUG = false;
	private static final String TAG = ObsoleteGoogleMsSource.class.getSimpleName();

	private static List<Forecast> getCalibratedForecasts(
			final double latDeg,
			final double lonDeg,
			final int altitudeMeters,
			final Locale locale,
			final int iconStyle,
			final String countryCode,
			final boolean checkPtShowers,
			final boolean enableForecastIco,
			final String timeZoneId)
			throws SqException {
		final List<Forecast> forecasts = getMergedForecasts(latDeg, lonDeg,
				altitudeMeters, locale, iconStyle, countryCode,
				checkPtShowers, enableForecastIco, timeZoneId);
		// The list returned is the same object passed in here, so calibration must act on its
		// entries rather than on a replacement list.
		TempCaribrator.cariblateTemperature(forecasts, timeZoneId);
		return forecasts;
	}

	private static List<Forecast> getMergedForecasts(
			final double latDeg,
			final double lonDeg,
			final int altitudeMeters,
			final Locale locale,
			final int iconStyle,
			final String countryCode,
			final boolean checkPtShowers,
			final boolean enableForecastIco,
			final String timeZoneId)
			throws SqException {
		// NaN coordinates are rejected before any logging or lookup takes place.
		if (Double.isNaN(latDeg) || Double.isNaN(lonDeg)) {
			throw new SqException("Requested forecast for invalid location");
		}
		if (DebugFlags.isInfoEnabled()) {
			BackendLog.debug(TAG, "getForecasts for:" + countryCode + "," + latDeg + "," + lonDeg + "," + altitudeMeters);
		}
		List<Forecast> forecastList = ObsoleteGoogleParser.getForecasts(
				iconStyle, locale, latDeg, lonDeg);
		if (DebugFlags.VERBOSE) {
			BackendLog.debug(TAG, "+++++++++++++++++++++++++++++++++");
			for (Forecast forecast: forecastList) {
				forecast.showForecastDetails();
			}
		}

		// Merge MS weather into the Google forecasts.
		if (Forecast.hasCurrent(forecastList)
				&& 4 <= forecastList.size()
				&& !StringUtils.isBlankOrNewlineSpaces(countryCode)) {
			ObsoleteMSParser.loadAndMergeMsWeather(forecastList, countryCode,
					iconStyle, locale, checkPtShowers);
		}

		// Trust comes only from the first entry's mTrustfull flag, and an empty list counts as
		// untrusted.
		boolean useForecast = forecastList.size() > 0 ? forecastList.get(0).mTrustfull : false;
		if (!useForecast || forecastList.size() < 5) {
			final List<Forecast> msForecast = ObsoleteMSParser.getMsForecasts(
					countryCode, iconStyle, locale, checkPtShowers, true);
			// An untrusted Google list is dropped in favour of MS whenever MS has four or more
			// entries.
			if (!useForecast && msForecast.size() > 3) {
				if (DebugFlags.VERBOSE) {
					BackendLog.debug(TAG, "- ONLY MS (1) --------------------------------");
					for (Forecast forecast: msForecast) {
						forecast.showForecastDetails();
					}
				}
				return msForecast;
			}
			// Otherwise MS wins on length or a tie. For example, a trusted Google list of 4
			// against 4 MS entries returns the MS list, and an untrusted list of 4 against 3 MS
			// entries keeps Google.
			if (msForecast.size() >= forecastList.size()) {
				if (DebugFlags.VERBOSE) {
					BackendLog.debug(TAG, "- ONLY MS (2) --------------------------------");
					for (Forecast forecast: msForecast) {
						forecast.showForecastDetails();
					}
				}
				return msForecast;
			}
		} else if (forecastList.size() >= 6) {
			final String currentDay = DayNameUtils.getDayName(DateUtils.toLocalTime(
					System.currentTimeMillis(), timeZoneId, 0, false), 2,
					locale);
			// Remove the entries that come before the current day's entry.
			boolean missedOkDay = false;
			// The loop scans indices 3 down to 1, and index 0 is never touched. After today's
			// entry is found, every lower index is removed. Going downward keeps the remaining
			// indices valid. Example: today matches index 2, so index 1 is removed and the order
			// becomes 0, 2, 3 and so on.
			for (int i = 3; i > 0; i--) {
				if (missedOkDay) {
					forecastList.remove(i);
				} else {
					missedOkDay = DayNameUtils.isSameDay(
							forecastList.get(i).getDay(), currentDay,
							locale);
				}
			}
		}
		if (DebugFlags.VERBOSE) {
			BackendLog.debug(TAG, "---------------------------------");
			for (Forecast forecast: forecastList) {
				forecast.showForecastDetails();
			}
		}
		return forecastList;
	}

}
