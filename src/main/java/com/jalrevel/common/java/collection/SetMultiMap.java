/*
 * Maps each key to a HashSet of values without any locking; addValue creates the set on first use
 * and stores it back under the key on every call. Reads for an absent key return an immutable
 * empty set, so countOf gives 0.
 */
package com.jalrevel.common.java.collection;

import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Set;

public class SetMultiMap<K, V> extends HashMap<K, Set<V>> {

	private static final long serialVersionUID = 1084437589308524632L;

	public Set<V> putSet(final K key, final Set<V> value) {
		return super.put(key, value);
	}

	public int countOf(final Object key) {
		final Set<V> l= getSet(key);
		return l.size();
	}

	/**
	 * Adding to the empty set returned for an absent key throws UnsupportedOperationException; use
	 * addValue to insert.
	 */
	public Set<V> getSet(final Object key) {
		if(containsKey(key)) {
			final Set<V> rc= super.get(key);
			if(rc!=null) {
				return rc;
			}
		}
		return Collections.emptySet();
	}

	@Override
	public Set<V> get(final Object key) {
		return getSet(key);
	}

	@Override
	public Set<V> put(final K key, final Set<V> value) {
		return putSet(key, value);
	}

	public Set<V> addValue(final K key, final V value) {
		Set<V> l= null;
		if(containsKey(key)) {
			l= getSet(key);
		}
		if(l==null) {
			l= new HashSet<V>();
		}
		putSet(key, l);
		l.add(value);
		return l;
	}

}
