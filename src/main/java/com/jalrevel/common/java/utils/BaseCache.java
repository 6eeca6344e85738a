/*
 * Two-level cache: local maps of values and expiry times, backed by a shared MemCacheLayer and by
 * the subclass fetch(). getOrLoad and peek check needsRefresh and run a KeyRefreshTask under a
 * per-key lock. That task calls refreshFromMemCache, which adopts a newer memcache value and, for
 * getOrLoad only, calls fetch when memcache is empty or stale. put writes through store() to both
 * levels, while preload only copies memcache into the local maps. Lock timeouts are logged, and
 * callers then see the local map as it is.
 */
package com.jalrevel.common.java.utils;

import com.jalrevel.common.java.config.Config;

import java.util.Collection;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.locks.ReentrantLock;

public abstract class BaseCache<E, U> extends AbstractCache {
  private static final boolean DBG = false;
  static final String TAG = BaseCache.class.getSimpleName();
  private static final int GET_TIMEOUT_MS = 2000;
  private static final int PUT_TIMEOUT_MS = 5000;

  private final ConcurrentHashMap<E, Long> expireTimes = new ConcurrentHashMap<E, Long>();
  private final ReentrantLock lock = new ReentrantLock();
  private final ConcurrentHashMap<E, U> values = new ConcurrentHashMap<E, U>();
  private final KeyedLocks<E> keyLocks = new KeyedLocks<E>(GET_TIMEOUT_MS);
  volatile MemCacheLayer<E, U> memCache = null;

  public abstract U fetch(E key, U oldValue);

  public abstract String getCacheName();

  /**
   * Builds the layer under the shared lock through MemCacheInitTask, which checks for null again.
   * If the lock is not taken within 2000 ms, it builds one without the lock, so two threads may
   * each assign a layer.
   */
  final MemCacheLayer<E, U> getMemCache() {
    if (memCache == null) {
      try {
        LockUtils.tryLockAndRun(lock, GET_TIMEOUT_MS, new MemCacheInitTask(this));
      } catch (LockException e) {
        if (Config.isLoggingEnabled()) {
          BackendLog.error(TAG, "--- failed to get lock obj: getmemcache! take a risk!");
        }
        memCache = new MemCacheLayer<E, U>(getConfig(), getMaxAgeMs(), this);
      }
    }
    return memCache;
  }

  public final Collection<U> getValues() {
    return values.values();
  }

  public final Set<E> keySet() {
    HashSet<E> s = new HashSet<E>();
    for (Map.Entry<E, U> e : values.entrySet()) {
      s.add(e.getKey());
    }
    return s;
  }

  public final int size() {
    return values.size();
  }

  /**
   * Loads with forceUpdate true, so a stale or missing key can reach fetch().
   */
  public final U getOrLoad(E key) {
    @SuppressWarnings("unchecked")
    E eKey = (E) key;
    return load(eKey, true);
  }

  /**
   * Returns whatever the local map holds after the refresh attempt: the new value, the old one
   * after a lock timeout, or null.
   */
  private U load(E key, boolean updateMemCache) {
    if (key == null) {
      return null;
    }
    if (needsRefresh(key)) {
      ReentrantLock l = keyLocks.lockFor(key);

      try {
        LockUtils.tryLockAndRun(l, GET_TIMEOUT_MS, new KeyRefreshTask(this, key, updateMemCache));
      } catch (LockException e) {
        if (Config.isLoggingEnabled()) {
          BackendLog.error(TAG, "--- get failed to get key. " + key);
        }
      }
    }
    return values.get(key);
  }

  /**
   * A VersionedValue is valid only when its max and min values are equal; any other value is
   * valid.
   */
  private boolean isVersionValid(U value) {
    if (value instanceof VersionedValue) {
      VersionedValue ve = (VersionedValue) value;
      boolean result = ve.getMaxValue() == ve.getMinValue();
      if (!result && Config.isLoggingEnabled()) {
        BackendLog.debug(TAG, "--- invalid cache version. " + ve.getMaxValue() + " != " + ve.getMinValue());
      }
      return result;
    }
    return true;
  }

  public Object copyFromMap(Object map) {
    return snapshotMap((Map<E, U>) map);
  }

  public final Map<E, U> snapshotMap(Map<E, U> prefetchedCache) {
    if (Config.isLoggingEnabled()) {
      BackendLog.error(TAG, "--- this should not be called");
    }
    return null;
  }

  /**
   * Warms only the local maps from memcache for each stale key and never calls fetch. Keys whose
   * lock times out are logged and skipped.
   */
  public void preload(final E[] allowedKeys) {
    if (allowedKeys == null) {
      return;
    }
    final long st = System.currentTimeMillis();

    for (final E key : allowedKeys) {
      if (needsRefresh(key)) {
        final ReentrantLock l = this.keyLocks.lockFor(key);
        try {
          LockUtils.tryLockAndRun(l, GET_TIMEOUT_MS, new LoadTask(this, key));
        } catch (LockException e) {
          if (Config.isLoggingEnabled()) {
            BackendLog.error(TAG, "--- loadMemcache: failed to get key. " + key);
          }
        }
      }
    }
    if (Config.isLoggingEnabled()) {
      final long end = System.currentTimeMillis();
      BackendLog.debug(TAG, "PROF(loadmemcache): " + (end - st) + "ms");
    }
  }

  public void put(E key, U value) {
    putAsync(key, value, true);
  }

