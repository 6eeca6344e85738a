/*
 * Wraps one string in a public field; EMPTY is built from an empty string.
 */
package com.jalrevel.common.java.utils;

public class ImeiEntryAdapter {
	public final String text;
	
	public ImeiEntryAdapter(final String text) {
		this.text = text;
	}
	
	public static final ImeiEntryAdapter EMPTY = new ImeiEntryAdapter("");
}
