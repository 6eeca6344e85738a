/*
 * Creates the owner's MemCacheLayer only if none is set yet, so threads that waited on the lock
 * keep the first one.
 */
package com.jalrevel.common.java.utils;

class MemCacheInitTask implements Runnable {
  final BaseCache cache;

  MemCacheInitTask(BaseCache cache) {
    this.cache = cache;
  }

  @Override
  public void run() {
    if (cache.memCache == null) {
      cache.memCache = new MemCacheLayer(cache.getConfig(),
          cache.getMaxAgeMs(), cache);
    }
  }
}
