/*
 * Per-key cache settings that AbstractCache.getConfig can return; its default returns none.
 */
package com.jalrevel.common.java.utils;

public interface MemcacheConfig<E> {
    boolean isMemcacheEnabled();
    String getCacheKey(E key);
    boolean shouldCacheNulls();
    long getRefreshIntervalMs();
    long getMemcacheGetAccessMinInterval();
}
