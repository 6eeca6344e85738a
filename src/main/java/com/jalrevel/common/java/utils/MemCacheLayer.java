/*
 * Layer between BaseCache and a string-keyed Cache that CacheFactory builds with the config's
 * refresh interval. Keys pass through MemcacheConfig.getCacheKey, keys and values must be
 * Serializable, and versioned values are written only when visible and enabled. Reads are
 * throttled per key, so a read too soon after the last one returns null, just like a miss. When
 * the config is absent, memcache is disabled or caching is off, the layer keeps no store: put does
 * nothing and get returns null.
 */
package com.jalrevel.common.java.utils;

import com.jalrevel.common.java.config.Config;
import com.jalrevel.common.java.utils.fileutils.CacheFactory;

import java.io.Serializable;
import java.util.concurrent.ConcurrentHashMap;

class MemCacheLayer<E, U> {
    /**
     * Last store read for each original key, used by isAccessAllowed; it holds one entry per key
     * ever read.
     */
    private final ConcurrentHashMap<E, Long> lastAccessTimes = new ConcurrentHashMap<E, Long>();

    private final MemcacheConfig<E> keyConverter;
    private final String cacheName;
    private final Cache<U> store;
    /**
     * Age limit that lookup applies to VersionedValue entries; zero when the layer is disabled.
     */
    private final long maxAgeMillis;

    public MemCacheLayer(final MemcacheConfig<E> keyConverter,
                         final long maxAgeMillis,
                         final BaseCache<E, U> owner) {
        this.cacheName = owner.getCacheName();
        if (keyConverter == null
                || !keyConverter.isMemcacheEnabled()
                || !Config.isCachingEnabled()) {
            this.keyConverter = null;
            this.store = null;
            this.maxAgeMillis = 0;
            return;
        }
        // Intervals under 1000 ms throw only when logging is enabled; otherwise they are used as
        // given.
        if (keyConverter.getRefreshIntervalMs() < 1000L) {
            if (Config.isLoggingEnabled()) {
                throw new AlreadyInitializedException("--- too small cache tiem: "
                        + keyConverter.getRefreshIntervalMs());
            }
        }
        this.keyConverter = keyConverter;
        this.store = CacheFactory.createCache(
                keyConverter.getRefreshIntervalMs(),
                keyConverter.shouldCacheNulls());
        this.maxAgeMillis = maxAgeMillis;
    }

    public void put(E key, U value) {
        if (this.keyConverter == null) {
            return;
        }
        // Null keys or values are never stored, and the caller gets no signal.
        if (key == null || value == null) {
            BackendLog.debug(BaseCache.TAG, "--- ("
                    + cacheName + ") memcache put failed. "
                    + (key == null ? "key is null. " : key)
                    + (value == null ? "value is null." : ""));
            return;
        }
        // These throws sit outside the try, so with logging on a non-Serializable key or value
        // reaches the caller as an exception; with logging off it is dropped.
        if(!(key instanceof Serializable)) {
            BackendLog.debug(BaseCache.TAG, "--- ("
                    + cacheName + ") memcache put failed. key not serializable. " + key);
            if (Config.isLoggingEnabled()) {
                throw new AlreadyInitializedException("Invalid memcache key. "+key.getClass());
            } else {
                return;
            }
        }
        if(!(value instanceof Serializable)) {
            BackendLog.debug(BaseCache.TAG, "--- ("
                    + cacheName + ") memcache put failed. value not serializable. " + key);
            if (Config.isLoggingEnabled()) {
                throw new AlreadyInitializedException("Invalid memcache value. "+value.getClass());
            } else {
                return;
            }
        }
        // Versioned values that are not visible or not enabled stay out of memcache, so BaseCache
        // holds them only locally.
        if(value instanceof VersionedValue) {
            VersionedValue v = (VersionedValue) value;
            if(!v.isVisible()) {
                BackendLog.debug(BaseCache.TAG, "--- ("
                        + cacheName + ") skip putting memcache. memcache disabled. " + key);
                return;
            }
            if(!v.isEnabled()) {
                BackendLog.debug(BaseCache.TAG, "--- ("
                        + cacheName + ") memcache put failed. not cache ready. " + key);
                return;
            }
        }
        String cacheKey = null;
        try {
            long st = System.currentTimeMillis();
            cacheKey = this.keyConverter.getCacheKey(key);
            // A null cache key means the converter has no mapping for this key, so nothing is
            // stored.
            if (cacheKey == null) {
                BackendLog.debug(BaseCache.TAG, "--- ("
                        + cacheName + ") memcache put failed. key is empty for " + key);
                return;
            }
            store.put(cacheKey, value);
            if (Config.isLoggingEnabled()) {
                long end = System.currentTimeMillis();
                BackendLog.debug(BaseCache.TAG, "--- ("
                        + cacheName + ") put a memcache entry: " + cacheKey + ", prof = " + (end - st) + "ms");
            }
        } catch (Exception ex) {
            if (Config.isLoggingEnabled()) {
                BackendLog.errorWithCause(BaseCache.TAG, "--- ", ex);
                if (ex.getCause() != null) {
                    BackendLog.debug(BaseCache.TAG, "--- cause of cause! " + CallerInfo.stackTraceOf(ex.getCause()));
                }
            }
        }
    }

