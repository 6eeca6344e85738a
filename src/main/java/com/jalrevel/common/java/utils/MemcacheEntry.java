package com.jalrevel.common.java.utils;

import java.io.Serializable;
import java.util.concurrent.ConcurrentHashMap;

/**
 * @param <E> key type
 * @param <U> map value type
 */
class MemcacheEntry<E, U> implements Serializable {

  /**
   * Fixed so serialized entries stay readable while the class shape is unchanged.
   */
  private static final long serialVersionUID = -8927973935515090015L;

  /* package */final ConcurrentHashMap<E, U> map;

    /**
     * Stores the given map by reference; later changes to it show through this entry.
     */
    public MemcacheEntry(final ConcurrentHashMap<E, U> map) {
        this.map = map;
    }
}
