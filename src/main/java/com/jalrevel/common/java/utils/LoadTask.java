/*
 * Under a key's lock, if the key is still stale, copies the memcache value into the local maps
 * without writing it back.
 */
package com.jalrevel.common.java.utils;

class LoadTask implements Runnable {
  final Object key;
  final BaseCache cache;

  LoadTask(BaseCache cache, Object key) {
    this.key = key;
    this.cache = cache;
  }

  @Override
  public void run() {
    if (cache.needsRefresh(key)) {
      Object newLoc = cache.getMemCache().get(key);
      if (newLoc != null) {
        cache.store(key, newLoc, false, true);
      }
    }
  }
}
