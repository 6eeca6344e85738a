/*
 * Memcache settings for the weekly web-service cache: a single fixed key, the shared access
 * interval, the global memcache switch, a one-hour refresh and caching of nulls.
 */
package com.jalrevel.common.java.utils.weather.webservice.cache;

import com.jalrevel.common.java.config.Config;
import com.jalrevel.common.java.utils.MemcacheConfig;
import com.jalrevel.common.java.utils.weather.ForecastUtils;

class WsWeeklyCacheConfig implements MemcacheConfig {
    @Override
    public String getCacheKey(Object id) {
        // The id must be a String or the cast throws; the value itself is ignored, as
        // getWeeklyCacheKey returns the same constant for every id.
        return getWeeklyCacheKey((String)id);
    }

    public String getWeeklyCacheKey(final String jmaId) {
        return "WSWEEK";
    }

    @Override
    public long getMemcacheGetAccessMinInterval() {
        return ForecastUtils.getMemcacheGetAccessMinInterval();
    }

    @Override
    public boolean isMemcacheEnabled() {
        if (!Config.isMemcacheEnabled()) {
            return false;
        }
        return true;
    }

    @Override
    public long getRefreshIntervalMs() {
        return 3600 * 1000L;
    }

    @Override
    public boolean shouldCacheNulls() {
        return true;
    }
}
