/*
 * Fetches OpenWeatherMap 3-hour and daily forecasts for one city and builds the three caches
 * stored in a CachedForecastInfo: current conditions, up to 32 three-hour slots, and per-day
 * summaries. fetchForecasts drives the flow: the 3-hour fetch must succeed, while the daily fetch
 * may fail, in which case the day summaries are grouped from the 3-hour entries instead. URLs are
 * a base host, overridable by a system property, plus a formatted path; a null key is replaced by
 * one from OwmKeyPool, and if the pool also gives null the fetch returns null. Each builder looks
 * up the city's time zone through MSDataArray and returns null for an unknown city.
 */
package com.jalrevel.common.java.utils.weather.owm;

import com.jalrevel.common.java.config.Config;
import com.jalrevel.common.java.json.JsonHelper;
import com.jalrevel.common.java.utils.BackendLog;
import com.jalrevel.common.java.utils.Pair2;
import com.jalrevel.common.java.utils.TemperatureConversions;
import com.jalrevel.common.java.utils.TimeUtils;
import com.jalrevel.common.java.utils.WeatherIcons;
import com.jalrevel.common.java.utils.WeatherType;
import com.jalrevel.common.java.utils.ZonedTime;
import com.jalrevel.common.java.utils.weather.CityEntry;
import com.jalrevel.common.java.utils.weather.MSDataArray;
import com.jalrevel.common.java.utils.weather.TemperatureUtils;
import com.jalrevel.common.java.utils.weather.WeatherConverter;
import com.jalrevel.common.java.utils.weather.cache2.CachedForecastInfo;
import com.jalrevel.common.java.utils.weather.cache2.CurrentForecastCache;
import com.jalrevel.common.java.utils.weather.cache2.ThreeHourForecastCache;
import com.jalrevel.common.java.utils.weather.cache2.ThreeHoursForecastCache;
import com.jalrevel.common.proto.forecast.ForecastProto$ForecastSourceType;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Locale;
import java.util.TimeZone;

public class OwmFetcher {
	/**
	 * Formatted with the city id and key, then appended to the base URL; cnt=14 asks for up to 14
	 * daily items.
	 */
	private static final String DAILY_PATH = "data/2.5/forecast/daily?id=%s&cnt=14&APPID=%s";
	private static final String DAILY_URL = "https://api.openweathermap.org/data/2.5/forecast/daily?id=%s&cnt=14&APPID=%s";
	private static final boolean DBG = false;
	private static final String FORECAST_PATH = "data/2.5/forecast?id=%s&APPID=%s";
	private static final String FORECAST_URL = "https://api.openweathermap.org/data/2.5/forecast?id=%s&APPID=%s";
	/**
	 * Upper bound on day buckets in buildDailyForecast; days beyond it are dropped.
	 */
	private static final int MAX_SLOTS = 10;
	private static final String TAG = OwmFetcher.class.getSimpleName();

	/**
	 * Returns null only when the 3-hour fetch fails; each of the three caches inside may still be
	 * null if its own builder rejects the data.
	 */
	public static CachedForecastInfo fetchForecasts(String mscid, int owmId, String apiKey3H, String apiKeyDaily) {
		ForecastResponse forecasts = fetch3hForecasts(owmId, apiKey3H);
		if (forecasts == null) {
			if (Config.isLoggingEnabled()) {
				BackendLog.debug(TAG, "--- failed to fetch owm 3h forecasts.");
			}
			return null;
		}
		DailyForecastResponse forecastsDaily = fetchDailyForecasts(owmId, apiKeyDaily);
		if (Config.isLoggingEnabled() && forecastsDaily == null) {
			BackendLog.debug(TAG, "--- failed to fetch owm daily forecasts.");
		}
		// Builders run left to right; without daily data the 3-hour response is bucketed by day
		// instead.
		return new CachedForecastInfo(mscid, buildCurrentForecast(mscid, forecasts), buildD3hForecast(mscid, forecasts), buildDailyForecast(mscid, forecastsDaily != null ? forecastsDaily.toForecastResponse() : forecasts), ForecastProto$ForecastSourceType.OWM);
	}

