/*
 * Maps each key to a list of values on top of ConcurrentHashMap, creating a list the first time a
 * value is added for a key. Lookups for absent keys yield an immutable empty list instead of null,
 * so countOf gives 0 and callers need no null check.
 */
package com.jalrevel.common.java.collection;

import com.jalrevel.common.java.config.Config;
import com.jalrevel.common.java.utils.AlreadyInitializedException;
import com.jalrevel.common.java.utils.BackendLog;

import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.ConcurrentHashMap;

public class ConcurrentListMap<K, V> extends
		ConcurrentHashMap<K, List<V>> {

	private static final long serialVersionUID = 2153994780566409176L;
	private static final String TAG= ConcurrentListMap.class.getSimpleName();
	/**
	 * Guards only the creation of new per-key lists in addValue; appends lock on each list itself.
	 */
	private final Object[] lock= new Object[0];

	public List<V> putList(final K key, final List<V> value) {
		return super.put(key, value);
	}

	public int countOf(final Object key) {
		final List<V> l= getList(key);
		return l.size();
	}

	public List<V> getList(final Object key) {
		if(containsKey(key)) {
			final List<V> rc= super.get(key);
			if(rc!=null) {
				return rc;
			}
		}
		return Collections.emptyList();
	}

	@Override
	public boolean containsKey(final Object key) {
		List<V> l= null;
		l= super.get(key);
		return l!=null;
	};

	@Override
	public List<V> get(final Object key) {
		return getList(key);
	}

	@Override
	public List<V> put(final K key, final List<V> value) {
		return putList(key, value);
	}

	/**
	 * Double-checked creation: the re-check inside the lock stops two threads from each installing
	 * a fresh list for the same key, which would lose one thread's value. A null value still
	 * creates the empty list but adds nothing to it.
	 */
	public List<V> addValue(final K key, final V value) {
		List<V> l= null;
		if(containsKey(key)) {
			l= getList(key);
		} else {
			synchronized(lock) {
				if(containsKey(key)) {
					l= getList(key);
				} else {
					l= new ArrayList<V>();
					putList(key, l);
				}
			}
		}
		if(l==null) {
			if(Config.isDebugMode()) {
				BackendLog.e(TAG, "--- vector has been updated while adding.");
			}
			return null;
		}
		synchronized(l) {
			if(value!=null) {
				l.add(value);
			}
		}
		return l;
	}

	/**
	 * Sorts each non-empty list in place under its own monitor, judging sortability by the first
	 * element only; a non-Comparable list throws in debug mode and is otherwise left unsorted.
	 */
	public void sortValues() {
		List<V> l;
		for(final K k: ((AbstractMap<K, List<V>>) this).keySet()) {
			l= getList(k);
			if(!l.isEmpty()) {
				if(l.get(0) instanceof Comparable) {
					synchronized(l) {
						Collections.sort((List) l);
					}
				} else {
					if(Config.isDebugMode()) {
						throw new AlreadyInitializedException("sort not supported.");
					}
				}
			}
		}
	};

}
