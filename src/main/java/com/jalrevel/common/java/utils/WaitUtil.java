/*
 * Polls a Boolean task until it returns true or a time limit passes.
 */
package com.jalrevel.common.java.utils;

public class WaitUtil {

	public static boolean waitUntil(final AbstractTask<Boolean> task, final long limit_ms)
	{
		return pollUntil(task, 100L, limit_ms);
	}

	public static boolean waitUntilWithInterval(final AbstractTask<Boolean> task,
			final long polling_interval_ms, final long limit_ms) {
		return pollUntil(task, polling_interval_ms, limit_ms);
	}

	/**
	 * Runs the task before each sleep and checks the limit after it. With interval 100 and limit
	 * 250, the task runs at about 0, 100 and 200 ms, and the method returns false at 300 without a
	 * fourth run.
	 */
	public static boolean pollUntil(final AbstractTask<Boolean> task, final long polling_interval_ms,
			final long limit_ms) {
		final long begin = System.currentTimeMillis();
		while (!task.run()) {
			SleepUtil.sleep(polling_interval_ms);
			final long current = System.currentTimeMillis();
			if (current - begin >= limit_ms) {
				return false;
			}
		}
		return true;
	}
}
