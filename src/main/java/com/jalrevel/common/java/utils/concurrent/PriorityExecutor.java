package com.jalrevel.common.java.utils.concurrent;

import java.util.concurrent.PriorityBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

/**
 * Runs tasks on a thread pool whose queue orders waiting tasks by their priority value, largest first.
 */
public class PriorityExecutor {
  /**
   * The queue takes larger values first, so value 100 is taken before value 1.
   */
  private static final int PRIORITY_HIGH = 100;
  private static final int PRIORITY_LOW = 1;

  /**
   * Unbounded queue: a new task is always queued, never rejected for space. The pool never grows
   * past corePoolSize, because extra threads start only when the queue refuses a task.
   */
  private final PriorityBlockingQueue<Runnable> queue = new PriorityBlockingQueue<>();
  private final ThreadPoolExecutor executor;

  public PriorityExecutor(final int numThreads) {
    // Fixed-size pool: core and maximum are equal, and core threads do not time out.
    this(numThreads, numThreads, 0, TimeUnit.MILLISECONDS);
  }

  /**
   * Create a priority executor that will manage a number of threads.
   *
   * @param corePoolSize the size of the core thread pool.
   * @param maximumPoolSize the size of the maximum core thread pool.
   * @param keepAliveTime time to keep alive idle threads.
   * @param unit unit for the keep alive time.
   */
  public PriorityExecutor(final int corePoolSize, final int maximumPoolSize,
                          final long keepAliveTime, final TimeUnit unit) {
    executor = new ThreadPoolExecutor(corePoolSize, maximumPoolSize, keepAliveTime, unit, queue);
  }

  /** Execute a task with priority value 100 on the background queue. */
  public void execute(final Runnable task) {
    final PrioritizedTask prioritizedTask = new PrioritizedTask(PRIORITY_HIGH, task);
    // A task given to an idle thread runs at once, so priority only orders tasks that are waiting.
    executor.execute(prioritizedTask);
  }

  /** Execute a task with priority value 1 on the background queue; it is taken after waiting tasks of value 100. */
  public void executeLowPriority(final Runnable task) {
    final PrioritizedTask prioritizedTask = new PrioritizedTask(PRIORITY_LOW, task);
    executor.execute(prioritizedTask);
  }
}
