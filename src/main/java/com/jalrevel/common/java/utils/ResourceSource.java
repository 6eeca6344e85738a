/*
 * Pool of objects made by the subclass create(), one per PoolSlot, with access synchronized on the
 * slot list. acquire returns the object of the first slot whose isAvailable() is false, creating
 * it when its weak reference is unset or cleared, and appends a new slot when none qualifies.
 * release offers the object to every slot.
 */
package com.jalrevel.common.java.utils;

import com.jalrevel.common.java.config.Config;

import java.util.ArrayList;
import java.util.Iterator;

public abstract class ResourceSource<E> {
	private static final String TAG = ResourceSource.class.getSimpleName();
	private static final boolean DBG = false;
	
	private final ArrayList pool = new ArrayList();
	
	protected abstract E create();
	
	public E acquire() {
		synchronized (pool) {
			for (Iterator iterator = pool.iterator(); iterator
					.hasNext();) {
				PoolSlot slot = (PoolSlot) iterator.next();
				if (slot != null) {
					if(slot.isAvailable()) {
						continue;
					}
					return (E) slot.getOrCreate();
				}
			}
			PoolSlot newSlot = new PoolSlot(this);
			pool.add(newSlot);
			if(Config.isRpcEnabled()) {
				BackendLog.debug(TAG, "--- increase object: "+pool.size());
			}
			return (E) newSlot.getOrCreate();
		}
	}
	
	public void release(E inUseObj) {
		synchronized (pool) {
			for (Iterator iterator = pool.iterator(); iterator
					.hasNext();) {
				PoolSlot slot = (PoolSlot) iterator.next();
				if(slot != null) {
					slot.release(inUseObj);
				}
			}
		}
	}
}
