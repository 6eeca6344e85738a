/*
 * Keeps one cache owner's whole map as a single MemcacheEntry in a cache built by CacheFactory,
 * under the key the config gives for null. A null config, or memcache switched off in that config
 * or globally, leaves the store disabled; every method then returns null or does nothing. Reads
 * are throttled by lastAccessTime and the config's minimum interval. Reads and writes both check
 * one sample value of the map, which must be Serializable and a VersionedValue. Errors inside
 * either method are swallowed and logged only in debug mode.
 */
package com.jalrevel.common.java.utils;

import com.jalrevel.common.java.config.Config;
import com.jalrevel.common.java.utils.fileutils.CacheFactory;

import java.io.Serializable;
import java.util.Iterator;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

class MemcacheStore<E, U> {

    private final MemcacheConfig<E> config;
    private final Cache<MemcacheEntry<E, U>> store;
    /**
     * The age up to which a stored map counts as fresh. It only decides which debug message a read
     * logs.
     */
    private final long keepInterval;
    /**
     * Time of the last read attempt that passed the throttle; zero means no read has happened yet.
     */
    private long lastAccessTime = 0;

    @SuppressWarnings("boxing")
    public MemcacheStore(final MemcacheConfig<E> config, final long keepInterval, final MemcachedCache<E, U> owner) {

        if (config == null || !config.isMemcacheEnabled() || !Config.isMemcacheEnabled()) {
            this.config = null;
            store = null;
            this.keepInterval = 0;
            return;
        }

        if (Config.isDebugMode()) {
            BackendLog.debug(MemcachedCache.TAG, "---use memcache for " + owner);
        }

        // Intervals under one second are refused only in debug mode; otherwise they are used as
        // given.
        if (config.getRefreshIntervalMs() < 1000) {
            if (Config.isDebugMode()) {
                throw new AlreadyInitializedException("--- too small cache tiem: " + config.getRefreshIntervalMs());
            }
        }
        this.config = config;
        store = CacheFactory.createCache(config.getRefreshIntervalMs(), config.shouldCacheNulls());
        this.keepInterval = keepInterval;
    }

    @SuppressWarnings("boxing")
    private boolean isAccessAllowed() {
        // The first read always goes through.
        if (lastAccessTime <= 0) {
            return true;
        }

        final long intervalAccess = System.currentTimeMillis() - lastAccessTime;
        // The test is strictly greater. With a 5000 ms interval and the last read at 10000, a read
        // at 15000 is refused and one at 15001 is allowed.
        if (intervalAccess > getMemcacheGetAccessMinInterval()) {
            return true;
        }
        return false;
    }

    /**
     * Get ConcurrentHashMap from memcache.
     */
    @SuppressWarnings({
        "boxing",
        "rawtypes"
    })
    public ConcurrentHashMap<E, U> getFromMemcache() {
        if (config == null) {
            return null;
        }

        if (!isAccessAllowed()) {
            return null;
        }

        // Stamped before the lookup, so a miss or a failure still starts a new throttle interval.
        lastAccessTime = System.currentTimeMillis();
        try {
            final long prof;
            final String cacheKey;
            cacheKey = config.getCacheKey(null);

            if (cacheKey == null) {
                if (Config.isDebugMode()) {
                    BackendLog.debug(MemcachedCache.TAG, "--- memcache get failed. cacheKey is null.");
                }
                return null;
            }
            // String is Serializable, so any non-null key takes this branch.
            if (cacheKey instanceof Serializable) {
                prof = System.currentTimeMillis();
            } else {
                if (Config.isDebugMode()) {
                    throw new AlreadyInitializedException("Invalid memcache key. " + cacheKey.getClass());
                }
                return null;
            }
            final MemcacheEntry<E, U> entry;

            entry = store.get(cacheKey);

            if (entry == null) {
                if (Config.isDebugMode()) {
                    BackendLog.debug(MemcachedCache.TAG, "--- memcache didn't hit.");
                }
                return null;
            }

            final ConcurrentHashMap<E, U> map;
            map = entry.map;
            if (map == null) {
                if (Config.isDebugMode()) {
                    BackendLog.debug(MemcachedCache.TAG, "--- memcache get failed. map is null.");
                }
                return null;
            }

            U value = null;
            // Only the first non-null value is inspected, and ConcurrentHashMap iteration order
            // decides which value that is.
            for (final Object v : map.values()) {
                if (v != null) {
                    value = (U) v;
                    break;
                }
            }

            if (value == null) {
                if (Config.isDebugMode()) {
                    BackendLog.debug(MemcachedCache.TAG, "--- memcache get failed. no value.");
                }
                return null;
            }

            if (value instanceof Serializable && value instanceof VersionedValue) {
                final long createdTime;
                final int scanVersion;
                final int expectedVersion;

                createdTime = ((VersionedValue) value).getStartTime();
                scanVersion = ((VersionedValue) value).getMinValue();
                expectedVersion = ((VersionedValue) value).getMaxValue();

                final long timeSinceCreated;
                timeSinceCreated = System.currentTimeMillis() - createdTime;

                // All three branches return the map and differ only in the debug log, so neither
                // version nor age is enforced here. MemcachedCache.isDataConsistent is where
                // mismatched versions are rejected.
                if (scanVersion != expectedVersion) {
                    if (Config.isDebugMode()) {
                        BackendLog.debug(MemcachedCache.TAG, "--- Version inconsistent: " + scanVersion + ", " + expectedVersion);
                    }
                    return map;
                } else if (timeSinceCreated < keepInterval) {
                    if (Config.isDebugMode()) {
                        final long now;
                        final long timeSince;

                        now = System.currentTimeMillis();
                        timeSince = (now - createdTime) / DateFormatter.MILLIS_PER_MINUTE;
                        BackendLog.debug(MemcachedCache.TAG, "--- memcache hit for " + cacheKey + ", " + cacheKey + ", " + timeSince + "min, prof = " + (now - prof) + "ms " + scanVersion
                                + ", " + expectedVersion);
                    }
                    return map;
                } else {
                    if (Config.isDebugMode()) {
                        BackendLog.debug(MemcachedCache.TAG, "--- memcache get failed. obsolete data." + (timeSinceCreated / (60 * 1000)) + "min, keep = " + (keepInterval / (60 * 1000)));
                    }
                    return map;
                }
            } else {
                if (Config.isDebugMode()) {
                    throw new AlreadyInitializedException("Invalid memcache value. " + value.getClass());
                }
                return null;
            }

        } catch (final Exception ignore) {
            // Lookup errors are swallowed, so callers see a miss rather than an exception.
            if (Config.isDebugMode()) {
                BackendLog.error(MemcachedCache.TAG, "--- " + CallerInfo.describe(ignore));
            }
        }
        return null;
    }

