/*
 * Supplies a RegionCache's memcache settings: keys come from the owner's mode flags and country
 * code, the refresh interval is the owner's expiry, and null values are not cached. Memcache is
 * off exactly when the process runs in server mode on a non-dev backend and the owner is a short
 * cache.
 */
package com.jalrevel.common.java.utils.weather.cache;

import com.jalrevel.common.java.config.Config;
import com.jalrevel.common.java.utils.MemcacheConfig;
import com.jalrevel.common.java.utils.weather.ForecastUtils;

class CacheKeyGenerator implements MemcacheConfig {
    final RegionCache owner;

    CacheKeyGenerator(RegionCache regionCache) {
        this.owner = regionCache;
    }

    @Override
    public String getCacheKey(Object msid) {
        return buildKey((String) msid);
    }

    public String buildKey(String msid) {
        if (msid != null) {
            // For a long cache with neither 3h flag, region "ja_JP" and msid "X" this yields
            // "LNWFC_ja_JPX".
            return RegionalCache.composeKey(this.owner.isLong, this.owner.with3h, this.owner.only3h, this.owner.countryCode, msid);
        }
        return null;
    }

    @Override
    public long getMemcacheGetAccessMinInterval() {
        return ForecastUtils.getMemcacheGetAccessMinInterval();
    }

    @Override
    public boolean isMemcacheEnabled() {
        return !isLocalOnly();
    }

    public boolean isLocalOnly() {
        return Config.isServerMode() && !Config.isDevBackend() && !this.owner.isLong;
    }

    @Override
    public long getRefreshIntervalMs() {
        return this.owner.expiryMillis;
    }

    @Override
    public boolean shouldCacheNulls() {
        return false;
    }
}
