/*
 * Memcache settings for WeatherServiceCache: one fixed key, a refresh interval equal to that
 * cache's one-hour TTL, and memcache used only in App Engine mode.
 */
package com.jalrevel.common.java.utils.weather.webservice.cache;

import com.jalrevel.common.java.config.Config;
import com.jalrevel.common.java.utils.MemcacheConfig;
import com.jalrevel.common.java.utils.weather.ForecastUtils;

class CurrentWeatherKeyProvider implements MemcacheConfig<String> {
    @Override
    public String getCacheKey(final String msid) {
        // The msid is ignored, so the whole station map is stored under a single entry.
        return "WSCUR";
    }

    @Override
    public long getMemcacheGetAccessMinInterval() {
        return ForecastUtils.getMemcacheGetAccessMinInterval();
    }

    @Override
    public boolean isMemcacheEnabled() {
        return Config.isAppEngineMode();
    }

    @Override
    public long getRefreshIntervalMs() {
        return WeatherServiceCache.CACHE_TTL_MS;
    }

    @Override
    public boolean shouldCacheNulls() {
        return true;
    }
}
