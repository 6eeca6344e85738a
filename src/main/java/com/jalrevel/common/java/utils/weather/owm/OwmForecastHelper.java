/*
 * Shared helpers that read ForecastResponse entries: condition id, rain amount, a rain percent
 * from an entry and its neighbours, a validity check, and a per-entry debug dump. Rain percent
 * changes with the response's converted flag: 3-hour data compares neighbouring entries, daily
 * data looks at the entry alone. OwmFetcher and ForecastSlot call getConditionId and
 * getPrecipitationPercent for every slot they build.
 */
package com.jalrevel.common.java.utils.weather.owm;

import com.jalrevel.common.java.config.Config;
import com.jalrevel.common.java.utils.BackendLog;
import com.jalrevel.common.java.utils.LocaleUtils;
import com.jalrevel.common.java.utils.TemperatureConversions;
import com.jalrevel.common.java.utils.TimeUtils;
import com.jalrevel.common.java.utils.weather.MSDataArray;
import com.jalrevel.common.java.utils.weather.RainUtils;
import com.jalrevel.common.java.utils.weather.cache2.ThreeHoursForecastCache;

import java.util.List;
import java.util.TimeZone;

public class OwmForecastHelper {
	private static final String TAG = OwmForecastHelper.class.getSimpleName();

	private static String getConditionKey(List<WeatherCondition> list) {
		// Id and main of the first condition joined by a comma, such as "7,X"; empty when there
		// are none.
		return (list == null || list.isEmpty()) ? "" : list.get(0).id + "," + list.get(0).main;
	}

	/**
	 * Null entry gives -1, which the rain percent calculation receives as the absent-neighbour
	 * value used at list ends; rain wins over snow, and neither gives 0.
	 */
	private static double getRainAmount(ForecastEntry fe) {
		if (fe == null) {
			return -1.0d;
		}
		if (fe.rain != null) {
			return fe.rain.amount;
		}
		return fe.snow != null ? fe.snow.amount : 0.0d;
	}

	public static int getPrecipitationPercent(ForecastResponse response, int idx) {
		// An index outside the list gives 0; the response and its list must be non-null.
		if (idx < 0 || idx >= response.list.size()) {
			return 0;
		}
		ForecastEntry entry = response.list.get(idx);
		// For idx 0 of 3-hour data, prev is -1 and next is entry 1's amount; converted daily data
		// passes -1 for both neighbours.
		double prev = (response.converted || idx == 0) ? -1.0d : getRainAmount(response.list.get(idx - 1));
		double next = response.converted ? -1.0d : (idx == response.list.size() - 1 ? -1.0d : getRainAmount(response.list.get(idx + 1)));
		return RainUtils.calculatePercentOfPrecipitation(prev, getRainAmount(entry), next);
	}

	public static int getConditionId(ForecastEntry entry) {
		// Only the first listed condition counts; no conditions gives 0.
		return (entry.weather == null || entry.weather.isEmpty()) ? 0 : entry.weather.get(0).id;
	}

	public static void appendDump(StringBuilder sb, ForecastResponse response, String mscid) {
		// Writes nothing unless logging is on and the response passes isValidForecasts.
		if (Config.isLoggingEnabled() && isValidForecasts(response)) {
			sb.append("------------- owm forecast for " + response.city.id + "," + response.city.name + ", " + response.city.coord.longitude + "," + response.city.coord.latitude + "\n");
			// The mscid must resolve to a city entry, since its time zone is read directly.
			String timezone = MSDataArray.getCityEntryFromId(mscid).getTimeZone();
			TimeZone localZone = TimeZone.getTimeZone(timezone);
			long nowDayStart = TimeUtils.getUtcDayStart(localZone, System.currentTimeMillis());
			sb.append("--- timezone = " + timezone + "\n");
			int i = 0;
			while (i < response.list.size()) {
				ForecastEntry entry = response.list.get(i);
				int pop = getPrecipitationPercent(response, i);
				long time = entry.time * 1000;
				long timeSlotDayStart = TimeUtils.getUtcDayStart(localZone, time);
				// Day index of the entry counted from today's local day start.
				int index = ThreeHoursForecastCache.indexOf(nowDayStart, timeSlotDayStart);
				int conditionId = getConditionId(entry);
				String jaCondition = OwmConditionMapper.getDescription(LocaleUtils.JAPAN_LOCALE, conditionId);
				String enCondition = OwmConditionMapper.getDescription(LocaleUtils.US_LOCALE, conditionId);
				sb.append("--- time = " + time + ", " + TimeUtils.formatDateTimeHyphenated(localZone, time) + ", (" + index + "), " + "condition = " + getConditionKey(entry.weather) + ", rain = " + getRainAmount(entry) + ", temp = " + TemperatureConversions.kelvinTenthsToCelsius((int) entry.main.temp) + ", min = " + TemperatureConversions.kelvinTenthsToCelsius((int) entry.main.tempMin) + ", max = " + TemperatureConversions.kelvinTenthsToCelsius((int) entry.main.tempMax) + ", , POP = " + pop + "%, en = " + enCondition + ", ja = " + jaCondition + "\n");
				i++;
			}
			sb.append("------------------\n");
		}
	}

	/**
	 * Requires a response, a city and a list; an empty list still counts as valid.
	 */
	public static boolean isValidForecasts(ForecastResponse response) {
		if (response == null) {
			if (Config.isLoggingEnabled()) {
				BackendLog.warning(TAG, "--- owm forecasts is null.");
			}
			return false;
		} else if (response.city == null) {
			if (Config.isLoggingEnabled()) {
				BackendLog.warning(TAG, "--- city is null.");
			}
			return false;
		} else if (response.list != null) {
			return true;
		} else {
			if (Config.isLoggingEnabled()) {
				BackendLog.warning(TAG, "--- list is null.");
			}
			return false;
		}
	}
}