    /**
     * Put ConcurrentHashMap into memcache.
     */
    public void putToMemcache(final ConcurrentHashMap<E, U> map) {
        if (config == null) {
            return;
        }
        if (map == null) {
            if (Config.isDebugMode()) {
                BackendLog.debug(MemcachedCache.TAG, "--- memcache put. map is null.");
            }
            return;
        }

        @SuppressWarnings("unchecked")
        final Iterator<Map.Entry<E, U>> it = (Iterator<Map.Entry<E, U>>) map.entrySet().iterator();

        // Finds the first entry with a non-null key and value. ConcurrentHashMap rejects null keys
        // and values, so in practice this is the first entry iterated.
        E key = null;
        U value = null;
        while (it.hasNext()) {
            final Map.Entry<E, U> entry = it.next();
            key = entry.getKey();
            if (key != null) {
                value = map.get(key);
                if (value != null) {
                    break;
                }
            }
        }

        if (key == null || value == null) {
            if (Config.isDebugMode()) {
                BackendLog.debug(MemcachedCache.TAG, "--- put failed. no key value pair found for memcache.");
            }
            return;
        }

        // Only this sample key is checked; the map is stored under the config's cache key, not
        // under this key.
        if (key instanceof Serializable) {
            // passed
        } else {
            if (Config.isDebugMode()) {
                throw new AlreadyInitializedException("Invalid memcache key. " + key.getClass());
            }
            return;
        }

        // One sample value stands for the whole map. If that value is not enabled, nothing of the
        // map is stored.
        if (value instanceof Serializable && value instanceof VersionedValue) {
            // passed
            if (!((VersionedValue) value).isEnabled()) {
                if (Config.isDebugMode()) {
                    BackendLog.debug(MemcachedCache.TAG, "--- cache is not ready. fail.");
                }
                return;
            }
        } else {
            if (Config.isDebugMode()) {
                throw new AlreadyInitializedException("Invalid memcache value. " + value.getClass());
            }
            return;
        }

        try {
            final long prof;
            prof = System.currentTimeMillis();

            final String cacheKey;
            cacheKey = config.getCacheKey(null);

            if (cacheKey == null) {
                if (Config.isDebugMode()) {
                    BackendLog.debug(MemcachedCache.TAG, "--- cache is null. fail.");
                }
                return;
            }
            // Replaces any earlier entry for the cache key with the whole map.
            store.put(cacheKey, new MemcacheEntry<E, U>(map));

            if (Config.isDebugMode()) {
                final long now;
                now = System.currentTimeMillis();

                BackendLog.debug(MemcachedCache.TAG, "--- put a memcache entry: " + cacheKey + ", prof = " + (now - prof) + "ms");
            }
        } catch (final Exception ignore) {
            if (Config.isDebugMode()) {
                BackendLog.error(MemcachedCache.TAG, "--- " + CallerInfo.describe(ignore));
            }
        }
    }

    @SuppressWarnings("boxing")
    public long getMemcacheGetAccessMinInterval() {
        if (config == null) {
            // A disabled store reports Long.MAX_VALUE, an interval that no elapsed time can
            // exceed.
            return Long.MAX_VALUE;
        }
        return config.getMemcacheGetAccessMinInterval();
    }
}
