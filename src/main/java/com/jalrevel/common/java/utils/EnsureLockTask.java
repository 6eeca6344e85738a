/*
 * Creates the per-key lock on first use; KeyedLocks.lockFor runs it under its mutex, so the check
 * and put here are not interleaved between callers.
 */
package com.jalrevel.common.java.utils;

import java.util.concurrent.locks.ReentrantLock;

/**
 * EnsureLockTaskクラス
 * 
 */
class EnsureLockTask implements Runnable {
  final KeyedLocks owner;
  final Object key;

  EnsureLockTask(KeyedLocks owner, Object key) {
    this.owner = owner;
    this.key = key;
  }

  @Override
  public void run() {
    if (!owner.lockMap.containsKey(key)) {
      owner.lockMap.put(key, new ReentrantLock());
    }
  }
}
