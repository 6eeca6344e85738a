/*
 * Caches three-hour forecasts for the weather-service stations as one map keyed by station code,
 * refreshed hourly through the MemcachedCache base. getForecastByMsid maps an msid through
 * StationCodes.wsIdToMsid and builds forecasts from that station's ThreeHoursForecastCache.
 * updateData fetches from WsForecastLoader and patches flat entries from the old map. isValid and
 * isDataConsistent reject a map that has any station without rain data or no stations at all.
 * getTimestamp dates the data by a stored entry's start time rather than the wall clock.
 */
package com.jalrevel.common.java.utils.weather.webservice.cache;

import com.jalrevel.common.java.config.Config;
import com.jalrevel.common.java.utils.BackendLog;
import com.jalrevel.common.java.utils.compat.SqException;
import com.jalrevel.common.java.utils.StringUtils;
import com.jalrevel.common.java.utils.MemcacheConfig;
import com.jalrevel.common.java.utils.MemcachedCache;
import com.jalrevel.common.java.utils.AlreadyInitializedException;
import com.jalrevel.common.java.utils.TimeUtils;
import com.jalrevel.common.java.utils.CollectionUtils;
import com.jalrevel.common.java.utils.weather.Forecast;
import com.jalrevel.common.java.utils.weather.cache2.ThreeHoursForecastCache;
import com.jalrevel.common.java.utils.weather.jma2.StationCodes;

