/*
 * Adapts a cache of Long values kept one hour (60 * 60 * 1000 = 3,600,000 ms) to the raw Cache
 * interface; put casts its value to Long, so storing any other type throws ClassCastException.
 */
package com.jalrevel.common.java.utils.fileutils;

import com.jalrevel.common.java.utils.Cache;

public class LongCache implements Cache {
    final Cache<Long> hourCache = CacheFactory.createCache(60 * 60 * 1000,
            false);

    public void putLong(String key, Long l) {
        hourCache.put(key, l);
    }

    public Long getLong(String key) {
        return hourCache.get(key);
    }

    @Override
    public void put(String key, Object v) {
        putLong(key, (Long) v);
    }

    @Override
    public Object get(String key) {
        return getLong(key);
    }
}