	/**
	 * The URL is built with the key masked as "***", so no pooled key is drawn into the text.
	 */
	public static String getFailureMessage(Locale deviceLocale, String mscid, int owmId) {
		String url = build3hUrl(owmId, "***");
		StringBuilder sb = new StringBuilder();
		// A null locale prints as an empty string.
		sb.append("url = ").append(url).append(", ").append("owmId = ").append(owmId).append(", ").append("Failed to obtain owm source for msid = ").append(mscid).append(", ").append("loc = ").append(deviceLocale != null ? deviceLocale.toString() : "");
		return sb.toString();
	}

	private static ForecastResponse fetch3hForecasts(int owmId, String key) {
		// Ids of zero or below are rejected before any key is drawn from the pool.
		if (owmId <= 0) {
			return null;
		}
		String urlStr = build3hUrl(owmId, key);
		if (urlStr == null) {
			// On a dev backend an empty key pool is routine, so it is logged as debug rather than
			// error.
			if (Config.isDevBackend()) {
				BackendLog.debug(TAG, "All keys are already in use.  Skip.");
			} else {
				BackendLog.error(TAG, "Failed to build owm url for " + owmId);
			}
			return null;
		}
		if (Config.isLoggingEnabled()) {
			// The logged URL is rebuilt with "***" so the key drawn above never reaches the log; a
			// non-null key also avoids a second pool draw.
			BackendLog.debug(TAG, "--- fetch 3h owm for " + owmId + ", " + build3hUrl(owmId, "***"));
		}
		try {
			// A null result is treated the same as a failed fetch, and any exception is logged and
			// turned into null.
			ForecastResponse forecasts = JsonHelper.fromString(urlStr, ForecastResponse.class);
			if (forecasts != null) {
				return forecasts;
			}
			if (Config.isLoggingEnabled()) {
				BackendLog.debug(TAG, "failed to fetch OwmForecasts: " + owmId);
			}
			return null;
		} catch (Exception ex) {
			if (Config.isLoggingEnabled()) {
				BackendLog.errorWithCause(TAG, "Exception in fetchOwmForecasts", ex);
			}
			return null;
		}
	}

	/**
	 * Same steps as fetch3hForecasts with the daily path, except that error logging is gated by
	 * the logging flag and no exception is caught here, so one from JsonHelper reaches the caller.
	 */
	private static DailyForecastResponse fetchDailyForecasts(int owmId, String key) {
		if (owmId <= 0) {
			return null;
		}
		String urlStr = buildDailyUrl(owmId, key);
		if (urlStr == null) {
			if (Config.isLoggingEnabled()) {
				if (Config.isDevBackend()) {
					BackendLog.debug(TAG, "All keys are already in use.  Skip.");
				} else {
					BackendLog.error(TAG, "Failed to build owm url for " + owmId);
				}
			}
			return null;
		}
		if (Config.isLoggingEnabled()) {
			BackendLog.debug(TAG, "--- fetch owm daily for " + owmId + ", " + buildDailyUrl(owmId, "***"));
		}
		DailyForecastResponse forecasts = JsonHelper.fromString(urlStr, DailyForecastResponse.class);
		if (forecasts != null) {
			return forecasts;
		}
		if (Config.isLoggingEnabled()) {
			BackendLog.debug(TAG, "failed to fetch OwmForecasts: " + owmId);
		}
		return null;
	}

	/**
	 * Setting (a system property) naming another OpenWeatherMap host, e.g. a stand-in, as
	 * "http://127.0.0.1:port/".
	 */
	public static final String OWM_URL_PROPERTY = "jalrevel.owm.url";

	private static String getBaseUrl() {
		// Read on every call, so changing the property takes effect at once; the base must end in
		// "/" because the path is appended directly.
		return System.getProperty(OWM_URL_PROPERTY, "https://api.openweathermap.org/");
	}