    public U get(E key) {
        return lookup(key, false);
    }

    /**
     * Minimum gap between store reads for one key, taken from the config.
     */
    public long getMemcacheGetAccessMinInterval() {
        if (this.keyConverter == null) {
            return Long.MAX_VALUE;
        }
        return this.keyConverter.getMemcacheGetAccessMinInterval();
    }

    /**
     * A key never read is allowed; otherwise the elapsed time must exceed the interval. Example:
     * with an interval of 500 ms and the last read at 1000, this gives false at 1400 (400 is not
     * above 500) and true at 1600.
     */
    private boolean isAccessAllowed(E key) {
        if (!this.lastAccessTimes.containsKey(key)) {
            return true;
        }
        long time = this.lastAccessTimes.get(key);
        return (System.currentTimeMillis() - time) > getMemcacheGetAccessMinInterval();
    }

    /**
     * Returns null for a disabled layer, a null or throttled key, a null cache key, a store miss
     * or any failure. The read time is recorded only once the store has been queried.
     */
    public U lookup(E key, boolean lockRefresh) {
        if (this.keyConverter == null || key == null || !isAccessAllowed(key)) {
            return null;
        }
        if(!(key instanceof Serializable)) {
            if (Config.isLoggingEnabled()) {
                throw new AlreadyInitializedException("Invalid memcache key. "+key.getClass());
            } else {
                return null;
            }
        }
        try {
            String cacheKey = this.keyConverter.getCacheKey(key);
            if (cacheKey == null) {
                return null;
            }
            long st = System.currentTimeMillis();
            U val = store.get(cacheKey);
            this.lastAccessTimes.put(key, System.currentTimeMillis());
            if (val == null) {
                return null;
            }
            // This throw is inside the try, so the catch below logs it and lookup returns null.
            if(!(val instanceof Serializable)) {
                if (Config.isLoggingEnabled()) {
                    throw new AlreadyInitializedException("Invalid memcache value. "+val.getClass());
                } else {
                    return null;
                }
            }
            // The age check only picks the debug message; stale values are returned too, and
            // BaseCache judges freshness itself.
            if(val instanceof VersionedValue) {
                long time = ((VersionedValue) val).getStartTime();
                if (System.currentTimeMillis() - time < maxAgeMillis) {
                    if (Config.isLoggingEnabled()) {
                        long end = System.currentTimeMillis();
                        long r = (end - time) / DateFormatter.MILLIS_PER_MINUTE;
                        BackendLog.debug(BaseCache.TAG, "--- ("
                                + cacheName + ") memcache hit for " + key + ", " + cacheKey + ", " + r + "min"
                                + ", prof = " + (end - st) + "ms");
                    }
                } else {
                    if (Config.isLoggingEnabled()) {
                        long end = System.currentTimeMillis();
                        long r = (end - time) / DateFormatter.MILLIS_PER_MINUTE;
                        BackendLog.debug(BaseCache.TAG, "---(" + cacheName
                                + ") memcache hit for " + key + ", " + cacheKey + ", but obsolete"
                                + ", " + r + "min"
                                + ", prof = " + (end - st) + "ms");
                    }
                }
            }
            return val;
        } catch (Exception e) {
            if (Config.isLoggingEnabled()) {
                BackendLog.error(BaseCache.TAG, "--- " + CallerInfo.stackTraceOf(e));
            }
        }
        return null;
    }
}
