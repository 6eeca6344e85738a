/*
 * Holds two-day forecasts for the weather-service stations in one map keyed by station code,
 * refreshed hourly through the MemcachedCache base. getForecastByMsid translates an msid through
 * StationCodes.wsIdToMsid, reads that station's CityWeatherData and converts it to forecasts for a
 * locale. refreshData hands the previous map to updateData, which fetches from WsForecastLoader
 * and merges each new entry with its old one.
 */
package com.jalrevel.common.java.utils.weather.webservice.cache;

import com.jalrevel.common.java.config.Config;
import com.jalrevel.common.java.utils.BackendLog;
import com.jalrevel.common.java.utils.compat.SqException;
import com.jalrevel.common.java.utils.StringUtils;
import com.jalrevel.common.java.utils.MemcacheConfig;
import com.jalrevel.common.java.utils.MemcachedCache;
import com.jalrevel.common.java.utils.TimeUtils;
import com.jalrevel.common.java.utils.CollectionUtils;
import com.jalrevel.common.java.utils.weather.Forecast;
import com.jalrevel.common.java.utils.weather.cache2.CityWeatherData;
import com.jalrevel.common.java.utils.weather.jma2.StationCodes;
import com.jalrevel.common.java.utils.CallerInfo;

import java.util.Collections;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class DailyCache extends MemcachedCache {
    /**
     * One hour; DailyKeyProvider uses the same 3600000 ms as its refresh interval.
     */
    private static final long CACHE_TTL_MS = 60 * 60 * 1000;

    private static final boolean ENABLED = true;
    private static final String TAG = DailyCache.class.getSimpleName();

    /**
     * Singleton, so every caller shares the same cached map.
     */
    private static final DailyCache INSTANCE = new DailyCache();
    private static final DailyKeyProvider KEY_PROVIDER = new DailyKeyProvider();

    public static DailyCache getInstance() {
        return INSTANCE;
    }

    private DailyCache() {
    }

    private List<Forecast> getDailyForecast(final String key, final Locale locale, final boolean allowStale) {
        // allowStale chooses getCachedData over getData from the base class; a null result becomes
        // an empty list.
        final CityWeatherData cache = (CityWeatherData) (allowStale ? getCachedData(key) : getData(key));
        if (cache == null) {
            return Collections.emptyList();
        }
        return cache.toForecasts(locale);
    }

    @Override
    public long getMaxAgeMs() {
        return CACHE_TTL_MS;
    }

    @Override
    public void onUpdated() {
        BackendLog.debug(TAG, "---- on weather service data updated.");
    }

    public List<Forecast> getForecastByMsid(final String msid, final Locale locale, boolean allowStale) {
        // convert msid to key
        if (Config.isLoggingEnabled()) {
            BackendLog.debug(TAG, "--- get forecast from msid: " + msid);
        }
        // An unknown msid and an msid mapped to an empty code both give an empty list, never null.
        if (!StationCodes.wsIdToMsid.containsKey(msid)) {
            return Collections.emptyList();
        }
        final String key = StationCodes.wsIdToMsid.get(msid);
        if (StringUtils.isEmpty(key)) {
            return Collections.emptyList();
        }
        return getDailyForecast(key, locale, allowStale);
    }

    /**
     * The base class's untyped data is the ConcurrentHashMap that updateData produces, hence the
     * raw cast.
     */
    @Override
    public Object refreshData(Object oldData) {
        //noinspection unchecked
        return updateData((ConcurrentHashMap) oldData);
    }

    /**
     * Every key present in both maps is merged with its old entry, unlike ThreeHourCache, which
     * supplies values only for flat ranges. On SqException the previous data is kept, or an empty
     * map is returned when there is none.
     */
    public ConcurrentHashMap<String, CityWeatherData> updateData(ConcurrentHashMap<String, CityWeatherData> oldData) {
        BackendLog.debug(TAG, "--- onUpdate TDWSC: " + TimeUtils.getCurrentUtcDateTimeDigits());

        try {

            // Fetched before oldData is examined, so a failed fetch goes to the catch block with
            // oldData untouched.
            ConcurrentHashMap<String, CityWeatherData> newData = WsForecastLoader.fetchTwoDaysForecasts();

            if (oldData == null) {
                return newData;
            }

            for (Map.Entry<String, CityWeatherData> fp : newData.entrySet()) {
                String key = fp.getKey();
                if (oldData.containsKey(key)) {
                    // Merges in place into the new entry; keys found only in oldData are dropped,
                    // and keys found only in newData stay unmerged.
                    newData.get(key).mergeOld(oldData.get(key));
                }
            }

            return newData;

        } catch (SqException e) {
            if (Config.isLoggingEnabled()) {
                BackendLog.debug(TAG, "exception: " + CallerInfo.stackTraceOf(e));
            }
            if (oldData != null) {
                return oldData;
            }
        }

        // Reached only when the fetch threw and there was no previous map.
        return CollectionUtils.getEmptyMap();
    }

    @Override
    protected MemcacheConfig<String> getConfig() {
        return KEY_PROVIDER;
    }

}