import java.util.Collection;
import java.util.Collections;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class ThreeHourCache extends MemcachedCache {
    /**
     * One hour, matching ThreeHourKeyProvider's refresh interval.
     */
    private static final long CACHE_TTL_MS = 60 * 60 * 1000;
    private static final boolean DBG = false;
    private static final boolean ENABLED = true;
    private static final String TAG = ThreeHourCache.class.getSimpleName();

    private static final ThreeHourCache INSTANCE = new ThreeHourCache();
    private static final ThreeHourKeyProvider KEY_PROVIDER = new ThreeHourKeyProvider();

    /**
     * Passed to WsForecastLoader.fetch3hForecasts on every refresh; it is separate from
     * Config.isJavaTestMode, which controls exception handling in updateData.
     */
    private boolean testMode = false;

    public static ThreeHourCache getInstance() {
        return INSTANCE;
    }

    private ThreeHourCache() {
    }

    /**
     * Returns the start time of the first non-null entry in iteration order, or 0 for a null or
     * all-null map; ConcurrentHashMap order is unspecified, so when entries differ, which one is
     * read is not fixed.
     */
    private static long computeCreatedTime(final ConcurrentHashMap<String, ThreeHoursForecastCache> map) {
        if (map == null) {
            return 0;
        }
        final Collection<ThreeHoursForecastCache> forecasts = map.values();
        if (forecasts != null) {
            for (ThreeHoursForecastCache cache : forecasts) {
                if (cache != null) {
                    return cache.getStartTime();
                }
            }
        }
        return 0;
    }

    private List<Forecast> getThreeHourForecast(final String key, final Locale loc, final boolean allowStale) {
        // allowStale chooses getCachedData over getData; a null result is logged and becomes an
        // empty list.
        final ThreeHoursForecastCache cache = (ThreeHoursForecastCache) (allowStale ? getCachedData(key) :
                getData(key));
        if (cache == null) {
            if (Config.isRpcEnabled()) {
                BackendLog.debug(TAG, "--- 3h forecast is empty for " + key);
            }
            return Collections.emptyList();
        }
        return cache.buildForecasts(loc);
    }

    @Override
    public long getMaxAgeMs() {
        return CACHE_TTL_MS;
    }

    @Override
    public void onUpdated() {
        BackendLog.debug(TAG, "---- on weather service data updated.");
    }

    @Override
    protected long resolveCreatedTime(final ConcurrentHashMap data) {
        // A null map counts as created now, while a map with no non-null entry gives 0.
        if (data == null) return System.currentTimeMillis();

        return computeCreatedTime(data);
    }

    @Override
    protected long getTimestamp(final Object data) {
        // Dates the data by forecast start time rather than by fetch time.
        return resolveCreatedTime((ConcurrentHashMap) data);
    }

    public void setTestMode(boolean testMode) {
        this.testMode = testMode;
    }

    public List<Forecast> getForecastByMsid(final String msid, final Locale locale, boolean allowStale) {
        // convert msid to key
        if (!StationCodes.wsIdToMsid.containsKey(msid)) {
            if (Config.isRpcEnabled()) {
                BackendLog.debug(TAG, "--- msid is not ws: " + msid);
            }
            return Collections.emptyList();
        }
        final String key = StationCodes.wsIdToMsid.get(msid);
        if (StringUtils.isEmpty(key)) {
            if (Config.isRpcEnabled()) {
                BackendLog.debug(TAG, "--- invalid msid for ws: " + msid);
            }
            return Collections.emptyList();
        }
        return getThreeHourForecast(key, locale, allowStale);
    }

    @Override
    public Object refreshData(Object oldData) {
        return updateData((ConcurrentHashMap) oldData);
    }

    @SuppressWarnings("unchecked")
    @Override
    protected boolean isValid(final Object data) {
        // Applies the same checks as isDataConsistent to the base class's untyped data.
        return isDataConsistent((ConcurrentHashMap) data);
    }

    @SuppressWarnings("unchecked")
    @Override
    protected boolean isDataConsistent(final ConcurrentHashMap map) {
        // The base-class checks run first.
        if (!super.isDataConsistent(map)) return false;
        if (map == null) return false;
        final Collection<ThreeHoursForecastCache> forecasts = map.values();
        if (forecasts == null) {
            return false;
        }
        // Validate data.
        for (ThreeHoursForecastCache cache : forecasts) {
            // One station without rain data rejects the whole map, not just that entry.
            if (!cache.hasRain()) {
                if (Config.isLoggingEnabled()) {
                    BackendLog.debug(TAG, "--- sanity check failed");
                    cache.dumpToLog();
                }
                return false;
            }
        }
        // An empty map also fails.
        return !forecasts.isEmpty();
    }

    /**
     * Fetches fresh data and keeps the previous map when the fetch returns nothing or fails.
     * Entries with a flat range take values from the matching old entry.
     */
    public ConcurrentHashMap<String, ThreeHoursForecastCache> updateData(
            ConcurrentHashMap<String, ThreeHoursForecastCache> oldData) {
        final StringBuilder sb = new StringBuilder();
        // The summary lines go into sb only when logging is on.
        if (Config.isLoggingEnabled()) {
            final String onUpdateMessage = "--- onUpdate THWSC: " + TimeUtils.getCurrentUtcDateTimeDigits() +
                    ", oldData = " + (oldData == null ? "null" : oldData.entrySet().size());
            BackendLog.debug(TAG, onUpdateMessage);
            sb.append(onUpdateMessage + "\n");
        }

        try {

            // load from ws

            ConcurrentHashMap<String, ThreeHoursForecastCache> newData = WsForecastLoader.fetch3hForecasts(testMode);
            // With no previous map, the fetched map is returned as fetched, without patching.
            if (oldData != null) {
                // supply old data
                if ((newData == null) || newData.isEmpty()) {
                    return oldData;
                }
                for (Map.Entry<String, ThreeHoursForecastCache> fp : newData.entrySet()) {
                    String key = fp.getKey();
                    if (oldData.containsKey(key)) {
                        final ThreeHoursForecastCache cache = newData.get(key);
                        // Example: an entry whose min and max are both 12 counts as flat and takes
                        // values from the old entry, while one with 10 and 15 is kept as fetched.
                        if (cache.getMinValue() == cache.getMaxValue()) {
                            cache.supply(oldData.get(key));
                        }
                        sb.append("supply old data for: " + key + "\n");
                    }
                }
            }
            return newData;

        } catch (SqException se) {
            if (Config.isLoggingEnabled()) {
                BackendLog.errorWithCause(TAG, "exception: ", se);
            }
            // Under the Java test mode a fetch failure surfaces as an exception instead of falling
            // back to old data.
            if (Config.isJavaTestMode()) {
                throw new AlreadyInitializedException("Got exception in test: ", se);
            }
            // The previous data is kept; without any, this empty map fails isDataConsistent.
            if (oldData != null) {
                return oldData;
            }
            return CollectionUtils.getEmptyMap();
        }
    }

    @Override
    protected MemcacheConfig<String> getConfig() {
        return KEY_PROVIDER;
    }

}
