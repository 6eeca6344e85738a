/*
 * A sorted map from id to KeyValueMap that loads from, and saves to, KeyValueMap's file format of
 * one map per line.
 */
package com.jalrevel.common.java.utils;

import com.jalrevel.common.java.utils.compat.SqException;

import java.io.IOException;
import java.util.TreeMap;

public class KeyValueStore extends TreeMap<String, KeyValueMap> {
	private static final long serialVersionUID = 1554715427437004307L;

	public KeyValueStore() {
		super();
	}

	public KeyValueStore(final String path, final String idKey) throws SqException {
		load(path, idKey);
	}

	public void load(final String path, final String idKey) throws SqException {
		// Loading into a separate map first means a failed read leaves the current entries
		// untouched.
		final TreeMap<String, KeyValueMap> loaded = KeyValueMap.loadFromFile(path, idKey);
		clear();
		putAll(loaded);
	}

	public void save(final String path) throws IOException {
		KeyValueMap.saveToFile(path, this);
	}
}
