/*
 * Memcache settings for DailyCache: one fixed key for the whole map, a one-hour refresh interval,
 * and memcache used only in App Engine mode.
 */
package com.jalrevel.common.java.utils.weather.webservice.cache;

import com.jalrevel.common.java.config.Config;
import com.jalrevel.common.java.utils.MemcacheConfig;
import com.jalrevel.common.java.utils.weather.ForecastUtils;

class DailyKeyProvider implements MemcacheConfig<String> {
    @Override
    public String getCacheKey(final String queryString) {
        // The query string is ignored, so all stations share one entry.
        return "WSTD";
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
        // 3600000 ms is one hour, equal to DailyCache's maximum age.
        return 3600000L;
    }

    @Override
    public boolean shouldCacheNulls() {
        return true;
    }
}
