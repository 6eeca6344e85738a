/*
 * Static registry of test arrays: register appends an array under a lock, and runAll runs each
 * test of every array in registration order.
 */
package com.jalrevel.common.android.test;

import com.jalrevel.common.java.utils.BackendLog;

import java.util.ArrayList;

public class TestRunner {
	private final static String TAG = TestRunner.class.getSimpleName();

	private static Object[] lock = new Object[0];
	private static ArrayList<TestCase[]> registeredTests = new ArrayList<TestCase[]>();

	public static void register(final TestCase[] tests) {
		synchronized (lock) {
			registeredTests.add(tests);
		}
	}

	public static void runAll() {
		BackendLog.debug(TAG, "Run all tests.");
		for (final TestCase[] tests : registeredTests) {
			for (final TestCase test : tests) {
				// An unchecked exception from one test ends the loop, so the tests after it do not
				// run.
				test.runTest();
			}
		}
	}
}
