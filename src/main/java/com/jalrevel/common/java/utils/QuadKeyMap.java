/*
 * Concurrent map keyed by four values at once: each helper wraps its four arguments in a new
 * QuadKey and calls the matching map operation. Finding an entry again therefore depends on
 * QuadKey's equals and hashCode.
 */
package com.jalrevel.common.java.utils;

import java.util.concurrent.ConcurrentHashMap;

public class QuadKeyMap<Key0, Key1, Key2, Key3, V> extends
		ConcurrentHashMap<QuadKey<Key0, Key1, Key2, Key3>, V> {
	private static final long serialVersionUID = 3361372274088264276L;

	/**
	 * Returns the value previously stored under the same four keys, or null; a null value throws
	 * NullPointerException, as ConcurrentHashMap forbids null values.
	 */
	public V putValue(Key0 key0, Key1 key1, Key2 key2, Key3 key3, V value) {
		return put(new QuadKey<Key0, Key1, Key2, Key3>(key0, key1, key2, key3), value);
	}

	public V getValue(Key0 key0, Key1 key1, Key2 key2, Key3 key3) {
		return get(new QuadKey<Key0, Key1, Key2, Key3>(key0, key1, key2, key3));
	}

	public void removeKey(Key0 key0, Key1 key1, Key2 key2, Key3 key3) {
		remove(new QuadKey<Key0, Key1, Key2, Key3>(key0, key1, key2, key3));
	}

	public boolean hasKey(Key0 key0, Key1 key1, Key2 key2, Key3 key3) {
		return containsKey(new QuadKey<Key0, Key1, Key2, Key3>(key0, key1, key2, key3));
	}
}
