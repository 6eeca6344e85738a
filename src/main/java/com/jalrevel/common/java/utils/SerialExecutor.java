/*
 * Runs submitted tasks one at a time on short-lived worker threads, taking prioritized tasks
 * before normal ones. activeTask is non-null while a worker is busy. Submitting to an idle
 * executor starts a new thread with a SerialRunnable, which keeps polling until both queues are
 * empty.
 */
package com.jalrevel.common.java.utils;

import java.util.LinkedList;
import java.util.Queue;

class SerialExecutor {
	/**
	 * The lock is static, so every executor shares this one lock.
	 */
	private static final Object sThreadLock = new Object();
	final Queue<Runnable> tasks = new LinkedList<Runnable>();
	final Queue<Runnable> prioritizedTasks = new LinkedList<Runnable>();
	Runnable activeTask;

	final void scheduleNext() {
		synchronized (sThreadLock) {
			if (!pollNext()) return;
			new Thread(new SerialRunnable(this)).start();
		}
	}

	final boolean pollNext() {
		synchronized (sThreadLock) {
			if ((activeTask = prioritizedTasks.poll()) == null) {
				activeTask = tasks.poll();
			}
			return activeTask != null;
		}
	}

	public void execute(final Runnable task) {
		synchronized (sThreadLock) {
			tasks.offer(task);
			if (activeTask == null) {
				scheduleNext();
			}
		}
	}

	public void executePrioritized(final Runnable task) {
		synchronized (sThreadLock) {
			prioritizedTasks.offer(task);
			if (activeTask == null) {
				scheduleNext();
			}
		}
	}

	public void clearQueues() {
		tasks.clear();
		prioritizedTasks.clear();
	}
}
