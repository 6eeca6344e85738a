/*
 * Mutable per-key state kept by PrefetchTracker and changed under its lock: the last touch time,
 * whether a prefetch is out, and when that prefetch started.
 */
package com.jalrevel.common.java.utils.weather.cache3;

class TrackedEntry {
	final PrefetchTracker owner;

	public long lastTouchMillis;
	public boolean prefetchPending;
	public long prefetchStartMillis;

	/**
	 * A time of 0 makes a new key look stale straight away.
	 */
	public TrackedEntry(PrefetchTracker owner_) {
		this(owner_, 0);
	}

	public TrackedEntry(PrefetchTracker owner_, long timeMillis) {
		owner = owner_;

		lastTouchMillis = 0;
		prefetchStartMillis = 0;
		prefetchPending = false;
		lastTouchMillis = timeMillis;
	}
}
