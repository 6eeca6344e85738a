/*
 * Caches current weather for synop stations as one map keyed by station code, refreshed hourly
 * through the MemcachedCache base. getForecastByMsid maps an msid through
 * StationCodes.synopIdToCode and turns that station's CurrentForecastCache into a single Forecast,
 * returning null when nothing matches. updateData replaces the whole map from WsForecastLoader and
 * records the time of each successful fetch in lastUpdateTime, which CacheInfoProvider reads.
 */
package com.jalrevel.common.java.utils.weather.webservice.cache;

import com.jalrevel.common.java.config.Config;
import com.jalrevel.common.java.utils.BackendLog;
import com.jalrevel.common.java.utils.compat.SqException;
import com.jalrevel.common.java.utils.StringUtils;
import com.jalrevel.common.java.utils.MemcacheConfig;
import com.jalrevel.common.java.utils.MemcachedCache;
import com.jalrevel.common.java.utils.TimeUtils;
import com.jalrevel.common.java.utils.ListenerRegistry;
import com.jalrevel.common.java.utils.CollectionUtils;
import com.jalrevel.common.java.utils.fileutils.Mailer;
import com.jalrevel.common.java.utils.weather.Forecast;
import com.jalrevel.common.java.utils.weather.cache2.CurrentForecastCache;
import com.jalrevel.common.java.utils.weather.jma2.StationCodes;
import com.jalrevel.common.java.utils.CallerInfo;

import java.util.Calendar;
import java.util.Locale;
import java.util.concurrent.ConcurrentHashMap;

public class WeatherServiceCache extends MemcachedCache {
    /**
     * Public because CurrentWeatherKeyProvider returns it as the memcache refresh interval.
     */
    public static final long CACHE_TTL_MS = 60 * 60 * 1000;
    private static final boolean ENABLED = true;
    private static final boolean DBG = false;

    /**
     * Package-private so that CacheInfoProvider can title its section with it.
     */
    static final String TAG = WeatherServiceCache.class.getSimpleName();

    private static final WeatherServiceCache INSTANCE = new WeatherServiceCache();
    private static final CurrentWeatherKeyProvider KEY_PROVIDER = new CurrentWeatherKeyProvider();

    /**
     * Shared static state, written by updateData after a successful fetch and read by
     * CacheInfoProvider; 0 means no fetch has succeeded yet.
     */
    static long lastUpdateTime = 0;

    public static WeatherServiceCache getInstance() {
        return INSTANCE;
    }

    static {
        // Runs once at class load, so the info provider is registered as soon as the cache class
        // is first used.
        ListenerRegistry.register(TAG, new CacheInfoProvider());
    }

    /**
     * Forwarded to fetchSynopForecasts on each refresh.
     */
    private boolean testMode = false;

    private WeatherServiceCache() {
    }

    private Forecast getForecastFromCache(final String key, final Locale locale, final boolean allowStale) {
        // allowStale picks getCachedData over getData; unlike the daily and three-hour caches,
        // this returns null rather than an empty list.
        final CurrentForecastCache data = (CurrentForecastCache) (allowStale ? getCachedData(key) : getData(key));
        if (data == null) {
            return null;
        }
        return data.toForecast(locale);
    }

    @Override
    public long getMaxAgeMs() {
        return CACHE_TTL_MS;
    }

    @Override
    public void onUpdated() {
        BackendLog.debug(TAG, "---- on weather service data updated.");
    }

    public Forecast getForecastByMsid(final String msid, final Locale locale, boolean allowStale) {
        // convert msid to key
        if (!StationCodes.synopIdToCode.containsKey(msid)) {
            return null;
        }
        final String key = StationCodes.synopIdToCode.get(msid);
        if (StringUtils.isEmpty(key)) {
            return null;
        }
        return getForecastFromCache(key, locale, allowStale);
    }

    public void setTestMode(final boolean testMode) {
        this.testMode = testMode;
    }

    @Override
    public Object refreshData(Object oldData) {
        //noinspection unchecked
        return updateData((ConcurrentHashMap) oldData);
    }

    /**
     * Replaces the previous map instead of merging into it. On SqException it keeps the previous
     * map, or returns an empty map when there is none, and leaves lastUpdateTime unchanged. On the
     * dev backend every refresh also sends a notification mail.
     */
    public ConcurrentHashMap<String, CurrentForecastCache> updateData(ConcurrentHashMap<String, CurrentForecastCache> oldData) {
        if (Config.isRpcEnabled()) {
            BackendLog.debug(TAG, "--- onUpdate CWS: " + TimeUtils.getCurrentUtcDateTimeDigits());
        }
        // Sent before the fetch, so the mail goes out even when the fetch then fails.
        if (Config.isDevBackend()) {
            final String jstDateTime = TimeUtils.formatMonthDayTime(Calendar.getInstance(TimeUtils.jstZone)) + "(JST)";
            final String subject = "Updated ws data "
                    + TimeUtils.formatYearMonthDaySlash(Calendar.getInstance(TimeUtils.jstZone));
            final StringBuilder contentBuf = new StringBuilder();
            contentBuf
                    .append(jstDateTime)
            ;
            Mailer.sendMailTo(TAG, "dev-team@mail.example", "owner@mail.example", subject, contentBuf.toString());
        }

        try {
            ConcurrentHashMap<String, CurrentForecastCache> newData = WsForecastLoader.fetchSynopForecasts(testMode);
            // Recorded whenever the fetch returns, whether the map it returned is empty or not.
            lastUpdateTime = System.currentTimeMillis();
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
