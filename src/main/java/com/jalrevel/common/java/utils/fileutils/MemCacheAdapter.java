/*
 * Wraps a MemCacheBackend as a typed Cache. While CacheFactory.memCacheOutage is set, put stores
 * nothing and get returns null without touching the backend, and a null backend is logged and
 * treated the same way. get casts without a check, so a stored value of another type fails only
 * where the caller uses it.
 */
package com.jalrevel.common.java.utils.fileutils;

import com.jalrevel.common.java.utils.BackendLog;
import com.jalrevel.common.java.utils.Cache;

class MemCacheAdapter<V> implements Cache<V> {
    private static final String TAG = MemCacheAdapter.class.getSimpleName();

    MemCacheBackend mAdaptee;

    public MemCacheAdapter(MemCacheBackend mc) {
        mAdaptee = mc;
    }

    @Override
    public void put(String key, V v) {
        if (CacheFactory.memCacheOutage) {
            return;
        }
        if (mAdaptee == null) {
            BackendLog.logError(TAG, "--- memcache interface is null!", false);
            return;
        }
        mAdaptee.put(key, v);
    }

    @Override
    public V get(String key) {
        if (CacheFactory.memCacheOutage) {
            return null;
        }
        if (mAdaptee == null) {
            BackendLog.logError(TAG, "--- memcache interface is null!", false);
            return null;
        }
        Object object = mAdaptee.get(key);
        if (object == null) {
            return null;
        }
        return (V) object;
    }
}
