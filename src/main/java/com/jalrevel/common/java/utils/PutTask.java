/*
 * Calls BaseCache.store for one key with memLoaded true, so the value also goes to memcache;
 * replace is passed as updateCache.
 */
package com.jalrevel.common.java.utils;

class PutTask implements Runnable {
  final Object key;
  final Object value;
  final boolean replace;
  final BaseCache cache;

  PutTask(BaseCache cache, Object key, Object value, boolean replace) {
    this.cache = cache;
    this.key = key;
    this.value = value;
    this.replace = replace;
  }

  @Override
  public void run() {
    cache.store(key, value, true, replace);
  }
}
