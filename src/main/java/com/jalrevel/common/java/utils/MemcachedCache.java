/*
 * Base for caches whose data is one ConcurrentHashMap from keys E to values U, backed by a
 * MemcacheStore created on first use. Loading, storing, clearing and listing keys each run a small
 * task through runLocked. A LockException there is logged and becomes a miss, a dropped write or
 * an empty key set. The AbstractCache hooks adapt to the map: fetchFresh reads the store,
 * getTimestamp and isValid read the creation time and versions of VersionedValue entries,
 * onMemcacheStored writes back, and compute looks up one key.
 */
package com.jalrevel.common.java.utils;

import com.jalrevel.common.java.config.Config;

import java.util.Collection;
import java.util.Collections;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

/**
 * 動的にデータ更新を行う、Memcache サポートキャッシュ基底クラス。
 */
public abstract class MemcachedCache<E, U> extends AbstractCache {

    private static final boolean DBG = false;

    final static String TAG = MemcachedCache.class.getSimpleName();

    /**
     * Volatile, so a store set by one thread under the lock is seen by readers that check it
     * outside the lock.
     */
    volatile MemcacheStore<E, U> memcache = null;

    @SuppressWarnings({
        "cast",
        "unchecked",
        "rawtypes"
    })
    final MemcacheStore<E, U> getMemcache() {
        // When the lock can't be had, the store is built directly, so callers still get a store.
        if (memcache == null) {
            try {
                runLocked(new InitMemcacheTask(this));
            } catch (final LockException e) {
                memcache = (MemcacheStore<E, U>) new MemcacheStore(getConfig(), getMaxAgeMs(), this);
            }
        }
        return memcache;
    }

    /**
     * @return created time
     */
    private static <E, U> long computeCreatedTime(final ConcurrentHashMap<E, U> map) {
        // No data gives 0, and a map holding no VersionedValue gives the current time. Otherwise
        // the first VersionedValue found supplies the start time. For example, values ["a", v]
        // with v started at 5000 return 5000, and "a" is only logged.
        if (map == null) {
            if (Config.isDebugMode()) {
                BackendLog.debug(TAG, "--- created time, data is null.");
            }

            return 0;
        }

        Collection<U> values;
        values = map.values();
        if (values == null) {
            if (Config.isDebugMode()) {
                BackendLog.debug(TAG, "--- created time, values is null.");
            }

            return 0;
        }

        for (final U value : values) {
            if (value != null && value instanceof VersionedValue) {
                final VersionedValue ver;
                ver = (VersionedValue) value;
                return ver.getStartTime();
            } else {
                if (Config.isDebugMode()) {
                    BackendLog.debug(TAG, "--- created time, cache is invalid: " + value);
                }
            }
        }
        return System.currentTimeMillis();
    }

    @Override
    protected Object fetchFresh() {
        return (loadMemcacheData());
    }

    /**
     * Get cache from Memcache.
     *
     * @return Memcache data.
     */
    @SuppressWarnings({
        "cast",
        "unchecked",
        "rawtypes"
    })
    protected ConcurrentHashMap<E, U> loadMemcacheData() {
        final Holder holder = new Holder();
        try {
            runLocked(new GetMemcacheTask(this, holder));
        } catch (final LockException e) {
            if (Config.isDebugMode()) {
                BackendLog.error(TAG, "--- lock failed to get memcache data.");
            }
        }
        // A lock failure leaves the holder unset, so the result is null, the same as a miss.
        return (ConcurrentHashMap<E, U>) holder.get();
    }

    /**
     * returns the value associated with the given key.
     *
     * @return null if no mapping for the key exists.
     */
    protected final U getFromMap(final ConcurrentHashMap<E, U> data, final E key) {
        if (data == null) {
            if (Config.isDebugMode()) {
                BackendLog.debug(TAG, "--- data is empty. Return null");
            }
            return null;
        }
        if (!data.containsKey(key)) {
            return null;
        }
        return data.get(key);
    }

