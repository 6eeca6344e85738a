/*
 * Worker loop for a SerialExecutor. It runs the current task and then polls the next one,
 * prioritized first, until both queues are empty. With P=[p1] and N=[n1, n2] the order is p1, n1,
 * n2, and a prioritized task added while n1 runs goes before n2.
 */
package com.jalrevel.common.java.utils;

import com.jalrevel.common.java.config.Config;

class SerialRunnable implements Runnable {
	final SerialExecutor executor;

	SerialRunnable(final SerialExecutor executor) {
		this.executor = executor;
	}

	@Override
	public void run() {
		boolean drained = false;
		try {
			do {
				if (Config.DBG) {
					BackendLog.debug(TaskExecutor.TAG, "Do serialized task: P: " + executor.prioritizedTasks.size() + ", N: " + executor.tasks.size() + "remain.");
				}
				if (executor.activeTask != null) {
					executor.activeTask.run();
				}
			} while (executor.pollNext());
			drained = true;
		} finally {
			// If a task throws, a fresh worker is started for the remaining tasks before the
			// exception ends this thread.
			if (!drained) {
				executor.scheduleNext();
			}
		}
	}
}
