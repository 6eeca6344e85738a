/*
 * Holds the count and time for one StatsCounter key.
 */
package com.jalrevel.common.java.utils;

class StatEntry {
	int count;
	long mTime;

	public StatEntry(final long timediff, final int count) {
		this.count = count;
		this.mTime = timediff;
	}

	public void merge(final long timediff, final int count) {
		// For example, time 10 with count 1 followed by merge(20, 3) gives time 15 and count 4.
		mTime = (mTime * this.count + timediff) / (this.count + 1);
		this.count += count;
	}
}
