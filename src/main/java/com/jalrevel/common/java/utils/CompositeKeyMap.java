/*
 * A thread-safe map keyed by five values at once: each method wraps its five arguments in a new
 * CompositeKey and delegates to the matching ConcurrentHashMap operation, so lookups depend on
 * CompositeKey's equals and hashCode.
 */
package com.jalrevel.common.java.utils;

import java.util.concurrent.ConcurrentHashMap;

/**
 * CompositeKeyMapクラス
 * 
 */
public class CompositeKeyMap<Key0, Key1, Key2, Key3, Key4, V> extends
    ConcurrentHashMap<CompositeKey<Key0, Key1, Key2, Key3, Key4>, V> {
  private static final long serialVersionUID = -845732490240388206L;

  public V putEntry(Key0 key0, Key1 key1, Key2 key2, Key3 key3, Key4 key4, V value) {
    // A null value throws NullPointerException, because ConcurrentHashMap rejects null values; the
    // previous value, or null, is returned.
    return put(new CompositeKey<Key0, Key1, Key2, Key3, Key4>(key0, key1, key2, key3, key4), value);
  }

  public V getEntry(Key0 key0, Key1 key1, Key2 key2, Key3 key3, Key4 key4) {
    return get(new CompositeKey<Key0, Key1, Key2, Key3, Key4>(key0, key1, key2, key3, key4));
  }

  public void removeEntry(Key0 key0, Key1 key1, Key2 key2, Key3 key3, Key4 key4) {
    remove(new CompositeKey<Key0, Key1, Key2, Key3, Key4>(key0, key1, key2, key3, key4));
  }

  public boolean hasEntry(Key0 key0, Key1 key1, Key2 key2, Key3 key3, Key4 key4) {
    return containsKey(new CompositeKey<Key0, Key1, Key2, Key3, Key4>(key0, key1, key2, key3, key4));
  }
}
