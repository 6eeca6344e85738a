/*
 * Binds a store to a directory so that transaction bodies read ints and write text under it, never
 * in dry-run mode.
 */
package com.jalrevel.common.java.utils.cloudstorage;

public class TransactionContext {

	private final FileStorage store;
	private final String dirPath;

	public TransactionContext(final FileStorage store, final String dirPath) {
		this.store = store;
		this.dirPath = dirPath;
	}

	public int readIntAt(final String subPath, final String filename) {
		return store.readInt(dirPath, subPath + "/" + filename);
	}

	public void writeText(final String path, final String text) {
		store.writeString(dirPath, path, text, false);
	}
}
