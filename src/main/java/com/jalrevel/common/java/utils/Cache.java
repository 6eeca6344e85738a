/*
 * String-keyed put and get contract that MemCacheLayer uses as its backing store.
 */
package com.jalrevel.common.java.utils;

public interface Cache<V> {
  void put(String key, V value);

  V get(String key);
}
