/*
 * Caches weekly JMA forecasts through the memcached base class as a single shared instance.
 * Callers pass an msid, which is mapped to a web-service id before the cached entry is read and
 * converted to Forecast objects for a locale. When the base class refreshes, refreshData fetches a
 * new map through WsForecastLoader, using the instance's peekOnly flag rather than any caller's.
 */
package com.jalrevel.common.java.utils.weather.webservice.cache;

import com.jalrevel.common.java.config.Config;
import com.jalrevel.common.java.utils.BackendLog;
import com.jalrevel.common.java.utils.CollectionUtils;
import com.jalrevel.common.java.utils.CallerInfo;
import com.jalrevel.common.java.utils.MemcacheConfig;
import com.jalrevel.common.java.utils.MemcachedCache;
import com.jalrevel.common.java.utils.StringUtils;
import com.jalrevel.common.java.utils.TimeUtils;
import com.jalrevel.common.java.utils.compat.SqException;
import com.jalrevel.common.java.utils.weather.Forecast;
import com.jalrevel.common.java.utils.weather.cache2.ThreeHourForecastCache;
import com.jalrevel.common.java.utils.weather.jma2.StationCodes;

import java.util.Collections;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.ConcurrentHashMap;

public class WsWeeklyCache extends MemcachedCache {
    private static final boolean CACHE_ENABLED = true;
    /**
     * One hour: 3600 * 1000 = 3,600,000 ms, the maximum age reported to the base class.
     */
    private static final long CACHE_INTERVAL_MS = 3600 * 1000L;
    private static final String TAG = WsWeeklyCache.class.getSimpleName();
    private static final WsWeeklyCache INSTANCE = new WsWeeklyCache();
    private static final WsWeeklyCacheConfig KEY_GENERATOR = new WsWeeklyCacheConfig();
    /**
     * Set through setPeekOnly and read only by fetchWeeklyForecastMap; it is separate from the
     * peekOnly parameters of the lookup methods.
     */
    private boolean peekOnly = false;

    private WsWeeklyCache() {
    }

    public static WsWeeklyCache getInstance() {
        return INSTANCE;
    }

    @Override
    public long getMaxAgeMs() {
        return CACHE_INTERVAL_MS;
    }

    /**
     * With peekOnly the entry is read with getCachedData, otherwise with getData; either result is
     * cast to ThreeHourForecastCache. A miss yields an immutable empty list instead of null.
     */
    private List<Forecast> getForecastList(final String id, final Locale loc, final boolean peekOnly) {
        if (Config.isDebugMode()) {
            BackendLog.debug(TAG, "--- getforecasts from ws id: " + id);
        }
        final ThreeHourForecastCache wsWeekly = (ThreeHourForecastCache) (peekOnly ? getCachedData(id) : getData(id));
        if (wsWeekly == null) {
            if (Config.isDebugMode()) {
                BackendLog.debug(TAG, "--- ws weekly forecasts is empty. " + id + ", peek only? " + peekOnly);
            }
            return Collections.emptyList();
        }

        return wsWeekly.toForecasts(loc);
    }

    @Override
    public void onUpdated() {
        BackendLog.debug(TAG, "---- on weekly weather service data updated.");
    }

    public void setPeekOnly(final boolean peekOnly) {
        this.peekOnly = peekOnly;
    }

    /**
     * Two early exits give an empty list: the msid has no key in wsIdToMsid, or it maps to a blank
     * id. Otherwise the mapped id, not the msid, is the lookup key.
     */
    public List<Forecast> getForecastsForMsid(final String msid, final Locale loc, final boolean peekOnly) {
        if (!StationCodes.wsIdToMsid.containsKey(msid)) {
            if (Config.isDebugMode()) {
                BackendLog.debug(TAG, "--- ws id not found for " + msid);
            }
            return Collections.emptyList();
        }
        final String id = StationCodes.wsIdToMsid.get(msid);
        if (StringUtils.isBlankOrNewlineSpaces(id)) {
            if (Config.isDebugMode()) {
                BackendLog.debug(TAG, "--- ws id is empty for " + msid);
            }
            return Collections.emptyList();
        }
        return getForecastList(id, loc, peekOnly);
    }

    /**
     * The argument is cast unchecked to the map type this cache produces.
     */
    @Override
    public Object refreshData(Object onUpdateObject) {
        return fetchWeeklyForecastMap((ConcurrentHashMap<String, ThreeHourForecastCache>)onUpdateObject);
    }

    /**
     * The incoming map is ignored; the data is read again from the loader. On SqException the
     * error is logged and the incoming map is kept, or an empty map is returned when there is none.
     */
    public ConcurrentHashMap<String, ThreeHourForecastCache> fetchWeeklyForecastMap(final ConcurrentHashMap<String, ThreeHourForecastCache> map) {
        if (Config.isVerbose()) {
            BackendLog.debug(TAG, "--- onUpdate WWSC: " + TimeUtils.getCurrentUtcDateTimeDigits());
        }
        try {
            return WsForecastLoader.fetchWeeklyForecasts(peekOnly);
        } catch (SqException e) {
            if (Config.isDebugMode()) {
                BackendLog.debug(TAG, "exception: " + CallerInfo.describe(e));
            }
            if (map != null) {
                return map;
            }
        }
        return CollectionUtils.getEmptyMap();
    }

    /**
     * Every id maps to the same key through this config.
     */
    @Override
    protected MemcacheConfig<String> getConfig() {
        return KEY_GENERATOR;
    }
}
