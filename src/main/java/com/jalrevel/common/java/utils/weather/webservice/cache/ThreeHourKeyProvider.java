/*
 * Memcache settings for ThreeHourCache: one fixed key for the whole map, a one-hour refresh
 * interval, and memcache used only in App Engine mode.
 */
package com.jalrevel.common.java.utils.weather.webservice.cache;

import com.jalrevel.common.java.config.Config;
import com.jalrevel.common.java.utils.MemcacheConfig;
import com.jalrevel.common.java.utils.weather.ForecastUtils;

class ThreeHourKeyProvider implements MemcacheConfig<String> {
    @Override
    public String getCacheKey(final String msid) {
        // The msid is ignored, so every station shares this single entry.
        return "WSD3H";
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
        return 3600000L;
    }

    @Override
    public boolean shouldCacheNulls() {
        return true;
    }
}
