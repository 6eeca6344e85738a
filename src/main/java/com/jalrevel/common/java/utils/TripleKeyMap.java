/*
 * Concurrent map keyed by three values: each helper wraps its arguments in a new ResponseTriple
 * and calls the matching map operation, so finding an entry rests on ResponseTriple's equals and
 * hashCode.
 */
package com.jalrevel.common.java.utils;

import java.util.concurrent.ConcurrentHashMap;

public class TripleKeyMap<Key0, Key1, Key2, V> extends
		ConcurrentHashMap<ResponseTriple<Key0, Key1, Key2>, V> {
	private static final long serialVersionUID = -7539258870381748697L;

	public V getValue(Key0 key0, Key1 key1, Key2 key2) {
		return get(new ResponseTriple<Key0, Key1, Key2>(key0, key1, key2));
	}

	/**
	 * Returns the previous value under the same three keys, or null if there was none.
	 */
	public V putValue(Key0 key0, Key1 key1, Key2 key2, V value) {
		return put(new ResponseTriple<Key0, Key1, Key2>(key0, key1, key2), value);
	}

	public void removeKey(Key0 key0, Key1 key1, Key2 key2) {
		remove(new ResponseTriple<Key0, Key1, Key2>(key0, key1, key2));
	}

	public boolean hasKey(Key0 key0, Key1 key1, Key2 key2) {
		return containsKey(new ResponseTriple<Key0, Key1, Key2>(key0, key1, key2));
	}
}