	/**
	 * With owmId 123 and key "k" the result is the base plus "data/2.5/forecast?id=123&APPID=k".
	 */
	private static String build3hUrl(int owmId, String key) {
		if (key == null) {
			key = OwmKeyPool.getInstance().getKey();
		}
		if (key == null) {
			return null;
		}
		return getBaseUrl() + String.format(FORECAST_PATH, String.valueOf(owmId), key);
	}

	private static String buildDailyUrl(int owmId, String key) {
		if (key == null) {
			key = OwmKeyPool.getInstance().getKey();
		}
		if (key == null) {
			return null;
		}
		return getBaseUrl() + String.format(DAILY_PATH, String.valueOf(owmId), key);
	}

	/**
	 * Builds day summaries: each entry is placed by its local time into a day bucket counted from
	 * today's local midnight, then each bucket is merged into one high, low, icon, color and max
	 * rain percent. Only the leading run of non-empty buckets is kept, so an empty day ends the
	 * forecast even if later days have entries. Returns null for a missing list, an unknown city
	 * or no entries from today on.
	 */
	private static ThreeHourForecastCache buildDailyForecast(String mscid, ForecastResponse response) {
		if (response == null || response.list == null) {
			return null;
		}
		CityEntry ce = MSDataArray.getCityEntryFromId(mscid);
		if (ce == null) {
			BackendLog.error(TAG, "--- CE " + mscid + " not found.");
			return null;
		}
		TimeZone localZone = TimeZone.getTimeZone(ce.getTimeZone());
		long nowDayStart = TimeUtils.getUtcDayStart(localZone, System.currentTimeMillis());
		// One bucket of 3h slots per day
		ArrayList<ArrayList<ForecastSlot>> slotsList = new ArrayList<>();
		for (int i = 0; i < MAX_SLOTS; i++) {
			slotsList.add(new ArrayList<>());
		}
		for (int entryIndex = 0; entryIndex < response.list.size(); entryIndex++) {
			ForecastEntry entry = response.list.get(entryIndex);
			// A negative slot means the entry falls before today and is skipped; dividing the
			// 3-hour slot by ENTRIES_PER_DAY gives the day bucket.
			int slot = ThreeHoursForecastCache.indexOfCapped(nowDayStart, TimeUtils.toLocalMillis(localZone, entry.time * 1000), false);
			if (slot >= 0) {
				ForecastSlot fs = new ForecastSlot(entry, response, entryIndex);
				int slotIndex = slot / ThreeHoursForecastCache.ENTRIES_PER_DAY;
				if (slotIndex < slotsList.size()) {
					slotsList.get(slotIndex).add(fs);
				}
			}
		}
		int numSlots = 0;
		// Counting stops at the first empty bucket, so a gap drops every later day.
		while (numSlots < MAX_SLOTS && !slotsList.get(numSlots).isEmpty()) {
			numSlots++;
		}
		if (numSlots <= 0) {
			return null;
		}
		long[] utcMillis = new long[numSlots];
		int[] iconIds = new int[numSlots];
		int[] colorIds = new int[numSlots];
		int[] rainPcts = new int[numSlots];
		float[] minTemps = new float[numSlots];
		float[] maxTemps = new float[numSlots];
		Arrays.fill(minTemps, Float.NaN);
		Arrays.fill(maxTemps, Float.NaN);
		int i = 0;
		while (i < numSlots) {
			ArrayList<ForecastSlot> fsList = slotsList.get(i);
			// Each day is stamped 86,340,100 ms, that is 23 h 59 min 0.1 s, after the local day
			// start of its first entry.
			utcMillis[i] = TimeUtils.getUtcDayStart(localZone, fsList.get(0).timeMs) + 86340100L;
			WeatherConverter.D3HToWeeklyConverter converter = new WeatherConverter.D3HToWeeklyConverter();
			int maxRain = 0;
			// Start at the integer extremes so the first slot always replaces them; slots 40/50
			// and 45/60 merge to low 40, high 60.
			int mergedMax = Integer.MIN_VALUE;
			int mergedMin = Integer.MAX_VALUE;
			for (ForecastSlot slot : fsList) {
				mergedMin = Math.min(mergedMin, slot.tempMin);
				mergedMax = Math.max(mergedMax, slot.tempMax);
				maxRain = Math.max(slot.rainPercent, maxRain);
				// Every slot's condition votes in the converter; the winning weather is picked
				// below together with the day's highest rain percent.
				converter.put(OwmConditionMapper.getCondition(slot.condition));
			}
			// A partial first day has no reliable minimum
			if (i == 0 && fsList.size() <= 4) {
				minTemps[i] = Float.NaN;
			} else {
				minTemps[i] = (float) mergedMin;
			}
			maxTemps[i] = (float) mergedMax;
			iconIds[i] = converter.getWeather(maxRain).ordinal();
			// The color is the WeatherType whose name matches the icon set's name; valueOf throws
			// if no such constant exists.
			colorIds[i] = WeatherType.valueOf(WeatherIcons.getInstance().getIconSet(iconIds[i]).name).ordinal();
			rainPcts[i] = maxRain;
			i++;
		}
		return new ThreeHourForecastCache(ForecastProto$ForecastSourceType.OWM, utcMillis, mscid, iconIds, colorIds, rainPcts, minTemps, maxTemps, null);
	}

