package com.jalrevel.common.java.utils;

import com.jalrevel.common.java.utils.fileutils.CacheFactory;

import java.io.Serializable;
import java.util.concurrent.ConcurrentHashMap;

/**
 * A keyed cache of forecasts shared through CacheFactory's memcache: values are stored there under
 * the cache's name, version and key, and a local copy answers reads made within
 * getMemcacheGetAccessMinInterval of the last memcache read. A put first lets supply merge the
 * value with what the caller gives; a value older than getMaxAgeMillis reads as missing.
 */
public abstract class ForecastBaseCache {
    private final ConcurrentHashMap<String, Serializable> values = new ConcurrentHashMap<>();
    private final ConcurrentHashMap<String, Long> readTimes = new ConcurrentHashMap<>();

    protected abstract long getTimestamp(Serializable value);

    public abstract long getMaxAgeMillis();

    public abstract String getName();

    protected abstract int getVersion();

    protected abstract long getMemcacheGetAccessMinInterval();

    protected abstract String getCacheKey(Serializable key);

    public abstract Object supply(Object key, Object value);

    private String toMemcacheKey(Serializable key) {
        // Name and version are part of the key, so raising the version makes older entries
        // unreachable, e.g. "radar/3/" + key.
        return getName() + "/" + getVersion() + "/" + getCacheKey(key);
    }

    public void put(Serializable key, Serializable value) {
        final Object supplied = supply(key, value);
        // supply's result is kept only when Serializable; otherwise the given value is stored.
        final Serializable stored = supplied instanceof Serializable ? (Serializable) supplied : value;
        final String memcacheKey = toMemcacheKey(key);
        // readTimes is not touched, so the next get may still consult memcache.
        values.put(memcacheKey, stored);
        CacheFactory.put(memcacheKey, stored);
    }

    /**
     * The value under key, or null when there is none or it is older than getMaxAgeMillis.
     */
    public Serializable get(Serializable key) {
        final String memcacheKey = toMemcacheKey(key);
        final long now = System.currentTimeMillis();
        final Long lastRead = readTimes.get(memcacheKey);
        Serializable value = values.get(memcacheKey);
        // Memcache is read only with no local value, no recorded read, or once the interval has
        // passed.
        if (value == null || lastRead == null || now - lastRead >= getMemcacheGetAccessMinInterval()) {
            final Object shared = CacheFactory.getObject(memcacheKey);
            // Recorded even on a miss, so misses are throttled as well.
            readTimes.put(memcacheKey, now);
            // A shared value replaces the local one only when its timestamp is newer; a missing or
            // non-Serializable one leaves it.
            if (shared instanceof Serializable && (value == null || getTimestamp((Serializable) shared) > getTimestamp(value))) {
                value = (Serializable) shared;
                values.put(memcacheKey, value);
            }
        }
        // Age is checked after any refresh, and a stale value stays cached locally. With a max age
        // of 3600000, a value 3600001 ms old returns null.
        if (value == null || now - getTimestamp(value) > getMaxAgeMillis()) {
            return null;
        }
        return value;
    }
}
