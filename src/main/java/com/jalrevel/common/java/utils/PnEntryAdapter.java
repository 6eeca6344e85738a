/*
 * Wraps one string in a public field; EMPTY is built from an empty string.
 */
package com.jalrevel.common.java.utils;

public class PnEntryAdapter {
	public final String text;
	
	public PnEntryAdapter(final String text) {
		this.text = text;
	}
	
	public static final PnEntryAdapter EMPTY = new PnEntryAdapter("");
}
