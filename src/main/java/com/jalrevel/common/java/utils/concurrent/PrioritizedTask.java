package com.jalrevel.common.java.utils.concurrent;

/** Implementation of a runnable task with a given priority, allowing for tasks to be ordered by priority. */
class PrioritizedTask implements Comparable, Runnable {
  private final int priority;
  private final Runnable task;

  /** Create a new task for a given priority. */
  public PrioritizedTask(final int priority, final Runnable task) {
    this.priority = priority;
    this.task = task;
  }

  /** Compare two tasks based on their priorty for ordering. */
  public int comparePriority(final PrioritizedTask other) {
    // Equal priorities compare as 0, and the queue keeps no submission order among them.
    return Integer.compare(other.priority, priority);
  }

  @Override
  public int compareTo(final Object other) {
    // The cast throws if anything other than a PrioritizedTask shares the queue.
    return comparePriority((PrioritizedTask)other);
  }

  @Override
  public void run() {
    task.run();
  }
}
