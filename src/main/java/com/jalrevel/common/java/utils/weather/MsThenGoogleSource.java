/*
 * Gets forecasts for an area code from MSParser and falls back to GoogleParser by coordinates when
 * that yields nothing. It records which path succeeded with ServerHealthStatus, then applies
 * TempCaribrator to the result.
 */
package com.jalrevel.common.java.utils.weather;

import com.jalrevel.common.java.utils.BackendLog;
import com.jalrevel.common.java.config.AppFlags;
import com.jalrevel.common.java.utils.compat.SqException;

import java.util.List;
import java.util.Locale;

public class MsThenGoogleSource {
	private static final String TAG = MsThenGoogleSource.class.getSimpleName();

	public static List<Forecast> getForecasts(double lat, double lon,
			final int destLat, final Locale locale, final int langId,
			String zipcode, final boolean isCelsius,
			final boolean activeZoneIsSameAsCurrentZone, String tempCaribrateLaneAndTemp) throws SqException {
		
		// NaN coordinates are rejected before any request, even though only the fallback uses
		// them.
		if (Double.isNaN(lat) || Double.isNaN(lon)) {
			throw new SqException(
					"Requested forecast for invalid location");
		}

		List<Forecast> extendedForecasts = null;

		if (AppFlags.isDev()) {
			BackendLog.info(TAG, "getForecasts for:" + zipcode + "," + lat +"," +lon + "," + destLat);
		}

		// With false passed, no separately fetched current entry is inserted.
		extendedForecasts = MSParser.getMsForecasts(zipcode, langId, locale,
				isCelsius, false);
		if (!extendedForecasts.isEmpty()) {
			ServerHealthStatus.countWetherDownload(true, true);
		}else{
			extendedForecasts = GoogleParser
					.getForecasts(langId, locale, lat, lon);
			if (extendedForecasts.size() > 0) {
				ServerHealthStatus.countWetherDownload(true, false);
			} else {
				ServerHealthStatus.countWetherDownload(false, false);
			}
		}
		
		TempCaribrator.cariblateTemperature(extendedForecasts, tempCaribrateLaneAndTemp);
		return extendedForecasts;
	}
}