	/**
	 * Builds current conditions from the first list entry only, with its time replaced by the
	 * local day start of that entry.
	 */
	private static CurrentForecastCache buildCurrentForecast(String mscid, ForecastResponse response) {
		if (mscid == null) {
			BackendLog.error(TAG, "--- msid is null.");
			return null;
		} else if (response == null) {
			BackendLog.warning(TAG, "--- owm forecasts is null.: " + mscid);
			return null;
		}
		CityEntry ce = MSDataArray.getCityEntryFromId(mscid);
		if (ce == null) {
			BackendLog.error(TAG, "--- CE " + mscid + " not found.");
			return null;
		}
		if (response.list == null || response.list.isEmpty()) {
			return null;
		}
		ForecastEntry entry = response.list.get(0);
		int pop = OwmForecastHelper.getPrecipitationPercent(response, 0);
		long time = TimeUtils.getUtcDayStart(TimeZone.getTimeZone(ce.getTimeZone()), entry.time * 1000);
		// Wind degrees to WindFormatter's 16-point compass code, 1 (NNE) to 16 (N)
		int windDirection = ((int) ((entry.wind.deg + 11.25d) * 16.0d / 360.0d) + 15) % 16 + 1;
		float temp = TemperatureConversions.kelvinTenthsToFahrenheit((int) entry.main.temp);
		int conditionId = OwmForecastHelper.getConditionId(entry);
		// Wind speed and humidity are truncated to int.
		return new CurrentForecastCache(ForecastProto$ForecastSourceType.OWM, time, mscid, windDirection, (int) entry.wind.speed, temp, (int) entry.main.humidity, OwmConditionMapper.getIconCode(conditionId), OwmConditionMapper.getIconOrdinal(conditionId), pop);
	}

