/*
 * Runs a Runnable up to MAX_ATTEMPTS times, retrying only when it throws OutOfMemoryError. Other
 * throwables propagate at once. If every attempt fails, the method returns without signalling it.
 */
package com.jalrevel.common.java.utils;

import com.jalrevel.common.java.config.Config;
import com.jalrevel.common.java.utils.fileutils.ConsoleLogger;

public class OomRetryRunner {
	public static final int MAX_GC_RETRIES = 2;
	public static final int MAX_ATTEMPTS = 5;
	private static final long GC_WAIT_MS = 1000;

	private static final String TAG = OomRetryRunner.class.getSimpleName();
	private static OomRetryRunner instance = new OomRetryRunner();
	private int gcRetries = 0;

	private boolean tryGcAndWait(final String tag, final Throwable e) {
		if (Config.isRpcEnabled()) {
			BackendLog.error(tag, "try GC or wait: " + e);
		}
		// gcRetries is reset on each runWithRetry call, so only the first failure gets System.gc()
		// and the one-second sleep. From the second failure on, this returns false at once and the
		// attempts run back to back.
		if (++gcRetries >= MAX_GC_RETRIES) return false;
		System.gc();
		try {
			Thread.sleep(GC_WAIT_MS);
			return true;
		} catch (final InterruptedException e1) {
			if (Config.isRpcEnabled()) {
				BackendLog.error(tag, "Sleep was interrupted.");
			}
			return false;
		}
	}

	private void reset() {
		gcRetries = 0;
	}

	public static OomRetryRunner getInstance() {
		return instance;
	}

	public void runWithRetry(final String tag, final Runnable run) {
		reset();
		int attempts = 0;
		while (attempts < MAX_ATTEMPTS) {
			try {
				run.run();
				return;
			} catch (final OutOfMemoryError e) {
				ConsoleLogger.saveLogToCache(System.currentTimeMillis(), "OOM: " + tag, true);
				if (Config.isRpcEnabled()) {
					BackendLog.error(TAG, CallerInfo.stackTraceOf(e));
				}
				tryGcAndWait(tag, e);
				attempts++;
			}
		}
	}
}
