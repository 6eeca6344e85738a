/*
 * Untyped key-value store that MemCacheAdapter forwards its puts and gets to.
 */
package com.jalrevel.common.java.utils.fileutils;

public interface MemCacheBackend {

    public void put(Object key, Object v);

    void remove(Object key);

    Object get(Object key);
}