	/**
	 * Builds up to 32 three-hour slots starting at today's local midnight; each entry goes to the
	 * slot its local time falls in. Slots nothing lands in keep defaults: icon and color 0, NaN
	 * temperatures, null zoned time and 0 time. The slot count passed on is the highest filled
	 * index plus one, so unfilled slots below it stay in the range.
	 */
	private static ThreeHoursForecastCache buildD3hForecast(String mscid, ForecastResponse response) {
		if (mscid == null) {
			BackendLog.error(TAG, "--- msid is null.");
			return null;
		} else if (response == null) {
			BackendLog.warning(TAG, "--- owm forecasts is null.: " + mscid);
			return null;
		} else {
			CityEntry ce = MSDataArray.getCityEntryFromId(mscid);
			if (ce == null) {
				BackendLog.error(TAG, "--- CE " + mscid + " not found.");
				return null;
			}
			TimeZone tz = TimeZone.getTimeZone(ce.getTimeZone());
			Pair2<TimeZone, Long> zoneOffset = TimeUtils.getZoneAndOffset(ce.getTimeZone());
			int[] iconIndices = new int[32];
			int[] colorIndices = new int[32];
			int[] percentOfRains = new int[32];
			float[] tempsHigh = new float[32];
			float[] tempsLow = new float[32];
			ZonedTime[] zonedTimes = new ZonedTime[32];
			Arrays.fill(tempsHigh, Float.NaN);
			Arrays.fill(tempsLow, Float.NaN);
			Arrays.fill(colorIndices, 0);
			long[] utcMillis = new long[32];
			if (response.list == null || response.list.isEmpty()) {
				return null;
			}
			long d3hBaseMillis = TimeUtils.getUtcDayStart(tz, System.currentTimeMillis());
			if (Config.isRpcEnabled()) {
				BackendLog.debug(TAG, "--- OWM D3H start 32/" + response.list.size() + ", " + TimeUtils.formatDateHour(TimeUtils.utcZone, d3hBaseMillis));
			}
			int numSlots = -1;
			int i = 0;
			while (i < response.list.size()) {
				ForecastEntry entry = response.list.get(i);
				int slotIndex = ThreeHoursForecastCache.indexOfCapped(d3hBaseMillis, TimeUtils.toLocalMillis(tz, entry.time * 1000), false);
				if (slotIndex >= 0) {
					// Entries are taken in list order, so the first one past slot 31 ends the
					// scan.
					if (slotIndex >= 32) {
						break;
					}
					// Slot start plus 10 ms; slot 3 gives base + 32,400,010.
					long alignedTime = slotIndex * 10800000L + d3hBaseMillis + 10L;
					if (Config.isRpcEnabled()) {
						BackendLog.debug(TAG, "---- " + slotIndex + " Aligned time = " + alignedTime + ", " + TimeUtils.formatDateHour(TimeUtils.utcZone, alignedTime));
					}
					ForecastSlot fs = new ForecastSlot(entry, response, i);
					zonedTimes[slotIndex] = TimeUtils.getZonedTime(entry.time * 1000, zoneOffset);
					iconIndices[slotIndex] = fs.iconId;
					colorIndices[slotIndex] = fs.colorId;
					percentOfRains[slotIndex] = fs.rainPercent;
					tempsHigh[slotIndex] = TemperatureUtils.convertIntTemperatureToFloat(fs.tempMax);
					utcMillis[slotIndex] = alignedTime;
					// tempsLow is passed on as the yesterday's-high array: slot i + 8 gets the high
					// of slot i, one day earlier.
					if (i < 8) {
						tempsLow[i + 8] = tempsHigh[i];
					}
					// numSlots starts at -1 so that when no entry is placed the count passed on is
					// 0.
					numSlots = Math.max(numSlots, slotIndex);
				}
				i++;
			}
			return new ThreeHoursForecastCache(ForecastProto$ForecastSourceType.OWM, numSlots + 1, d3hBaseMillis, utcMillis, mscid, iconIndices, colorIndices, percentOfRains, tempsHigh, tempsLow, zonedTimes, null);
		}
	}

	/**
	 * Fetches both feeds afresh with pool keys and returns a dump mixing plain text lines with
	 * HTML links; each link URL is built again with its own pool draw.
	 */
	public static String getDebugDump(String mscid, int owmId) {
		ForecastResponse d3h = fetch3hForecasts(owmId, null);
		DailyForecastResponse dailyRaw = fetchDailyForecasts(owmId, null);
		ForecastResponse daily = dailyRaw != null ? dailyRaw.toForecastResponse() : null;
		StringBuilder sb = new StringBuilder();
		sb.append("------------------------ 3h forecasts ------------------------\n");
		sb.append("--- url = <a href=\"" + build3hUrl(owmId, null) + "\">URL</a><br>");
		OwmForecastHelper.appendDump(sb, d3h, mscid);
		sb.append("------------------------ daily forecasts ------------------------\n");
		sb.append("--- url = <a href=\"" + buildDailyUrl(owmId, null) + "\">URL</a><br>");
		OwmForecastHelper.appendDump(sb, daily, mscid);
		return sb.toString();
	}
}
