/*
 * Hands out one shared ReentrantLock per key, created lazily; creation goes through mutex with a
 * timeout, so two first-time callers cannot install different locks.
 */
package com.jalrevel.common.java.utils;

import com.jalrevel.common.java.config.Config;

import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.locks.ReentrantLock;

/**
 * KeyedLocksクラス
 * 
 */
public class KeyedLocks<E> {
  final ConcurrentHashMap<E, ReentrantLock> lockMap = new ConcurrentHashMap<E, ReentrantLock>();
  private final ReentrantLock mutex = new ReentrantLock();
  final private long timeoutMillis;

  public KeyedLocks(long ms) {
    timeoutMillis = ms;
  }

  public ReentrantLock lockFor(E key) {
    if (key == null) {
      BackendLog.error(LockUtils.TAG, "--- invalid key: " + key);
      return new ReentrantLock();
    }
    // The unlocked containsKey skips the mutex once a key's lock exists; EnsureLockTask checks
    // again under the mutex.
    if (!lockMap.containsKey(key)) {
      try {
        LockUtils.tryLockAndRun(mutex, timeoutMillis, new EnsureLockTask(this, key));
      } catch (LockException e) {
        if (Config.isDebugMode()) {
          BackendLog.urgentLog(LockUtils.TAG, "--- failed to get lock obj: " + key);
        }
        // This fresh lock, like the one returned for a null key, is not stored in lockMap, so it
        // is unrelated to the lock other callers get for the same key.
        return new ReentrantLock();
      }
    }
    return lockMap.get(key);
  }
}
