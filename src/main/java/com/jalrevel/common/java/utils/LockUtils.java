/*
 * Runs a Runnable or a ValueSupplier while holding a ReentrantLock, releasing it in finally even
 * if the task throws. The timed paths go through tryLockAndExecute and report failure as
 * LockException or, in tryLockForResult, as a null result; lockForResult instead blocks until the
 * lock is free.
 */
package com.jalrevel.common.java.utils;

import java.util.concurrent.TimeUnit;
import java.util.concurrent.locks.ReentrantLock;

/**
 * LockUtilsクラス
 * 
 */
public class LockUtils {
  private static final boolean DBG = false;
  static final String TAG = LockUtils.class.getSimpleName();

  @SuppressWarnings("unchecked")
  private static <T> T tryLockAndExecute(ReentrantLock lock, long timeoutMillis, long numEntity,
      Object todo) throws LockException {
    T result = null;

    if (null == lock || null == todo) {
      throw new LockException("--- tryLock failed. null");
    }
    for (int i = 0; i < numEntity; i++) {
      try {
        // The untimed tryLock takes a free lock at once, even on a fair lock, and the timed wait
        // runs only if that fails. With numEntity 1 and timeoutMillis 100, a lock held elsewhere
        // for 300 ms fails both tries and ends in the final LockException.
        if (lock.tryLock() || lock.tryLock(timeoutMillis, TimeUnit.MILLISECONDS)) {
          try {
            if (todo instanceof Runnable) {
              Runnable r = (Runnable) todo;
              r.run();
              return null;
            } else if (todo instanceof ValueSupplier) {
              ValueSupplier<T> resulter = (ValueSupplier<T>) todo;
              result = resulter.get();
              return result;
            }
          } finally {
            lock.unlock();
          }
        }
      } catch (InterruptedException e) {
        throw new LockException("interrupted!!!");
      }
    }
    throw new LockException("--- couldn't get lock. Failed!");
  }

  public static <T> T tryLockForResult(ReentrantLock lock, long timeoutMillis,
      ValueSupplier<T> resulter) {
    T result = null;
    try {
      // Every failure, including a null lock, is swallowed, so a null return cannot be told apart
      // from a supplier that returned null.
      result = tryLockAndExecute(lock, timeoutMillis, 1, resulter);
    } catch (LockException e) {
    }
    return result;
  }

  public static <T> T lockForResult(ReentrantLock lock, ValueSupplier<T> resulter) {
    lock.lock();
    try {
      return resulter.get();
    } finally {
      lock.unlock();
    }
  }

  public static void tryLockAndRun(ReentrantLock lock, long timeoutMillis, Runnable todo)
      throws LockException {
    tryLockAndExecute(lock, timeoutMillis, 1, todo);
  }
}
