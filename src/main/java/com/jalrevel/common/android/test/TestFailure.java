package com.jalrevel.common.android.test;

import com.jalrevel.common.java.utils.BackendLog;

/**
 * Checked exception: every assertion caller must catch or declare it.
 */
public class TestFailure extends Exception {
	private static final long serialVersionUID = 1L;

	// The failure is logged as soon as it is created.
	public TestFailure(final String logTag, final String message) {
		BackendLog.logError(logTag, "Test failed: " + message, false);
	}
}
