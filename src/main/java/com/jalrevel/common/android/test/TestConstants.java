/*
 * Shared zero-length TestCase array, usable wherever a test array is required.
 */
package com.jalrevel.common.android.test;

public class TestConstants {
	public static final TestCase[] EMPTY_TESTS = new TestCase[0];
}
