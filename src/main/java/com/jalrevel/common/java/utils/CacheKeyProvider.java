/*
 * Adapts an ExpiringCache to the MemcacheConfig interface that the cache returns from getConfig.
 * Key strings and the minimum get interval come from the owning cache, and the refresh interval is
 * its max age. Memcache is on only in App Engine mode, and null values are never cached.
 */
package com.jalrevel.common.java.utils;

import com.jalrevel.common.java.config.Config;

import java.io.Serializable;

/**
 * Memcache settings backed by an ExpiringCache.
 */
@SuppressWarnings("rawtypes")
class CacheKeyProvider implements MemcacheConfig {
    final ExpiringCache owner;

    CacheKeyProvider(ExpiringCache owner1) {
        owner = owner1;
    }

    @Override
    public String getCacheKey(Object key) {
        // A key that is not Serializable throws ClassCastException here.
        return toKeyString((Serializable) key);
    }

    @SuppressWarnings("unchecked")
    public String toKeyString(Serializable key) {
        return owner.toKeyString(key);
    }

    @Override
    public long getMemcacheGetAccessMinInterval() {
        return owner.getMemcacheGetAccessMinInterval();
    }

    @Override
    public boolean isMemcacheEnabled() {
        if (!Config.isAppEngineMode()) {
            return false;
        }
        return true;
    }

    @Override
    public long getRefreshIntervalMs() {
        return owner.getMaxAgeMs();
    }

    @Override
    public boolean shouldCacheNulls() {
        return false;
    }
}
