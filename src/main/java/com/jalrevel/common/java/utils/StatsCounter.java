/*
 * Keeps per-name counts and averaged times in one map, plus a tag used by report and a start time
 * that clearAll resets. Every write goes through record, which merges into an existing StatEntry
 * or adds a new one while holding a lock on the map. getCounts and getCount take the same lock,
 * but report iterates without it. drainIfOlderThan returns a snapshot and clears the map once the
 * counter has run longer than the given time.
 */
package com.jalrevel.common.java.utils;

import com.jalrevel.common.java.utils.profiling.Stopwatch;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class StatsCounter {
	private final String mTag;
	private final ConcurrentHashMap<String, StatEntry> counts = new ConcurrentHashMap<String, StatEntry>();
	private long startTime = System.currentTimeMillis();

	public StatsCounter() {
		mTag = "";
	}

	public StatsCounter(String tag) {
		mTag = tag;
	}

	// A positive timediff is a start time in ms; otherwise no time is recorded.
	private void record(String key, long timediff, int count) {
		long elapsed = 0;
		if (timediff > 0) {
			elapsed = System.currentTimeMillis() - timediff;
		}
		// The lock makes the containsKey, get and put sequence a single step, so two first calls
		// for the same key cannot both insert a new entry.
		synchronized (counts) {
			if (counts.containsKey(key)) {
				final StatEntry entry = counts.get(key);
				entry.merge(elapsed, count);
			} else {
				counts.put(key, new StatEntry(elapsed, count));
			}
		}
	}

	public Map<String, Integer> drainIfOlderThan(long runningTime) {
		synchronized (counts) {
			// Returns null and leaves the map untouched if the counter has run for no more than
			// runningTime ms.
			if (System.currentTimeMillis() - getStartTime() > runningTime) {
				final Map<String, Integer> ret = getCounts();
				clearAll();
				return ret;
			}
			return null;
		}
	}

	public long getStartTime() {
		return startTime;
	}

	public Map<String, Integer> getCounts() {
		Map<String, Integer> out = new HashMap<String, Integer>();
		synchronized (counts) {
			for (final String key : counts.keySet()) {
				out.put(key, counts.get(key).count);
			}
		}
		return out;
	}

	public float percent(final String part, final String total) {
		final int totalCount = getCount(total);
		final int partCount = getCount(part);
		// A missing or zero total gives NaN; for example, part 1 with total 4 gives 25.0.
		if (totalCount <= 0) {
			return Float.NaN;
		}
		if (totalCount <= 0.0f) {
			return 0.0f;
		}
		return partCount * 100.0f / (float) totalCount;
	}

	public String formatPercent(final String part, final String total) {
		final int totalCount = getCount(total);
		// Formatting uses the default locale, so the decimal separator may vary; part 1 with total
		// 4 gives 25.00% (1/4) in English.
		if (totalCount == 0) {
			return "n/a";
		}
		final int partCount = getCount(part);
		return String.format("%.2f", percent(part, total)) + "% (" + partCount
				+ "/" + totalCount + ")";
	}

	public void recordElapsed(final Stopwatch sw, final String name) {
		addTime(name, System.currentTimeMillis() - sw.getLastTotal());
	}

	public boolean report(final InfoSectionBuilder sb) {
		int total = 0;

		for (final String key : counts.keySet()) {
			final StatEntry entry = counts.get(key);
			total += entry.count;
			String s = String.valueOf(entry.count);
			if (0 != entry.mTime) {
				s += ", " + entry.mTime + "ms";
			}
			sb.addPair(key, s);
		}
		// Returns false, and adds no total line, when the map is empty or all counts sum to zero.
		if (0 == total) {
			return false;
		}
		sb.addPair(mTag + ": Total", total);
		return true;
	}

	public void addTime(final String name, final long timediff) {
		record(name, timediff, 1);
	}

	public int getCount(final String name) {
		synchronized (counts) {
			if (!counts.containsKey(name)) {
				return 0;
			}
			return counts.get(name).count;
		}
	}

	public void remove(final String name) {
		if (null == name) {
			return;
		}
		synchronized (counts) {
			if (counts.containsKey(name)) {
				counts.remove(name);
			}
		}
	}

	public void increment(final String name) {
		if (null == name) {
			return;
		}
		// A zero time is not treated as a start time, so only the count grows.
		addTime(name, 0);
	}

	public void clearAll() {
		synchronized (counts) {
			counts.clear();
			startTime = System.currentTimeMillis();
		}
	}

	public void addCount(final String name, final int v) {
		if (null == name) {
			return;
		}
		record(name, 0, v);
	}
}
