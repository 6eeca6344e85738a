/*
 * Keeps, per key, the last time the key was touched and whether a prefetch has been handed out for
 * it. A periodic caller uses this to pick keys that have gone stale and refresh them. addIfAbsent,
 * updateTimestamp and onLoad feed the map, and takeStaleKeys sorts it oldest-first, marks the
 * chosen keys pending and returns them. A pending mark clears on updateTimestamp, or once it
 * outlives loadAbortMillis in onLoad or staleMillis in takeStaleKeys. Subclasses decide through
 * isTrackable which keys count, and every map access holds one lock.
 */
package com.jalrevel.common.java.utils.weather.cache3;

import com.jalrevel.common.java.config.Config;
import com.jalrevel.common.java.utils.BackendLog;
import com.jalrevel.common.java.utils.StatsCounter;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Class to track & prefetch entries that are stale and not refetched recently
 */
public abstract class PrefetchTracker<T> {
	private static final String TAG = PrefetchTracker.class.getSimpleName();
	private static final boolean DBG = false;

	/**
	 * staleMillis is the age past which a key is due for prefetch and also how long takeStaleKeys
	 * respects a pending mark. loadAbortMillis is how long onLoad respects one.
	 */
	private final long staleMillis, loadAbortMillis;
	private final String logPrefix;
	private final StatsCounter logger;

	/**
	 * Monitor guarding entries and the TrackedEntry values inside it; the empty array serves only
	 * as a lock object.
	 */
	private Object[] lock = new Object[0];
	/**
	 * Maps each key to its TrackedEntry. Entries are only added here, so getRequestCount counts
	 * every key ever seen.
	 */
	private Map entries = new HashMap();

	public PrefetchTracker(String logPrefix, StatsCounter logger, long staleMillis, long loadAbortMillis) {
		this.logPrefix = logPrefix;
		this.logger = logger;
		this.staleMillis = staleMillis;
		this.loadAbortMillis = loadAbortMillis;
	}

	/**
	 * Total counts every key, trackable or not. Old counts trackable keys last touched more than
	 * staleMillis ago, whatever their pending state.
	 */
	public String describeStats() {
		int itemSize = 0, oldSize = 0;
		synchronized (lock) {
			final long now = System.currentTimeMillis();
			List listVal = new ArrayList();
			listVal.addAll(entries.entrySet());

			for (Object anListVal : listVal) {
				Map.Entry entry = (Map.Entry) anListVal;
				++itemSize;

				if (!isTrackable((T) entry.getKey())) {
					continue;
				}

				final TrackedEntry track = (TrackedEntry) entry.getValue();
				final long delta = now - track.lastTouchMillis;
				if (delta > staleMillis) {
					++oldSize;
				}
			}
		}

		return "Total = " + itemSize + ", old = " + oldSize;
	}

	/**
	 * Registers a new key with the given time; an existing entry keeps its time and pending state.
	 */
	public void addIfAbsent(T key, long timeMillis) {
		if (!isTrackable(key)) {
			return;
		}

		synchronized (lock) {
			if (!entries.containsKey(key)) {
				entries.put(key, new TrackedEntry(this, timeMillis));
			}
		}
	}

	/**
	 * Marks the key fresh and clears any pending prefetch, creating the entry if it is missing.
	 * This call is what completes a prefetch handed out by takeStaleKeys.
	 */
	public void updateTimestamp(T key, long timeMillis) {
		if (!isTrackable(key)) {
			return;
		}

		synchronized (lock) {
			if (entries.containsKey(key)) {
				final TrackedEntry trackedEntry = (TrackedEntry) entries.get(key);
				trackedEntry.lastTouchMillis = timeMillis;
				trackedEntry.prefetchPending = false;
			} else {
				entries.put(key, new TrackedEntry(this, timeMillis));
			}
		}
	}

	protected abstract boolean isTrackable(T key);

	/**
	 * Called on load in caller side.
	 */
	public void onLoad(T key) {
		if (!isTrackable(key)) {
			return;
		}

		final long now = System.currentTimeMillis();
		synchronized (lock) {
			// For a known key with no pending prefetch, the load is only counted. A pending mark
			// is kept unless the prefetch started more than loadAbortMillis ago.
			if (entries.containsKey(key)) {
				final TrackedEntry trackedEntry = (TrackedEntry) entries.get(key);
				if (!trackedEntry.prefetchPending) {
					logger.increment(logPrefix + "prefetch from load skipped");
					return;
				}

				// For example, with loadAbortMillis at 60000 and a prefetch started 90 s ago, 90 s
				// is more than 60 s, so the mark is dropped and the key can be chosen again.
				final boolean abortedLoad = trackedEntry.prefetchStartMillis < now - loadAbortMillis;
				if (abortedLoad) {
					logger.increment(logPrefix + "prefetch request aborted on load");
					trackedEntry.prefetchPending = false;
				}
			} else {
				logger.increment(logPrefix + "prefetch request on load");
				// An unknown key gets lastTouchMillis 0. It therefore counts as stale and sorts
				// first at the next takeStaleKeys.
				entries.put(key, new TrackedEntry(this));
			}
		}
	}

	/**
	 * Returns the stale keys, oldest first, and marks them as prefetching.
	 */
	public List<T> takeStaleKeys(int maxSize) {
		final ArrayList<T> updateList = new ArrayList<T>();

		final long now = System.currentTimeMillis();
		synchronized (lock) {
			List listVal = new ArrayList();
			listVal.addAll(entries.entrySet());
			// Sorting a copy by lastTouchMillis in ascending order puts the oldest keys first, so
			// a maxSize limit keeps the stalest ones.
			Collections.sort(listVal, new EntryTimeComparator(this));

			for (Object aListVal : listVal) {
				final Map.Entry entry = (Map.Entry) aListVal;

				if (!isTrackable((T) entry.getKey())) {
					continue;
				}

				final TrackedEntry trackedEntry = (TrackedEntry) entry.getValue();
				if (trackedEntry.prefetchPending) {
					// If prefetch is requested but not yet been loaded, we leave it for certain period of time.
					final boolean allowRefetch = trackedEntry.prefetchStartMillis < now - staleMillis;
					if (allowRefetch) {
						logger.increment(logPrefix + "prefetch request aborted on list");
						trackedEntry.prefetchPending = false;
					} else {
						continue;
					}
				}
				// Keys touched within the last staleMillis are not due yet.
				if (trackedEntry.lastTouchMillis >= now - staleMillis) {
					continue;
				}
				if (Config.isDebugMode()) {
					BackendLog.debug(TAG, "--- old msid found: " + (System.currentTimeMillis() - trackedEntry.lastTouchMillis) / 60000 + "min");
				}
				logger.increment(logPrefix + "total prefetch request");

				// Mark the entry as prefetching and disregard load until the current prefetch.
				trackedEntry.prefetchPending = true;
				trackedEntry.prefetchStartMillis = now;

				updateList.add((T) entry.getKey());
				// A maxSize of zero or less means no limit.
				if (maxSize > 0 && updateList.size() >= maxSize) {
					break;
				}
			}
		}

		return updateList;
	}

	public int getRequestCount() {
		synchronized (lock) {
			return entries.size();
		}
	}
}
