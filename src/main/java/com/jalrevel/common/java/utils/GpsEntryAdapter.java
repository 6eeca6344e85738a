/*
 * Holds a double array in a public field; EMPTY has two entries, each the negative of
 * Double.MIN_VALUE.
 */
package com.jalrevel.common.java.utils;

public class GpsEntryAdapter {
	public final double[] values;
	
	public GpsEntryAdapter(final double[] values) {
		this.values = values;
	}
	
	private static final double TINY_VALUE = -Double.MIN_VALUE;
	public static final GpsEntryAdapter EMPTY = new GpsEntryAdapter(new double[]{
		TINY_VALUE, TINY_VALUE
	});
}
