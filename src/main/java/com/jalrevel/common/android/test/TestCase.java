/*
 * Base for self-checking tests: subclasses supply a tag and runTest, and each assert helper throws
 * TestFailure tagged with getTag when its check fails.
 */
package com.jalrevel.common.android.test;

public abstract class TestCase {
	/**
	 * Two nulls pass, and a single null fails naming its side. Otherwise equals decides:
	 * assertEquals(1, 2, m) fails with "(val0) 1 != (val1) 2, m".
	 */
	protected <T> void assertEquals(final T val0, final T val1, final String message) throws TestFailure {
		if (val0 == null && val1 == null) {
			return;
		}
		if (val0 == null) {
			throw new TestFailure(getTag(), "val0 is null. " + message);
		}
		if (val1 == null) {
			throw new TestFailure(getTag(), "val1 is null." + message);
		}
		if (!val0.equals(val1)) {
			throw new TestFailure(getTag(), "(val0) " + val0.toString() + " != (val1) " + val1.toString() + ", " + message);
		}
	}

	protected void assertFalse(final boolean val, final String message) throws TestFailure {
		if (val) {
			throw new TestFailure(getTag(), message);
		}
	}

	protected void assertTrue(final boolean val, final String message) throws TestFailure {
		if (!val) {
			throw new TestFailure(getTag(), message);
		}
	}

	abstract String getTag();

	abstract void runTest();
}
