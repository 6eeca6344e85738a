/*
 * Wraps one int in a public field; INVALID is a shared instance holding NONE_VALUE, which is -1.
 */
package com.jalrevel.common.java.utils;

public class VersionCodeEntryAdapter {
	public final int value;
	
	public VersionCodeEntryAdapter(final int value) {
		this.value = value;
	}
	
	public static final int NONE_VALUE = -1;
	public static final VersionCodeEntryAdapter INVALID = new VersionCodeEntryAdapter(NONE_VALUE);
}
