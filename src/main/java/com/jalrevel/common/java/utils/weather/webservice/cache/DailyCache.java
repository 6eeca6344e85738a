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
import com.jalrevel.common.java.utils.weather.model.TwoDaysForecastCache;
import com.jalrevel.common.java.utils.weather.station.StationIdMaps;
import com.jalrevel.common.java.utils.CallerInfo;

import java.util.Collections;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Singleton two-day forecast cache. The whole station map is held under one key and merged with
 * the previous map on each refresh.
 */
public class DailyCache extends MemcachedCache {
    private static final long CACHE_TTL_MS = 60 * 60 * 1000;

    private static final boolean ENABLED = true;
    private static final String TAG = DailyCache.class.getSimpleName();

    private static final DailyCache INSTANCE = new DailyCache();
    private static final DailyKeyProvider KEY_PROVIDER = new DailyKeyProvider();

    public static DailyCache getInstance() {
        return INSTANCE;
    }

    private DailyCache() {
    }

    /**
     * Returns an empty list, not null, on a cache miss.
     */
    private List<Forecast> getDailyForecast(final String key, final Locale locale, final boolean allowStale) {
        final TwoDaysForecastCache cache = (TwoDaysForecastCache) (allowStale ? getCachedDataStale(key) : getCachedData(key));
        if (cache == null) {
            return Collections.emptyList();
        }
        return cache.toForecasts(locale);
    }

    @Override
    public long getMaxAgeMillis() {
        return CACHE_TTL_MS;
    }

    @Override
    public void onDataUpdated() {
        BackendLog.debug(TAG, "---- on weather service data updated.");
    }

    /**
     * Uses the same wsIdToMsid mapping as ThreeHourCache; an unmapped or empty key gives an empty
     * list.
     */
    public List<Forecast> getForecastByMsid(final String msid, final Locale locale, boolean allowStale) {
        // convert msid to key
        if (Config.isLoggingEnabled()) {
            BackendLog.debug(TAG, "--- get forecast from msid: " + msid);
        }
        if (!StationIdMaps.wsIdToMsid.containsKey(msid)) {
            return Collections.emptyList();
        }
        final String key = StationIdMaps.wsIdToMsid.get(msid);
        if (StringUtils.isEmpty(key)) {
            return Collections.emptyList();
        }
        return getDailyForecast(key, locale, allowStale);
    }

    @Override
    public Object computeData(Object oldData) {
        //noinspection unchecked
        return updateData((ConcurrentHashMap) oldData);
    }

    /**
     * Every key present in both maps is merged with its old entry, unlike ThreeHourCache, which
     * supplies values only for flat ranges. On SqException the previous data is replaced by an
     * empty map.
     */
    public ConcurrentHashMap<String, TwoDaysForecastCache> updateData(ConcurrentHashMap<String, TwoDaysForecastCache> oldData) {
        BackendLog.debug(TAG, "--- onUpdate TDWSC: " + TimeUtils.getCurrentUtcDateTimeDigits());

        try {

            ConcurrentHashMap<String, TwoDaysForecastCache> newData = WsForecastLoader.fetchTwoDaysForecasts();

            // On the first load there is nothing to merge.
            if (oldData == null) {
                return newData;
            }

            for (Map.Entry<String, TwoDaysForecastCache> fp : newData.entrySet()) {
                String key = fp.getKey();
                if (oldData.containsKey(key)) {
                    newData.get(key).mergeOld(oldData.get(key));
                }
            }

            return newData;

        } catch (SqException e) {
            if (Config.isLoggingEnabled()) {
                BackendLog.debug(TAG, "exception: " + CallerInfo.stackTraceOf(e));
            }
        }

        return CollectionUtils.getEmptyMap();
    }

    @Override
    protected MemcacheConfig<String> getKeyPolicy() {
        return KEY_PROVIDER;
    }

}
