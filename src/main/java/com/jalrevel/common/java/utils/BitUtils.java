/*
 * Static helpers that test or change single bits, or a 4-bit field, of an int; positions count
 * from bit 0.
 */
package com.jalrevel.common.java.utils;

public class BitUtils {
	public static int clearBit(final int n, final int k) {
		return n & ~(1 << k);
	}

	public static boolean isBitSet(final int n, final int k) {
		return (n & 1 << k) != 0;
	}

	public static int setBit(final int n, final int k) {
		return n | (1 << k);
	}

	public static int withBit(final int n, final int k, final boolean v) {
		return v ? setBit(n, k) : clearBit(n, k);
	}

	/**
	 * Clamps v to the range 0 to 15 and writes it into the four bits starting at bit p, so
	 * setNibble(0x12, 4, 7) gives 0x72.
	 */
	public static int setNibble(final int n, final int p, final int v) {
		final int v0 = Math.max(0, v);
		final int v1 = Math.min(15, v0);
		return (n & ~(15 << p)) | (v1 << p);
	}
}
