/*
 * Keeps a process-wide map from city id to CityCacheEntry and answers requests for a list of
 * cities, reporting fresh entries at once and loading the rest on a background task line.
 * getPrioritizedCityStates checks each city through getCachedCity under the map's lock, then
 * queues one PrioritizedCityLoadTask for the misses. That task fills the map and reports through
 * the same callback. Entries go stale after six hours or when the requested locale differs.
 */
package org.syvorio.gweather;

import android.content.ContentResolver;
import android.content.Context;
import android.database.Cursor;
import android.text.format.DateUtils;

import com.jalrevel.common.java.config.Config;
import com.jalrevel.common.java.utils.BackendLog;
import com.jalrevel.common.java.utils.Priority;
import com.jalrevel.common.java.utils.TaskExecutor;
import org.syvorio.gweather.provider.ClockContract;
import org.syvorio.gweather.totalactivity.LocationBalloon;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;

public class CityWeatherCache {
	static final String TAG = CityWeatherCache.class.getSimpleName();
	/**
	 * volatile so the double-checked lazy creation in getInstance publishes a fully built object.
	 */
	private static volatile CityWeatherCache instance = null;

	// cached city states keyed by city id.
	final HashMap<String, CityCacheEntry> cache = new HashMap<>();
	private static final int FIRST_CITY_ID = 10000;
	private int mNextId = FIRST_CITY_ID;

	// cached entries expire after this period.
	private static final long CACHE_TTL_MS = 6 * DateUtils.HOUR_IN_MILLIS;
	private static final boolean cacheEnabled = true;
	private static final Priority executor = TaskExecutor.backgroundLine;

	/**
	 * Returns an entry only if it is younger than the TTL and its locale string matches
	 * case-insensitively; otherwise the stale entry is removed so the next load replaces it. An
	 * entry stamped seven hours ago, or one stored for en_GB when en_US is asked, returns null and
	 * is dropped. Callers hold the cache lock.
	 */
	private CityCacheEntry getCachedCity(final String cityId, final String localeStr) {
		final long now = System.currentTimeMillis();
		CityCacheEntry oldEntry = null;
		if (cache.containsKey(cityId)) {
			oldEntry = cache.get(cityId);
			if (now - oldEntry.timestamp < CACHE_TTL_MS && oldEntry.getLocale().toString().equalsIgnoreCase(localeStr)) {
				return oldEntry;
			}
			if (oldEntry != null) {
				cache.remove(cityId);
			}
		}
		return null;
	}

	public static CityWeatherCache getInstance(final Context context) {
		if (instance == null) {
			synchronized (CityWeatherCache.class) {
				if (instance == null) {
					instance = new CityWeatherCache(context);
				}
			}
		}
		return instance;
	}

	/**
	 * Rebuilds the map from every stored row with an id at or above FIRST_CITY_ID, and keeps
	 * mNextId one past the highest such id; rows 10000 and 10003 leave it at 10004. A unit code of
	 * 2 marks the entry as Fahrenheit.
	 */
	private void loadCacheFromProvider(final Context context) {
		cache.clear();
		final ContentResolver cr = context.getContentResolver();
		Cursor cursor = null;
		try {
			cursor = cr.query(ClockContract.CONTENT_URI, AlarmRecordStore.COLUMNS, null, null, null);
			if (cursor != null && cursor.moveToFirst()) {
				do {
					final int id = cursor.getInt(0);
					if (id >= FIRST_CITY_ID) {
						final String cityId = cursor.getString(1);
						final String updateInfoStr = cursor.getString(7);
						final int unitCode = cursor.getInt(4);
						final boolean fahrenheit = (unitCode == 2);
						final double lat = cursor.getDouble(2);
						final double lon = cursor.getDouble(3);
						final String timeZone = cursor.getString(8);
						final int iconStyle = cursor.getInt(10);
						cache.put(cityId,
								new CityCacheEntry(context, id, cityId, timeZone, updateInfoStr, fahrenheit, iconStyle,
										lat, lon));
						if (mNextId <= id) {
							mNextId = id + 1;
						}
					}
				} while (cursor.moveToNext());
			}
		} finally {
			if (cursor != null) {
				cursor.close();
			}
		}
	}

	private CityWeatherCache(final Context context) {
	}

	/**
	 * Drains the background line on which load tasks are queued.
	 */
	public void stopTimer() {
		TaskExecutor.drainLine(executor);
	}

	/**
	 * Reports cached city states at once and downloads the missing ones in the background.
	 * 
	 * @param cities
	 *            : prioritized cities.
	 */
	public void getPrioritizedCityStates(final Context context, final Locale locale, final List<LocationBalloon> cities,
			final int widgetStyle, final boolean refresh, final PrioritizedCityCallback callback) {
		if (Config.isRpcEnabled()) {
			BackendLog.debug(TAG, "--- getPriorityzedCityState: " + cities);
		}
		if ((cities == null) || (cities.size() <= 0)) {
			return;
		}
		// The locale string is only for comparison with cached entries; the task still receives
		// the original, possibly null, locale.
		final String localeStr = (locale != null) ? locale.toString() : "en_US";
		// Cache hits are reported synchronously on the caller's thread while this lock is held.
		synchronized (cache) {
			final ArrayList<String> cityIds = new ArrayList<>();
			for (final LocationBalloon city : cities) {
				final String cityId = city.getId();
				final CityCacheEntry cached = getCachedCity(cityId, localeStr);

				if (cached == null) {
					cityIds.add(cityId);
				} else {
					callback.onCityLoaded(cityId, cached);
				}
			}
			// No task is queued when every city was served from the cache.
			if (cityIds.size() <= 0) {
				return;
			}
			TaskExecutor.executeOnLine(
					new PrioritizedCityLoadTask(this, context, cityIds, locale, cities, refresh, widgetStyle, callback)
					, executor);
		}
	}

}
