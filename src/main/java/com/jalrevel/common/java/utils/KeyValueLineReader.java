/*
 * Line callback used by KeyValueMap.loadFromFile. Each non-empty line is parsed as a KeyValueMap
 * and stored in the shared TreeMap under that line's value for the id key.
 */
package com.jalrevel.common.java.utils;

import com.jalrevel.common.java.config.Config;
import com.jalrevel.common.java.utils.fileutils.StringCallback;

import java.util.TreeMap;

class KeyValueLineReader implements StringCallback {
	final String key;
	final TreeMap map;

	KeyValueLineReader(final String id, final TreeMap dataMap) {
		key = id;
		map = dataMap;
	}

	@Override
	public void onItem(final String line) {
		// Empty lines, and lines that start with a newline, are skipped and only logged.
		if (line.length() <= 0 || line.charAt(0) == '\n') {
			if (Config.isLoggingEnabled()) {
				BackendLog.debug(KeyValueMap.TAG, "Skip reading line: " + line);
			}
			return;
		}
		final KeyValueMap map2 = new KeyValueMap(line);
		if (Config.isLoggingEnabled()) {
			if (!map2.containsKey(key)) throw new AlreadyInitializedException("Key not found. " + key + ", " + line);
		}
		final String k = map2.get(key);
		// A repeated id is logged, but the later line still replaces the earlier one.
		if (map.containsKey(k)) {
			BackendLog.error(KeyValueMap.TAG, "Id already exists: " + k);
		}
		map.put(k, map2);
	}
}