  /**
   * Passes a PutTask to LockUtils.tryLockAndRun under the key's lock with a 5000 ms limit. On
   * LockException the write is dropped after logging.
   */
  public void putAsync(E key, U value, boolean replace) {
    ReentrantLock l = null;
    try {
      l = this.keyLocks.lockFor(key);
      LockUtils.tryLockAndRun(l, PUT_TIMEOUT_MS, new PutTask(this, key, value, replace));
    } catch (LockException e) {
      if (Config.isLoggingEnabled()) {
        BackendLog.error(TAG, "--- put failed to get key. " + key);
      }
    }
    return;
  }

  public void onPut(E key) {
  }

  @Override
  public Object refreshData(Object last) {
    return getMap();
  }

  protected Map<E, U> getMap() {
    if (Config.isLoggingEnabled()) {
      BackendLog.error(TAG, "--- this should not be called");
    }
    return null;
  }

  protected long getMaxAge() {
    return -1;
  }

  @Override
  protected long getItemMaxAgeMs(Object value) {
    if(value instanceof VersionedValue) {
      return ((VersionedValue)value).getEndTime();
    }else {
      return getMaxAgeMs();
    }
  }

  @Override
  protected Object compute(Object map, Object key) {
    @SuppressWarnings("unchecked")
    Map<E, U> mMap = (Map<E, U>) map;
    @SuppressWarnings("unchecked")
    E eKey = (E) key;
    return loadFromMap(mMap, eKey);
  }

  protected final U loadFromMap(Map<E, U> map, E key) {
    if (Config.isLoggingEnabled()) {
      BackendLog.error(TAG, "--- this should not be called");
    }
    return null;
  }

  /**
   * Values that are not versioned get the current time, so they count as freshly made when stored.
   */
  protected long getValueTime(U value) {
    if(value instanceof VersionedValue) {
      return ((VersionedValue)value).getStartTime();
    }else {
      return System.currentTimeMillis();
    }
  }

  /**
   * Writes to memcache first when memLoaded is set, then to the local maps. Every caller reaches
   * this through a task run under the key's lock.
   */
  final void store(E e, U values, boolean memLoaded, boolean updateCache) {
    if (memLoaded) {
      getMemCache().put(e, values);
    }
    // Backdates now by the item's max age minus getMaxAge(). With the default getMaxAge() of -1
    // and a max age of 60000 ms, this gives now - 60001.
    final long expReferenceTime = System.currentTimeMillis() - Math.max(0, getItemMaxAgeMs(values) - getMaxAge());

    // A null value removes the key, and its expiry is kept only when getMaxAge() is positive;
    // needsRefresh reports true either way.
    if (values == null) {
      this.values.remove(e);
      if (getMaxAge() > 0) {
        this.expireTimes.put(e, expReferenceTime);
      }
      onPut(e);
      return;
    }
    this.values.put(e, values);
    long expTime = getValueTime(values);
    // With updateCache set, the expiry is never earlier than the reference time.
    if (updateCache) {
      expTime = Math.max(expReferenceTime, expTime);
    }
    expireTimes.put(e, expTime);
    onPut(e);
  }

  /**
   * Runs under the key's lock. With forceUpdate false it stops after the adoption step. With true,
   * it calls fetch when memcache had nothing or the key is still stale, then stores the result,
   * writing it back to memcache only in that case.
   */
  final void refreshFromMemCache(E key, boolean forceUpdate) {
    boolean updateCache = false;
    Object cachedValue = this.getMemCache().get(key);
    if (cachedValue != null && isVersionValid((U) cachedValue)) {
      // Take the memcache value only when it is newer than the local one
      U tra = this.values.get(key);
      if(tra == null || getValueTime(tra) < getValueTime((U)cachedValue)) {
        this.values.put(key, (U) cachedValue);
        this.expireTimes.put(key, getValueTime((U) cachedValue));
      }
    }
    // A throttled memcache read also lands here, since lookup returns null for it.
    if (cachedValue == null || needsRefresh(key)) {
      updateCache = true;
      if (Config.isLoggingEnabled()) {
        if (cachedValue != null) {
          long t = getValueTime((U) cachedValue);
          long ts = (System.currentTimeMillis() - t) / DateFormatter.MILLIS_PER_MINUTE;
          BackendLog.debug(TAG, "--- could get memcache but may be obsolete." + key + ". supply." + ts + "min, callupdate = " + forceUpdate);
        } else {
          BackendLog.debug(TAG, "--- (" + this.getCacheName() + ") memcache not found: " + key);
        }
      }
      if (forceUpdate) {
        cachedValue = fetch(key, values.get(key));
      }
    }
    if (!forceUpdate) {
      return;
    }
    store(key, (U) cachedValue, updateCache, forceUpdate);
  }

  /**
   * Refreshes from memcache only; it never calls fetch or stores.
   */
  public U peek(E key) {
    return load(key, false);
  }

  /**
   * Drops the value but not its expiry; needsRefresh still reports true because the value is
   * absent.
   */
  public void remove(E key) {
    this.values.remove(key);
  }

  public final boolean containsKey(E key) {
    return keySet().contains(key);
  }

  public boolean needsRefresh(E key) {
    if (!values.containsKey(key) || !expireTimes.containsKey(key)) {
      return true;
    }
    long val = expireTimes.get(key);
    return super.isStale(val);
  }

  public void clear() {
    this.values.clear();
  }

  @Override
  public boolean isDisabled() {
    return true;
  }

}
