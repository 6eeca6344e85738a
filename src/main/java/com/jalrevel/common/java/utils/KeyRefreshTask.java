/*
 * Runs under a key's lock and checks needsRefresh again, so a thread that waited skips a refresh
 * another thread already finished. forceUpdate decides whether fetch may run.
 */
package com.jalrevel.common.java.utils;

class KeyRefreshTask implements Runnable {
  final Object key;
  final boolean forceUpdate;
  final BaseCache cache;

  KeyRefreshTask(BaseCache cache, Object key, boolean forceUpdate) {
    this.cache = cache;
    this.key = key;
    this.forceUpdate = forceUpdate;
  }

  @Override
  public void run() {
    if (cache.needsRefresh(key)) {
      cache.refreshFromMemCache(key, forceUpdate);
    }
  }
}
