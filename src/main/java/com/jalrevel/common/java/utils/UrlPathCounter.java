/*
 * Counts requests per key, with the key cut from a URL and stored via StatsCounter.
 */
package com.jalrevel.common.java.utils;

public class UrlPathCounter extends StatsCounter {

	public UrlPathCounter(final String tag) {
		super(tag);
	}

	private String extractKey(final String path) {
		if (!path.contains("//")) {
			return path;
		}
		final String src_key = path.split("//")[1];
		if (path.contains("?")) {
			return src_key.split("\\?")[0];
		}
		final String[] parts = src_key.split("/");
		if (2 <= parts.length) {
			return parts[0] + parts[1];
		}
		return parts[0];
	}

	public void recordKey(final String path, final long elapsedTime) {
		addTime(extractKey(path), elapsedTime);
	}
}
