package com.jalrevel.common.java.utils;

import java.io.Serializable;

/**
 * An object cache which evicts entries older than the TTL factor times the max age.
 *
 * Expired entries are swept no more than once a day, when a value is put.
 */
public abstract class ExpiringCache<Key extends Serializable, T extends Serializable> extends BaseCache<Key, T> {

    /**
     * Minimum time between two sweeps of expired entries.
     */
    private static final long EVICTION_DELAY_MS = 86400000L;
    /**
     * Receives this during field initialization; the provider only forwards calls to this cache.
     */
    private final CacheKeyProvider keyProvider = new CacheKeyProvider(this);
    /**
     * Starting at 0 means the first put always runs a sweep.
     */
    private long lastEvictionTime = 0;

    /**
     * Get the long value which represents a time in milliseconds since the epoch.  Typically, this is a field in the parameter passed in.
     *
     * @param t the object which contains time information.
     * @return long value which represents a time in milliseconds since the epoch.
     */
    protected abstract long getEntryTimestamp(T t);

    /**
     * Add to the cache. Nothing is stored if key or value is null.
     *
     * @param key   string token which is the handle for this object.
     * @param value cached object.
     */
    public final void put(final Key key, final T value) {
        // The null check comes before the sweep, so a rejected put never triggers eviction.
        if (key == null || value == null) return;
        evictExpired();
        super.put(key, value);
    }

    /**
     * Get the cached value, or null for a null key.
     */
    public final T get(Key key) {
        // Any key not cached returns whatever getOrLoad supplies.
        if (key == null) return null;

        return getOrLoad(key);
    }

    private void evictExpired() {
        final long now = System.currentTimeMillis();
        // The unlocked check skips the monitor on most puts. The check is repeated under the lock.
        if (now - lastEvictionTime <= EVICTION_DELAY_MS) return;
        synchronized (this) {
            // In the case there are two access to this method in different threads,
            // the second threads should check this again.
            if (now - lastEvictionTime <= EVICTION_DELAY_MS) return;

            // The time is claimed inside the lock so that one thread sweeps per interval. The
            // sweep itself runs unlocked.
            lastEvictionTime = now;
        }
        // getOrLoad is called for every key, so a sweep may load values.
        for (Key key : keySet()) {
            final T v = getOrLoad(key);
            if (v != null) {
                final long ts = getEntryTimestamp(v);
                final long age = now - ts;
                final long maxAgeMs = getMaxAgeMs();
                // A factor of 3 with a one-hour max age evicts entries older than three hours. The
                // int factor is widened to long before multiplying.
                if (age > getTtlFactor() * maxAgeMs) {
                    // Stores null for the key, and shouldCacheNulls is false for this cache's
                    // config.
                    super.put(key, null);
                }
            }
        }
    }

    /**
     * Multiplier of the max age after which an entry is evicted.
     */
    protected abstract int getTtlFactor();

    @Override
    protected MemcacheConfig<Key> getConfig() {
        return keyProvider;
    }

    /**
     * Get time interval to prevent too frequent refresh of stale cache values.
     *
     * @return the time interval in milliseconds to prevent too frequent refresh of stale cache values.
     */
    protected abstract long getMemcacheGetAccessMinInterval();

    /**
     * Get the serializable token to represent this cache
     * @param k the cache key
     * @return the serializable token to represent this cache
     */
    protected abstract String toKeyString(Key k);
}
