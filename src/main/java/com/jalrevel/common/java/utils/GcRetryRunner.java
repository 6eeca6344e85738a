package com.jalrevel.common.java.utils;

/**
 * Runs a task that may run out of memory: on OutOfMemoryError it collects garbage and tries again,
 * MAX_TRIES times in all. A task that fails every time is given up, so whatever it fills in stays
 * unset.
 */
public class GcRetryRunner {
	private static final int MAX_TRIES = 3;

	private static final GcRetryRunner INSTANCE = new GcRetryRunner();

	public static GcRetryRunner getInstance() {
		return INSTANCE;
	}

	public void run(final String tag, final Runnable task) {
		for (int i = 0; i < MAX_TRIES; i++) {
			try {
				task.run();
				return;
			} catch (final OutOfMemoryError e) {
				BackendLog.warning(tag, "--- out of memory, gc and retry: " + e);
				System.gc();
			}
		}
	}
}
