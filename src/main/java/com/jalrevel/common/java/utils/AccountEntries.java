/*
 * Holds a string array in a public final field, with a shared zero-length EMPTY instance and a
 * prefix constant.
 */
package com.jalrevel.common.java.utils;

public class AccountEntries {
	public final String[] items;
	
	public AccountEntries(final String[] items) {
		this.items = items;
	}
	
	public static final AccountEntries EMPTY = new AccountEntries(new String[0]);
	
	public static final String GOOGLE_PREFIX = "com.google";
}