    /**
     * Data Containerから作成時刻を取得する
     *
     * @return 作成時刻
     */
    protected long resolveCreatedTime(final ConcurrentHashMap<E, U> data) {
        if (getConfig() == null) {
            return super.getTimestamp(data);
        } else {
            return computeCreatedTime(data);
        }
    }


    @SuppressWarnings("unused")
    @Override
    protected long getTimestamp(final Object dat) {
        // The cast assumes the base cache passes this cache's own map.
        return resolveCreatedTime((ConcurrentHashMap<E, U>) dat);
    }

    /**
     * Stores data as the cache's shared data, which the next load takes if it is newer.
     */
    public void applyMap(final ConcurrentHashMap<E, U> data) {
        putMemcacheData(data);
    }

    /**
     * A lock failure drops the write; it is logged only in debug mode.
     */
    protected void putMemcacheData(final ConcurrentHashMap<E, U> data) {
        try {
            runLocked(new PutMemcacheTask(this, data));
        } catch (final LockException e) {
            if (Config.isDebugMode()) {
                BackendLog.error(TAG, "--- lock failed to put memcache data.");
            }
        }
    }

    @Override
    protected void onMemcacheStored(final Object data) {

        @SuppressWarnings("unchecked")
        final ConcurrentHashMap<E, U> map = (ConcurrentHashMap<E, U>) data;
        // Data that the base cache stores is mirrored into the shared store, subject to
        // putToMemcache's checks on key and value.
        putMemcacheData(map);
    }


    @Override
    protected boolean isValid(final Object data) {

        @SuppressWarnings("unchecked")
        final ConcurrentHashMap<E, U> map = (ConcurrentHashMap<E, U>) data;
        // Data that fails the check, an empty map included, is reported invalid to the base cache.
        return isDataConsistent(map);
    }

    public void clear() {
        try {
            // The clearing goes through provideMemcache with a ClearCallback, which empties the
            // map it is given in place.
            runLocked(new ClearTask(this));
        } catch (final LockException e) {
            if (Config.isDebugMode()) {
                BackendLog.urgentLog(TAG, "--- getData: failed to get retval, lock failed.");
            }
        }
    }

    /**
     * Sanity check of data
     *
     * override this to validate data consistency.
     *
     * @return true if data is consistent.
     */
    @SuppressWarnings("boxing")
    protected boolean isDataConsistent(final ConcurrentHashMap<E, U> data) {
        // Empty data counts as inconsistent. Values that are not VersionedValue are skipped. A
        // single value whose min and max differ, say 3 and 4, fails the whole map.
        if (data == null || data.size() <= 0) {
            // can't get verion from empty map.
            return false;
        }

        final Collection<U> values;
        values = data.values();
        for (final U value : values) {
            if (value instanceof VersionedValue) {
                final VersionedValue ver = (VersionedValue) value;
                if (ver.getMinValue() != ver.getMaxValue()) {
                    if (Config.isDebugMode()) {
                        BackendLog.debug(TAG, "--- sanity check failed. inconsistent version. " + ver.getMinValue() + " != "
                                + ver.getMaxValue());
                    }
                    return false;
                }
            }
        }
        return true;
    }

    /**
     * @return non null value. if empty, this returns Collections.emptySet()
     */
    public final Set<E> keySet() {

        final Holder holder = new Holder();
        try {
            // A lock failure is ignored here and yields the empty set.
            runLocked(new KeySetTask(this, holder));
        } catch (final LockException ignore) {
        }

        // A non-empty result is the map's key view, so later changes to the map show through it.
        return holder.get() == null ? Collections.<E>emptySet() : (Set<E>) holder.get();
    }

    @SuppressWarnings({
        "cast",
        "unchecked"
    })
    @Override
    protected Object compute(final Object dat, final Object key) {
        // The base cache's per-key lookup reads straight from the loaded map.
        return getFromMap((ConcurrentHashMap<E, U>) dat, (E) key);
    }
}
