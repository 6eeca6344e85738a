/*
 * A ConcurrentHashMap that behaves as empty. Lookups find nothing, and each write method
 * overridden here drops its arguments and returns null or nothing, so no entry is stored through
 * them. CollectionUtils shares one instance as its typed empty map.
 */
package com.jalrevel.common.java.utils;

import java.io.Serializable;
import java.util.Collection;
import java.util.Collections;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.function.BiFunction;
import java.util.function.Function;

final class EmptyConcurrentMap<K, V> extends ConcurrentHashMap<K, V> implements Serializable {
	private static final long serialVersionUID = 6428348081105594320L;

	/**
	 * On deserialization the stream yields Collections.EMPTY_MAP in place of this object, and that
	 * map is not a ConcurrentHashMap.
	 */
	private Object readResolve() {
		return java.util.Collections.EMPTY_MAP;
	}

	@Override
	public final boolean containsKey(final Object key) {
		return false;
	}

	@Override
	public final boolean containsValue(final Object value) {
		return false;
	}

	@Override
	public final Set<Entry<K, V>> entrySet() {
		return java.util.Collections.emptySet();
	}

	@Override
	public final V get(final Object k) {
		return null;
	}

	@Override
	public final V put(final K key, final V value) {
		return null;
	}

	@Override
	public final void putAll(final Map<? extends K, ? extends V> map) {
	}

	@Override
	public final V putIfAbsent(final K key, final V value) {
		return null;
	}

	@Override
	public final Collection<V> values() {
		return java.util.Collections.emptyList();
	}

	/**
	 * computeIfAbsent, compute and merge never call the function they are given.
	 */
	@Override
	public final V computeIfAbsent(final K key, final Function<? super K, ? extends V> mappingFunction) {
		return null;
	}

	@Override
	public final V compute(final K key, final BiFunction<? super K, ? super V, ? extends V> remappingFunction) {
		return null;
	}

	@Override
	public final V merge(final K key, final V value, final BiFunction<? super V, ? super V, ? extends V> remappingFunction) {
		return null;
	}
}
