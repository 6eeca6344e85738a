package com.jalrevel.common.java.concurrent;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.locks.ReadWriteLock;
import java.util.concurrent.locks.ReentrantReadWriteLock;

/**
 * Map wrapper where writes take the write lock and reads share the read lock.
 */
public class LockedMap<T, V> implements Map<T, V> {
	/**
	 * The same lock guards every method, so concurrent reads do not block each other while a put,
	 * remove or clear waits for them.
	 */
	private ReadWriteLock lock= new ReentrantReadWriteLock();
	private final HashMap<T, V> map= new HashMap<T, V>();

	@Override
	public void clear() {
		lock.writeLock().lock();
		try{
			map.clear();
		} finally {
			lock.writeLock().unlock();
		}
	}

	@Override
	public boolean containsKey(final Object key) {
		lock.readLock().lock();
		try{
			return map.containsKey(key);
		} finally {
			lock.readLock().unlock();
		}
	}

	@Override
	public boolean containsValue(final Object value) {
		lock.readLock().lock();
		try{
			return map.containsValue(value);
		} finally {
			lock.readLock().unlock();
		}
	}

	/**
	 * A snapshot of the entries is taken under the read lock, so iterating it does not touch the map.
	 */
	@Override
	public Set<Map.Entry<T, V>> entrySet() {
		lock.readLock().lock();
		try{
			return new HashMap<T, V>(map).entrySet();
		} finally {
			lock.readLock().unlock();
		}
	}

	@Override
	public V get(final Object key) {
		lock.readLock().lock();
		try{
			return map.get(key);
		} finally {
			lock.readLock().unlock();
		}
	}

	@Override
	public boolean isEmpty() {
		lock.readLock().lock();
		try{
			return map.isEmpty();
		} finally {
			lock.readLock().unlock();
		}
	}

	/**
	 * A snapshot of the keys is taken under the read lock, so iterating it does not touch the map.
	 */
	@Override
	public Set<T> keySet() {
		lock.readLock().lock();
		try{
			return new HashSet<T>(map.keySet());
		} finally {
			lock.readLock().unlock();
		}
	}

	@Override
	public V put(final T key, final V value) {
		lock.writeLock().lock();
		try{
			return map.put(key, value);
		} finally {
			lock.writeLock().unlock();
		}
	}

	@Override
	public void putAll(final Map<? extends T, ? extends V> other) {
		lock.writeLock().lock();
		try{
			map.putAll(other);
		} finally {
			lock.writeLock().unlock();
		}
	}

	@Override
	public V remove(final Object key) {
		lock.writeLock().lock();
		try{
			return map.remove(key);
		} finally {
			lock.writeLock().unlock();
		}
	}

	@Override
	public int size() {
		lock.readLock().lock();
		try{
			return map.size();
		} finally {
			lock.readLock().unlock();
		}
	}

	/**
	 * A snapshot of the values is taken under the read lock, so iterating it does not touch the map.
	 */
	@Override
	public Collection<V> values() {
		lock.readLock().lock();
		try{
			return new ArrayList<V>(map.values());
		} finally {
			lock.readLock().unlock();
		}
	}

}
