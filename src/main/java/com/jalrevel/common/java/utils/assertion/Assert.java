package com.jalrevel.common.java.utils.assertion;

import java.io.IOException;

/**
 * Checks for the self tests run on a node: each failed check throws AssertException.
 */
public class Assert {

	public static void fail(String message) throws AssertException {
		throw new AssertException(message);
	}

	public static void assertTrue(boolean condition, String message) throws AssertException {
		if (!condition) {
			throw new AssertException(message);
		}
	}

	public static void assertNotNull(Object value) throws AssertException {
		if (value == null) {
			throw new AssertException("value is null");
		}
	}

	public static <T> T requireNonNull(T value, String message) throws AssertException {
		if (value == null) {
			throw new AssertException(message);
		}
		// Returns the value so the check can sit inline in an assignment.
		return value;
	}

	public static void assertEqual(Object expected, Object actual) throws AssertException {
		assertEqualWithMessage(expected, actual, "not equal");
	}

	public static void assertEqualWithMessage(Object expected, Object actual, String message) throws AssertException {
		// A null expected matches only null; otherwise expected's equals decides, not actual's.
		if (expected == null ? actual != null : !expected.equals(actual)) {
			throw new AssertException(message + ": expected " + expected + ", actual " + actual);
		}
	}

	public static void runOrThrow(IoRunnable body) throws AssertException {
		try {
			body.run();
		} catch (IOException e) {
			// Only IOException is wrapped, with the cause kept; runtime exceptions pass through
			// unchanged.
			throw new AssertException("failed: " + e, e);
		}
	}
}
