package com.jalrevel.common.java.utils.weather.cache3;

import java.util.Comparator;
import java.util.Map;

class EntryTimeComparator implements Comparator {
	final PrefetchTracker owner;

	EntryTimeComparator(PrefetchTracker owner_) {
		owner = owner_;
	}

	public int compareByTime(Map.Entry e1, Map.Entry e2) {
		final TrackedEntry v1 = (TrackedEntry) e1.getValue();
		final TrackedEntry v2 = (TrackedEntry) e2.getValue();
		// Ascending by lastTouchMillis, oldest first.
		final long delta = v1.lastTouchMillis - v2.lastTouchMillis;

		// The long difference is clamped to the int range, so large gaps keep their sign instead
		// of wrapping.
		return (int) Math.max(Math.min(delta, (long) Integer.MAX_VALUE), (long) Integer.MIN_VALUE);
	}

	@Override
	public int compare(Object e1, Object e2) {
		// No need to perform cast check, since the following function compareByTime
		// only convert the object into Map.Entry straight away.
		return compareByTime((Map.Entry) e1, (Map.Entry) e2);
	}
}
