/*
 * One pool entry that holds its object through a WeakReference, so once callers drop the object it
 * can be collected, and getOrCreate then makes a new one.
 */
package com.jalrevel.common.java.utils;

import java.lang.ref.WeakReference;

class PoolSlot {
	final ResourceSource pool;
	private WeakReference ref;
    public boolean inUse;
	
	PoolSlot(final ResourceSource pool) {
		this.pool = pool;
		this.ref = null;
        this.inUse= false;
	}
	
	public boolean isAvailable() {
		if(inUse) {
			if(ref != null && ref.get() != null) {
				return true;
			}
		}
		return false;
	}
	
	public synchronized Object getOrCreate() {
		if(ref == null) {
			ref = new WeakReference(pool.create());
			inUse = true;
		}else if(ref.get() == null) {
			ref = new WeakReference(pool.create());
			inUse = true;
		}
		return ref.get();
	}
	
	/**
	 * Matches by identity, since ResourceSource offers each released object to every slot.
	 */
	public void release(Object inUseObj) {
		if(ref != null && ref.get() == inUseObj) {
			inUse = false;
			return;
		}
	}
}
