/*
 * Stand-in for the backend's memcache (App Engine's memcache service), which can't be had here:
 * CacheFactory looks this class up by name and builds its caches with buildCache. Each cache is a
 * map in this process's memory; a value is dropped once it is older than the cache's expiry. All
 * caches share one map, as the keys of one memcache are shared by its users.
 */
package com.jalrevel.appengine.compat;

import com.jalrevel.common.java.utils.fileutils.CacheSpec;
import com.jalrevel.common.java.utils.fileutils.MemCacheBackend;

import java.util.concurrent.ConcurrentHashMap;

public class MemCacheUtilsBase {
    private static final ConcurrentHashMap<Object, Object[]> VALUES = new ConcurrentHashMap<>();

    public static MemCacheBackend buildCache(final CacheSpec spec) {
        return new MemCacheBackend() {
            @Override
            public void put(final Object key, final Object v) {
                if (v == null) {
                    VALUES.remove(key);
                } else {
                    VALUES.put(key, new Object[]{v, System.currentTimeMillis()});
                }
            }

            @Override
            public void remove(final Object key) {
                VALUES.remove(key);
            }

            @Override
            public Object get(final Object key) {
                final Object[] entry = VALUES.get(key);
                if (entry == null) {
                    return null;
                }
                if (spec.expiryMillis > 0 && System.currentTimeMillis() - (Long) entry[1] > spec.expiryMillis) {
                    VALUES.remove(key, entry);
                    return null;
                }
                return entry[0];
            }
        };
    }
}
